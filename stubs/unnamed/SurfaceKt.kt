/*
 * Stand-in for the unidentified 12-parameter library composable whose restart lambda is
 * ContentLambda, with its parameter types. Nothing in the app calls it with values; given some,
 * it lays out a surface of the given shape and border around nothing. Surface is Glance's Box
 * under this name, as the widget components call it.
 */
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.runtime.ComposerImpl

class DensityValue
/** ButtonColors: the container and content colours (ButtonDefaults.buttonColors). */
class ButtonColors(@JvmField val container: Long = 0L, @JvmField val content: Long = 0L)
class Elevation
class Ripple
class InteractionSource
open class Layout : UiModifier by EmptyModifier.INSTANCE

object SurfaceKt {
    /** Glance's Box(modifier, contentAlignment, content). */
    @JvmStatic
    fun Surface(modifier: Modifier?, alignment: AlignmentValue?, content: Any, composer: ComposerImpl, changed: Int, default: Int) =
        androidx.glance.GlanceLayouts.box(modifier, alignment, content, composer)

    @JvmStatic
    fun content(density: DensityValue?, modifier: Layout?, measurePolicy: MeasurePolicy?, clipToBounds: Boolean, shape: Shape?, enabled: Boolean,
                colors: ButtonColors?, border: BorderStroke?, elevation: Elevation?, ripple: Ripple?, interactionSource: InteractionSource?,
                contentPadding: FunctionOne<*, *>?, composer: Composer, changed: Int, changed1: Int, default: Int) {
        SurfaceLayout.surface(modifier, shape ?: ModifierSupport.rectangleShape, 0L, 0L, 0f, border, { _, _ -> UnitValue.INSTANCE },
            composer as ComposerImpl, changed, default)
    }
}
