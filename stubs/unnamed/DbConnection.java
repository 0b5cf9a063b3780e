/* Stand-in: androidx.sqlite.SQLiteConnection under the app's name. */
package unnamed;

public interface DbConnection extends androidx.sqlite.SQLiteConnection {
    @Override
    DbStatement prepare(String sql);
}
