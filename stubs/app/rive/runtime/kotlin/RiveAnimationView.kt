/*
 * Stand-in for the Rive Android runtime (a native renderer, not rebuilt): Rive.init does nothing and
 * RiveAnimationView is a plain placeholder View that keeps the resource and names it was given.
 */
package app.rive.runtime.kotlin

import android.content.Context
import android.view.View
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit

class RiveAnimationView(context: Context) : View(context) {
    var resourceId: Int = 0
        private set

    fun setRiveResource(
        resId: Int,
        artboardName: String? = null,
        stateMachineName: String? = null,
        autoplay: Boolean = true,
        fit: Fit = Fit.CONTAIN,
        alignment: Alignment = Alignment.CENTER,
    ) {
        resourceId = resId
    }
}
