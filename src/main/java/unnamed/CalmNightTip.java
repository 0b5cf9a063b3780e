/* A calm, dry night. */
package unnamed;

public final class CalmNightTip extends WeatherTip {
    public static final CalmNightTip INSTANCE = new CalmNightTip();

    private CalmNightTip() {
    }
}
