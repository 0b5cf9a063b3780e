/*
 * Stand-in for Room's RoomDatabase (Room runtime ships as an AAR), over androidx.sqlite's
 * FrameworkSQLiteOpenHelper (LazyOpenHelper, whose helper is an android.database.sqlite
 * SQLiteOpenHelper). open() creates the schema through the generated open
 * delegate, or upgrades it along the given migrations, then validates it; runOnConnection runs a
 * block on the database and tells the invalidation tracker which tables it wrote.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class RoomDatabase {
    private LazyOpenHelper helper;
    private InvalidationTracker invalidationTracker;

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract OpenDelegate createOpenHelper();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredTypeConverters();

    /** Opens (creating or migrating) the database file of that name in the app's storage. */
    public final void open(Context context, String name, Migration... migrations) {
        // Room has no such method and builds databases through Room.databaseBuilder; this stub
        // also offers no destructive fallback when a migration path is missing.
        OpenDelegate delegate = createOpenHelper();
        invalidationTracker = createInvalidationTracker();
        helper = new LazyOpenHelper(context, name, new OpenHelperCallback(delegate.kind) {
            @Override
            public void onCreate(SqlDatabase db) {
                // Unlike Room, this stub writes no identity hash to room_master_table and does not
                // validate a non-empty database after creating its tables.
                FrameworkConnection connection = new FrameworkConnection(db.getDatabase());
                delegate.onCreateSchema(connection);
                delegate.onCreate(connection);
            }

            @Override
            public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
                FrameworkConnection connection = new FrameworkConnection(db.getDatabase());
                delegate.onBeforeMigrate(connection);
                int version = oldVersion;
                while (version < newVersion) {
                    Migration step = null;
                    for (Migration migration : migrations) {
                        if (migration.startVersion == version && migration.endVersion <= newVersion
                                && (step == null || migration.endVersion > step.endVersion)) {
                            step = migration;
                        }
                    }
                    if (step == null) {
                        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                                + " was required but not found.");
                    }
                    step.migrate(connection);
                    version = step.endVersion;
                }
                DelegateState state = delegate.onValidate(connection);
                if (!state.isValid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + state.expectedFoundMsg);
                }
                delegate.onAfterMigrate(connection);
            }

            @Override
            public void onOpen(SqlDatabase db) {
                delegate.onOpen(new FrameworkConnection(db.getDatabase()));
            }
        }, false, false);
    }

    public final InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public final <R> R runOnConnection(boolean inTransaction, Function1<? super androidx.sqlite.SQLiteConnection, ? extends R> block) {
        SQLiteDatabase database = helper.getWritableDatabase().getDatabase();
        FrameworkConnection connection = new FrameworkConnection(database);
        if (inTransaction) {
            database.beginTransaction();
        }
        try {
            R result = block.invoke(connection);
            if (inTransaction) {
                database.setTransactionSuccessful();
            }
            return result;
        } finally {
            if (inTransaction) {
                database.endTransaction();
            }
            // Tables are reported even when the block throws, unlike Room, whose trigger-based
            // tracking drops writes that a failed transaction rolls back.
            invalidationTracker.notifyWritten(connection.writtenTables);
        }
    }

    public final void close() {
        helper.close();
    }
}
