/* It is raining now. */
package unnamed;

public final class RainingTip extends WeatherTip {
    public static final RainingTip INSTANCE = new RainingTip();

    private RainingTip() {
    }
}
