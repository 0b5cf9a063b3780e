/*
 * Room migration from startVersion to endVersion; kind picks the body. Kind 10, version 1 to 2,
 * creates the tables version 1 did not have.
 */
package unnamed;

public final class Migration {
    public final int startVersion;
    public final int endVersion;
    public final byte kind;

    public Migration(int startVersion, int endVersion, byte kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    public void migrate(DbConnection connection) {
        IxvatoOpenHelper.execute(connection, IxvatoOpenHelper.CREATE_TABLES);
    }
}
