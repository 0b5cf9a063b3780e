/*
 * Stand-in for Compose ui-text's TextStyle: font size in sp, weight and colour (0: the default
 * colour). The renderer reads every text style as one, Glance's too.
 */
package androidx.compose.ui.text

open class TextStyle(@JvmField val fontSize: Float, @JvmField val fontWeight: Int) {
    @JvmField var color: Long = 0L
}
