/* Stand-in for Compose ui-graphics' Color: a boxed ARGB value; Black, and copy(color, alpha) for Color.copy(alpha = alpha). */
package androidx.compose.ui.graphics

import unnamed.ColorValue

class Color(@JvmField val value: Long) {
    companion object {
        @JvmField val Black: Long = ColorValue.BLACK

        @JvmStatic
        fun copy(color: Long, alpha: Float): Long = ColorValue.withAlpha(color, alpha)
    }
}
