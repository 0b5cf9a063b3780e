/*
 * How the page's scene looks: which of the ten scenes, whether it is night, the wind intensity
 * (0..1) and whether rain or thunder is falling. WeatherCodeMapper builds it as a
 * WeatherAppearance; the page reads it as an AlertState.
 */
package unnamed

open class AlertState(
    @JvmField val effect: WeatherCode,
    @JvmField val isNight: Boolean,
    @JvmField val intensity: Float,
    @JvmField val variation: Boolean,
) {
    /** The widget snapshot builder's names: the scene and the night flag. */
    val code: WeatherCode get() = effect
    val category: Boolean get() = isNight
}

class WeatherAppearance(category: WeatherCode, night: Boolean, intensity: Float, precipitating: Boolean) :
    AlertState(category, night, intensity, precipitating)
