/* Stand-in for Compose material3's Icon composable: an image node of the vector, tinted. */
package androidx.compose.material3

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import unnamed.EmptyModifier
import unnamed.ImageVector

object IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun Icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: ComposerImpl, changed: Int, default: Int) {
        composer.emit(LayoutNode(LayoutNode.Kind.IMAGE).also {
            it.modifier = modifier ?: EmptyModifier.INSTANCE
            it.vector = icon
            it.color = tint
            it.text = description
        })
    }
}
