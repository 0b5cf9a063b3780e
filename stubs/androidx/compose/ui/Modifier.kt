/* Stand-in for Compose ui's Modifier as a type: every modifier chain of the stand-in (UiModifier) is one. */
package androidx.compose.ui

import unnamed.fo1

interface Modifier : fo1 {
    override fun then(other: fo1): Modifier
}
