/* Rain is expected around the given time of day. */
package unnamed;

public class RainSoonTip extends WeatherTip {
    public final String time;

    public RainSoonTip(String time) {
        this.time = time;
    }
}
