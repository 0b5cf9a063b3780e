/* Stand-in for Compose ui's Modifier: every modifier chain of the stand-in (UiModifier) is one. */
package androidx.compose.ui

import unnamed.dq0
import unnamed.zp0

interface Modifier {
    fun foldIn(initial: Any?, operation: dq0): Any?
    fun all(predicate: zp0): Boolean
    fun then(other: Modifier): Modifier
}
