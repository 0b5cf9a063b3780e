/*
 * Restarts background work when the device finishes booting or when this app is replaced by an
 * update, and ignores every other broadcast. It needs the application object to be IxvatoApp. It
 * then keeps the broadcast open with goAsync and passes the app and that pending result to
 * BootReceiverWork, launched on a newly built scope.
 */
package rs.ixvato.weather.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import rs.ixvato.weather.IxvatoApp;

import unnamed.BootReceiverWork;
import unnamed.BuildersKt;
import unnamed.CoroutineContextMerger;
import unnamed.CoroutineContexts;
import unnamed.Job;
import unnamed.JobFactory;
import unnamed.KotlinxHelpers;

public final class IxvatoBootReceiver extends BroadcastReceiver {
    public static final int $stable = 8;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        boolean isBoot = action.equals(Intent.ACTION_BOOT_COMPLETED);
        boolean isPackageReplaced = action.equals(Intent.ACTION_MY_PACKAGE_REPLACED);
        if (!isBoot && !isPackageReplaced) {
            return;
        }
        IxvatoApp app = null;
        Context appContext = context.getApplicationContext();
        // Any other application type ends the broadcast here, before goAsync, so no pending result
        // is ever left open.
        if (appContext instanceof IxvatoApp) {
            app = (IxvatoApp) appContext;
        }
        if (app == null) {
            return;
        }
        IxvatoApp finalApp = app;
        // The pending result keeps the broadcast alive until the launched work finishes it.
        PendingResult pendingResult = goAsync();
        Job job = JobFactory.supervisorJob();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(KotlinxHelpers.createScope(CoroutineContextMerger.plus(job, CoroutineContexts.dispatcherContext)), null, null, new BootReceiverWork(finalApp, pendingResult, null), 3);
    }
}
