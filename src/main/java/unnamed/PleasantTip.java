/* A pleasant day. */
package unnamed;

public final class PleasantTip extends WeatherTip {
    /**
     * The only PleasantTip there is, shared by every caller.
     */
    public static final PleasantTip INSTANCE = new PleasantTip();

    private PleasantTip() {
    }
}
