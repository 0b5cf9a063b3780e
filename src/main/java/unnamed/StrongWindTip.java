/* Strong wind in km/h. */
package unnamed;

public class StrongWindTip extends WeatherTip {
    public final int speed;

    public StrongWindTip(int speed) {
        this.speed = speed;
    }
}
