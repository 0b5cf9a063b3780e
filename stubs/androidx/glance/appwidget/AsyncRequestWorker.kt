/*
 * Stand-in for glance-appwidget's worker that runs one queued widget request (b) off the
 * receiver's thread: a WorkManager CoroutineWorker whose work is GlanceUpdateCoroutine's kind 1.
 */
package androidx.glance.appwidget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import unnamed.CoroutineScopeHolder
import unnamed.GlanceUpdateCoroutine
import unnamed.WidgetRequest

abstract class AsyncRequestWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /** The request this worker runs. */
    abstract val b: WidgetRequest

    override suspend fun doWork(): Result = coroutineScope {
        GlanceUpdateCoroutine(this@AsyncRequestWorker, 1).invoke(CoroutineScopeHolder.of(this)) as Result
    }
}
