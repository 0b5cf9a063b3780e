/* A very hot day, temperature in °C. */
package unnamed;

public class HotTip extends WeatherTip {
    public final int temperature;

    public HotTip(int temperature) {
        this.temperature = temperature;
    }
}
