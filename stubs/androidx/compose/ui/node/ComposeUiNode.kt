/* Stand-in for Compose ui's ComposeUiNode.Companion: the node factory and the setters a layout's node update applies. */
package androidx.compose.ui.node

import unnamed.NodeOps

object ComposeUiNode {
    @JvmField val Constructor: () -> Any? = NodeOps.constructor
    @JvmField val SetMeasurePolicy: (Any?, Any?) -> Any? = NodeOps.setMeasurePolicy
    @JvmField val SetResolvedCompositionLocals: (Any?, Any?) -> Any? = NodeOps.setLocalMap
    @JvmField val SetCompositeKeyHash: (Any?, Any?) -> Any? = NodeOps.setCompositeKeyHash
    @JvmField val SetModifier: (Any?, Any?) -> Any? = NodeOps.setModifier
}
