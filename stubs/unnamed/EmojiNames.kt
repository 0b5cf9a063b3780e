/*
 * emoji2's default font-provider lookup under the shrunk names WeatherUiUtils' createEmojiFontConfig
 * calls (emoji2 and core are AAR-only): the signature helpers (ne, k70 from API 28), FontRequest
 * (go0), its metadata loader (ho0) and the config built on it (io0).
 */
@file:Suppress("ClassName", "unused")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature

/** DefaultEmojiCompatConfigHelper (a merged class; variant 29 is this helper). */
open class ne(@JvmField val variant: Int) {
    /** The signing certificates of the provider's package. */
    @Suppress("DEPRECATION")
    open fun n(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()

    companion object {
        /** okio's ByteString.encodeUtf8, merged into this holder (the alphabets of okio's Base64). */
        @JvmStatic
        fun j(text: String): Utf8Bytes = Utf8Bytes(okio.ByteString.Companion.run { text.encodeUtf8() })
    }
}

/** DefaultEmojiCompatConfigHelper_API28. */
open class k70(variant: Int) : ne(variant)

/** FontRequest: provider authority and package, query, certificate sets. */
class go0(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: List<List<ByteArray>>,
    e: Any?,
    f: Any?,
) {
    /** The request's identifier, as FontRequest builds it. */
    @JvmField val id = "$a-$b-$c"
}

/** FontRequestMetadataLoader: loads the emoji font the request names, through the app's context. */
class ho0(context: Context, @JvmField val request: go0) {
    @JvmField val context: Context = context.applicationContext ?: context
}

/** FontRequestEmojiCompatConfig. */
class io0(@JvmField val loader: ho0)
