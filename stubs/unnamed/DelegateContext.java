/* Stand-in: the SQLiteConnection that Room hands to its open-delegate callbacks, under the app's name. */
package unnamed;

public interface DelegateContext extends DbConnection {
}
