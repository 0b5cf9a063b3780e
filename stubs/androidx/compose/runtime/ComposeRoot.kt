/*
 * Stand-in for a Compose composition with its recomposer: it keeps the slot table, composes the
 * whole content from the root into a LayoutNode tree and hands the tree to ViewRenderer, which
 * puts ordinary Android Views into the host. A state write schedules one recomposition on the
 * main looper.
 */
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ViewRenderer

class ComposeRoot(private val host: ViewGroup, private val content: (Any?, Any?) -> Any?) {
    private val slotTable = HashMap<String, ArrayList<Any?>>()
    private val handler = Handler(Looper.getMainLooper())
    private var scheduled = false
    private val renderer = ViewRenderer(host.context)
    var rootNode: LayoutNode? = null
        private set
    /** The back handlers the content composed this pass (BackHandler), the innermost last. */
    val backHandlers = ArrayList<() -> Unit>()

    /** Runs the composition's flow collectors; cancelled when the host leaves its window. */
    val scope = kotlinx.coroutines.MainScope()

    init {
        host.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
            }
        })
    }

    fun compose() {
        scheduled = false
        backHandlers.clear()
        val node = LayoutNode(LayoutNode.Kind.BOX)
        val composer = unnamed.ComposerEngine(this, slotTable as MutableMap<String, ArrayList<Any>>, node)
        content.invoke(composer, 1)
        rootNode = node
        val view: View = renderer.render(node)
        host.removeAllViews()
        host.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        renderer.restoreScroll()
    }

    fun invalidate() {
        if (!scheduled) {
            scheduled = true
            handler.post { if (scheduled) compose() }
        }
    }

    companion object {
        private val live = ArrayList<java.lang.ref.WeakReference<ComposeRoot>>()

        @JvmStatic
        fun register(root: ComposeRoot) {
            live.add(java.lang.ref.WeakReference(root))
        }

        /** A state write recomposes every live composition. */
        @JvmStatic
        fun invalidateAll() {
            live.removeAll { it.get() == null }
            live.forEach { it.get()?.invalidate() }
        }
    }
}

/** Stand-in for Compose's MutableState: a write recomposes the live compositions. */
open class MutableStateImpl<T>(initial: T) : State<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() = current
        set(v) {
            if (current != v) {
                current = v
                ComposeRoot.invalidateAll()
            }
        }
}

interface State<T> {
    val value: T
}
