/*
 * Delays creating the underlying OpenHelperImpl until a writable database is first requested,
 * keeping it in a LazyValue built from a SwitchLambda over this object. close and the write-ahead
 * logging setter act on the helper only when it already exists, so neither call forces it to be
 * created.
 */
package unnamed;

import android.content.Context;

public final class LazyOpenHelper implements SqlOpenHelper {
    public boolean writeAheadLoggingEnabled;
    public final Context context;
    public final String databaseName;
    public final OpenHelperCallback delegate;
    public final boolean useNoBackupDatabase;
    public final boolean allowDataLossOnRecovery;
    public final LazyValue lazyHelper;

    public LazyOpenHelper(Context context, String databaseName, OpenHelperCallback delegate, boolean useNoBackupDatabase, boolean allowDataLossOnRecovery) {
        delegate.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.delegate = delegate;
        this.useNoBackupDatabase = useNoBackupDatabase;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        SwitchLambda factory = new SwitchLambda(this, (byte) 11);
        this.lazyHelper = new LazyValue(factory);
    }

    @Override
    public final SqlDatabase getWritableDatabase() {
        // The first call runs the factory; later calls reuse the same helper and ask it for its
        // database with writable set to true.
        return ((OpenHelperImpl) this.lazyHelper.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        LazyValue helper = this.lazyHelper;
        if (helper.isInitialized()) {
            ((OpenHelperImpl) helper.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue helper = this.lazyHelper;
        if (helper.isInitialized()) {
            ((OpenHelperImpl) helper.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // Recorded even when no helper exists yet, so this field always holds the last setting
        // requested.
        this.writeAheadLoggingEnabled = enabled;
    }
}
