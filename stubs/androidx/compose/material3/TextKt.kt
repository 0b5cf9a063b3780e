/* Stand-in for Compose material3's Text composable, handing on to the stand-in's TextLayout. */
package androidx.compose.material3

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.TextLayout

object TextKt {
    /** Text(text, modifier, color, fontSize, fontWeight, ... overflow, softWrap, maxLines, minLines, style). */
    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: ComposerImpl,
             changed: Int, changed1: Int, default: Int) =
        TextLayout.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, default)
}
