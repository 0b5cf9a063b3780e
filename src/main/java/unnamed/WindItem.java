/* Strong wind in km/h; kosava marks the south-east Košava wind. */
package unnamed;

public class WindItem extends WeatherItem {
    public final int speed;
    public final boolean kosava;

    public WindItem(int speed, boolean kosava) {
        this.speed = speed;
        this.kosava = kosava;
    }
}
