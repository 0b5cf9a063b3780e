/* Stand-in for Compose material3's Typography (the styles the screens read, with readable display/title/body/caption) and its LocalTypography. */
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle
import unnamed.TextStyleSpec
import unnamed.TypographyLocals
import unnamed.ProvidableCompositionLocal

open class Typography {
    @JvmField val display = TextStyleSpec(57f, 400)
    @JvmField val title = TextStyleSpec(16f, 500)
    @JvmField val body = TextStyleSpec(14f, 400)
    @JvmField val caption = TextStyleSpec(12f, 500)
    @JvmField val titleMedium: TextStyle = title
    @JvmField val bodyMedium: TextStyle = body
    @JvmField val labelMedium: TextStyle = caption
}

object TypographyKt {
    @JvmField val LocalTypography: ProvidableCompositionLocal = TypographyLocals.localTypography
}
