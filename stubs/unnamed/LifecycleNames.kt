/*
 * Stand-ins for androidx activity / lifecycle / viewmodel glue as the decompiled files call it:
 * ComponentActivity (BaseActivity) with its ViewModelStore, EdgeToEdge.enable, ViewModel
 * (ScreenModel) with viewModelScope, ViewModelProvider.Factory (ViewModelCreator), ViewModelLazy
 * and its producers, and kotlinx-coroutines' launch as the Java files call it.
 */
@file:Suppress("unused")

package unnamed

import android.app.Activity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** ViewModel: its scope runs on the main thread and is cancelled when the owner is destroyed. */
abstract class ScreenModel {
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    open fun onCleared() {
        viewModelScope.cancel()
    }
}

class ViewModelStore {
    private val models = HashMap<String, ScreenModel>()
    operator fun get(key: String): ScreenModel? = models[key]
    fun put(key: String, model: ScreenModel) {
        models[key] = model
    }

    fun clear() {
        models.values.forEach { it.onCleared() }
        models.clear()
    }
}

/** ViewModelProvider.Factory. */
fun interface ViewModelCreator {
    fun create(modelClass: Class<*>): ScreenModel
}

/**
 * ComponentActivity: keeps the view models of this screen until it is finally destroyed; back goes
 * to the content's innermost BackHandler first; a permission request's answer comes back as a map
 * of permission to granted (ActivityResultContracts.RequestMultiplePermissions).
 */
open class BaseActivity : Activity() {
    val viewModelStore = ViewModelStore()
    val defaultViewModelCreationExtras: Any = Unit
    private val permissionCallbacks = HashMap<Int, (Any?) -> Any?>()
    private var nextRequestCode = 0x1000

    fun launchPermissionRequest(permissions: Array<String>, onResult: (Any?) -> Any?) {
        val requestCode = nextRequestCode++
        permissionCallbacks[requestCode] = onResult
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val grants = permissions.indices.associate { permissions[it] to (grantResults.getOrNull(it) == android.content.pm.PackageManager.PERMISSION_GRANTED) }
        permissionCallbacks.remove(requestCode)?.invoke(grants) ?: super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val content = findViewById<android.view.ViewGroup>(android.R.id.content)
        val root = content?.takeIf { it.childCount > 0 }?.getChildAt(0)?.tag as? androidx.compose.runtime.ComposeRoot
        val handler = root?.backHandlers?.lastOrNull()
        @Suppress("DEPRECATION")
        if (handler != null) handler() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) viewModelStore.clear()
    }
}

object EdgeToEdgeUtil {
    /** The content is laid out edge to edge; this host draws no system bars over it. */
    @JvmStatic
    fun enable(activity: Activity) = Unit
}

/** Function0 handing the activity's view-model store (0) or its creation extras (1). */
class ViewModelOwnerProvider(private val activity: BaseActivity, private val variant: Byte) : () -> Any {
    override fun invoke(): Any = if (variant.toInt() == 0) activity.viewModelStore else activity.defaultViewModelCreationExtras
}

/** ViewModelLazy: creates the model through the factory on first use and keeps it in the store. */
class ViewModelLazy(
    private val modelClass: KClass<*>,
    private val storeProducer: () -> Any,
    private val factoryProducer: () -> Any,
    private val extrasProducer: () -> Any,
) {
    private var cached: ScreenModel? = null

    fun getValue(): ScreenModel = cached ?: run {
        val store = storeProducer() as ViewModelStore
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.java.name
        val model = store[key] ?: (factoryProducer() as ViewModelCreator).create(modelClass.java).also { store.put(key, it) }
        cached = model
        model
    }

    fun isInitialized(): Boolean = cached != null
}

object Coroutines {
    /** launch$default(scope, context, start, block, mask). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)
}

/** The selected location id, written from Java as set(expected, value). */
class MutableLocationState(initial: String?) {
    val flow = kotlinx.coroutines.flow.MutableStateFlow(initial)
    var value: String?
        get() = flow.value
        set(v) {
            flow.value = v
        }

    fun set(expected: Any?, value: String?) {
        flow.value = value
    }
}

