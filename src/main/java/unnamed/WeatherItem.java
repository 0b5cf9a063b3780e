/*
 * One current-condition banner item: strong wind, rain or high UV. AppStrings.weatherItemText
 * words it. WeatherCardContent builds the same items as ConditionAlert (WindAlert, RainAlert,
 * UvAlert).
 */
package unnamed;

public abstract class WeatherItem extends ConditionAlert {
}
