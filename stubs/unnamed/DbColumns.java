/* Stand-in: Room's SQLiteStatementUtil.getColumnIndexOrThrow under the app's name. */
package unnamed;

public final class DbColumns {
    public static int indexOf(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.RoomConnectionsKt.getColumnIndexOrThrow(statement, name);
    }
}
