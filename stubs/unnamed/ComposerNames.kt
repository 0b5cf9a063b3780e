/*
 * More names of the one Compose composer and its restart scope, as the widget layouts call them:
 * ComposerHandleImpl (slim widget) and ComposerImpl (the others) continue the composer's chain, so
 * every composer passes each cast; RestartScope, RecomposeScope and RecomposeScopeImpl
 * continue the scope's. ComposableLambdas and FailureUtils hold rememberComposableLambda and
 * updateChangedFlags under their names.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import androidx.compose.runtime.ComposeRoot
import androidx.compose.ui.node.LayoutNode

open class ComposerHandleImpl(root: ComposeRoot, table: MutableMap<String, java.util.ArrayList<Any>>, node: LayoutNode) :
    ComposeContextImpl(root, table, node) {
    override fun endRestartGroup(): RestartScope = super.endRestartGroup() as RestartScope

    fun endReplaceGroup(isNode: Boolean) = endGroup(isNode)
}

open class ComposerImpl(root: ComposeRoot, table: MutableMap<String, java.util.ArrayList<Any>>, node: LayoutNode) :
    ComposerHandleImpl(root, table, node) {
    override fun endRestartGroup(): RecomposeScopeImpl = super.endRestartGroup() as RecomposeScopeImpl

    fun end(isNode: Boolean) = endGroup(isNode)

    fun currentCompositionLocalMap(): CompositionLocalMap = currentLocalMap()
}

open class RestartScope(root: ComposeRoot) : androidx.compose.runtime.RecomposeScope(root) {
    @JvmField var updateBlock: Any? = null
}
open class RecomposeScope(root: ComposeRoot) : RestartScope(root) {
    /** The restart block (composer, changed); the configuration screen writes it as a Java lambda. */
    @JvmField var block: ((Any?, Any?) -> Any?)? = null
}
class RecomposeScopeImpl(root: ComposeRoot) : RecomposeScope(root)

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl = ComposableLambdaImpl(key, true, block)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdaImpl(key, true, block)
}
