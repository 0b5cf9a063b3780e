/* Below freezing. */
package unnamed;

/**
 * Marks a tip for temperatures below freezing; one shared instance.
 */
public final class FreezingTip extends WeatherTip {
    public static final FreezingTip INSTANCE = new FreezingTip();

    private FreezingTip() {
    }
}
