/* Mild now, dropping to the given evening temperature in °C. */
package unnamed;

public class CoolEveningTip extends WeatherTip {
    public final int temperature;

    public CoolEveningTip(int temperature) {
        this.temperature = temperature;
    }
}
