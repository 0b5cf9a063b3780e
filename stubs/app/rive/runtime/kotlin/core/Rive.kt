/* Stand-in for the Rive runtime's core types (a native renderer, not rebuilt). */
package app.rive.runtime.kotlin.core

import android.content.Context

object Rive {
    fun init(context: Context) {}
}

enum class Fit { FILL, CONTAIN, COVER }

enum class Alignment { CENTER, BOTTOM_CENTER }
