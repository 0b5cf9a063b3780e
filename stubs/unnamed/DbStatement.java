/* Stand-in: androidx.sqlite.SQLiteStatement under the app's name. */
package unnamed;

public interface DbStatement extends androidx.sqlite.SQLiteStatement {
}
