/* Stand-in: kotlin.Unit (a final object) under the app's name: the one value "no result" returns. */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue UNIT = INSTANCE;

    private UnitValue() {
    }
}
