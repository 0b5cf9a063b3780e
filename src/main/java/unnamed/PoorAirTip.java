/* Poor air quality. */
package unnamed;

public class PoorAirTip extends WeatherTip {
}
