/*
 * Stand-in names for Compose material3 pieces as the decompiled files call them: Surface, Text,
 * CircularProgressIndicator, the ImageVector, typography and font weight. Each emits a LayoutNode.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierItem
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle

object SurfaceLayout {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, border, content). */
    @JvmStatic
    fun surface(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, elevation: Float, border: BorderStroke?,
                content: (Any?, Any?) -> Any?, composer: ComposerImpl, changed: Int, default: Int) {
        // Only background and border are applied, and contentColor and elevation are ignored;
        // material3's Surface also clips to its shape and passes contentColor down to its content.
        var m: Modifier = ModifierItem.chain(modifier, ModifierItem("background", obj = color, obj2 = shape))
        if (border != null) m = ModifierItem.chain(m, ModifierItem("border", border.width, obj = border.color, obj2 = shape))
        composer.startReusableNode()
        composer.createNode(NodeOps.constructor)
        composer.apply(BoxPolicy(Alignments.topStart, true), NodeOps.setMeasurePolicy)
        composer.apply(m, NodeOps.setModifier)
        content.invoke(composer, 0)
        composer.endNode()
    }
}
object ex2 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, elevation: Float, border: BorderStroke?,
          content: (Any?, Any?) -> Any?, composer: ComposerImpl, changed: Int, default: Int) =
        SurfaceLayout.surface(modifier, shape, color, contentColor, elevation, border, content, composer, changed, default)
}

class TextStyleSpec(fontSize: Float, fontWeight: Int) : TextStyle(fontSize, fontWeight) {
    /** The widgets' Glance TextStyle(color, fontSize, fontWeight) under this name. */
    constructor(color: Any?, size: TextSize, weight: FontWeightValue?, mask: Int) : this(size.sp, weight?.weight ?: 400) {
        this.color = TextUnits.argb(color)
    }
}

/** FontWeight. */
open class FontWeightValue(@JvmField val weight: Int)
class TypographySet : androidx.compose.material3.Typography()

object TypographyLocals {
    @JvmField val localTypography: ProvidableCompositionLocal = ProvidableCompositionLocal { TypographySet() }
}

object TextLayout {
    /** Text(text, modifier, color, fontSize, fontWeight, ... overflow, softWrap, maxLines, minLines, style). */
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: ComposerImpl,
             changed: Int, changed1: Int, default: Int) {
        composer.emit(LayoutNode(LayoutNode.Kind.TEXT).also {
            it.modifier = modifier ?: EmptyModifier.INSTANCE
            it.text = text
            it.color = color
            it.style = style
            it.bold = (fontWeight as? FontWeightValue)?.let { w -> w.weight >= 600 } ?: ((style?.fontWeight ?: 400) >= 600)
            // Here a maxLines of zero or less means no limit, while Compose's Text rejects it.
            it.maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines
        })
    }
}

object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: ComposerImpl,
                 changed: Int, default: Int) {
        // strokeWidth, trackColor and strokeCap are dropped, though material3 draws with them.
        composer.emit(LayoutNode(LayoutNode.Kind.PROGRESS).also {
            it.modifier = modifier ?: EmptyModifier.INSTANCE
            it.color = color
        })
    }
}

/** ImageVector: a path in a viewport. */
open class ImageVector(@JvmField val name: String, @JvmField val viewportWidth: Float, @JvmField val viewportHeight: Float,
               @JvmField val path: android.graphics.Path)

