/*
 * Sets up process-wide state. onCreate builds the dependency container once, then starts a
 * background warm-up on the application scope.
 */
package rs.ixvato.weather

import android.app.Application

import app.rive.runtime.kotlin.core.Rive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import unnamed.AppContainer
import unnamed.StartupWarmer

/**
 * Application root that exposes the app's manual dependency container.
 * Also holds an application-wide [appScope] for work that outlives any
 * single Activity.
 */
class IxvatoApp : Application() {
    lateinit var container: AppContainer
        private set

    /** The container as the widget receivers reach it from Java. */
    fun getAppContainer(): AppContainer = container

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the scope. Nothing here
     * ever cancels it.
     */
    val appScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default,
    )

    override fun onCreate() {
        super.onCreate()
        // Rive needs an explicit init; wrapped in runCatching so a failed
        // init doesn't crash the process.
        runCatching { Rive.init(this) }
        container = AppContainer(this)
        // The container is already assigned at this point. The warm-up runs on
        // Dispatchers.Default, away from the main thread.
        appScope.launch { StartupWarmer(this@IxvatoApp).warmIfStale() }
    }
}
