/* Stand-in for Compose material3's Typography (the styles the screens read, with readable display/title/body/caption) and its LocalTypography. */
package androidx.compose.material3

import unnamed.TextStyleSpec
import unnamed.TypographyLocals
import unnamed.x23
import unnamed.ze0

open class Typography {
    @JvmField val display = TextStyleSpec(57f, 400)
    @JvmField val title = TextStyleSpec(16f, 500)
    @JvmField val body = TextStyleSpec(14f, 400)
    @JvmField val caption = TextStyleSpec(12f, 500)
    @JvmField val titleMedium: x23 = title
    @JvmField val bodyMedium: x23 = body
    @JvmField val labelMedium: x23 = caption
}

object TypographyKt {
    @JvmField val LocalTypography: ze0 = TypographyLocals.localTypography
}
