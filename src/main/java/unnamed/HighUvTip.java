/* A high UV index. */
package unnamed;

public class HighUvTip extends WeatherTip {
}
