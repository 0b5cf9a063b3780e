package unnamed;

/**
 * DataSource that gives access to child sources by index.
 */
public interface IndexedSource extends DataSource {

    /**
     * Returns the DataSource for the item at the given index.
     *
     * @param index The index of the item to get a source for.
     * @return A DataSource for the item at the given index.
     */
    DataSource childAt(int index);

}
