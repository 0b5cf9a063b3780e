/* A high UV index. */
package unnamed;

public class UvItem extends WeatherItem {
    public final double index;

    public UvItem(double index) {
        this.index = index;
    }
}
