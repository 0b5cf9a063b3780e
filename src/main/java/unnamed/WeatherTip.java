/*
 * The practical tip of the day (morning notification, widgets): a warning, rain soon, strong
 * wind, heat, cold, air or UV, or a calm day. AppStrings.tipText words it.
 */
package unnamed;

public abstract class WeatherTip extends WeatherSummary {
}
