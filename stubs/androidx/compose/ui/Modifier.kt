/* Stand-in for Compose ui's Modifier: every modifier chain of the stand-in (UiModifier) is one. */
package androidx.compose.ui


interface Modifier {
    fun foldIn(initial: Any?, operation: (Any?, Any?) -> Any?): Any?
    fun all(predicate: (Any?) -> Any?): Boolean
    fun then(other: Modifier): Modifier
}
