/* Rain chance in percent and the expected amount in mm, null when none is known. */
package unnamed;

public class RainItem extends WeatherItem {
    public final int probability;
    public final Double amount;

    public RainItem(int probability, Double amount) {
        this.probability = probability;
        this.amount = amount;
    }
}
