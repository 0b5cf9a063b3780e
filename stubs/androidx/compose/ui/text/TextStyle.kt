/* Stand-in for Compose ui-text's TextStyle: font size in sp and weight (x23 is the renderer's view of it). */
package androidx.compose.ui.text

open class TextStyle(fontSize: Float, fontWeight: Int) : unnamed.x23(fontSize, fontWeight)
