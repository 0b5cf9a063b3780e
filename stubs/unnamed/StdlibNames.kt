/*
 * kotlin-stdlib names WeatherUiUtils calls under shrunk names: ClassReference (hs, whose e is the
 * Java class), roundToInt (rl1.V), listOf (f91.H) and a holder of a string list (b8, an f20); and
 * those the widget layouts call: take and Compose's Color(long).
 */
@file:Suppress("ClassName", "unused")

package unnamed

import androidx.compose.ui.Modifier
import kotlin.math.roundToInt

typealias hs = kotlin.jvm.internal.ClassReference

/** ClassReference.jClass. */
val kotlin.jvm.internal.ClassReference.e: Class<*> get() = jClass

object rl1 {
    /** foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha), merged into this holder. */
    @JvmStatic
    fun i(painter: q12, description: String?, modifier: Modifier?, alignment: sj?, scale: ne?, alpha: Float, composer: Composer, changed: Int, default: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit(androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.Kind.IMAGE).also {
            it.modifier = modifier ?: EmptyModifier.INSTANCE
            it.vector = painter.vector
            it.text = description
        })
    }

    /** Double.roundToInt(). */
    @JvmStatic
    fun V(value: Double): Int = value.roundToInt()
}

object f91 {
    /** listOf(element). */
    @JvmStatic
    fun H(value: String): List<String> = listOf(value)
}

/** A value holder (unidentified); b8 is the one holding a list of strings. */
open class f20

class b8(@JvmField val b: List<String>) : f20()

/** kotlin.collections.CollectionsKt under its shrunk name (its first(), k0, is in WeatherUiUtilsInternalNames). */
object bu

/** Compose's Color(long) under the widget layouts' names. */
object ColorUtils {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Colors.fromArgb(argb)
}
object ColorConversions {
    @JvmStatic
    fun toColorLong(argb: Long): Long = Colors.fromArgb(argb)
}
