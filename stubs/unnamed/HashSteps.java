/*
 * Stand-in: the R8-outlined steps of a Kotlin data class's hashCode. Each step is
 * (acc + hash(value)) * multiplier.
 */
package unnamed;

import java.util.Objects;

public class HashSteps {
    public static int addDouble(double v, int acc, int m) {
        return (acc + Double.hashCode(v)) * m;
    }

    public static int addInt(int v, int acc, int m) {
        return (acc + Integer.hashCode(v)) * m;
    }

    static int addObject(Object v, int acc, int m) {
        return (acc + Objects.hashCode(v)) * m;
    }

    static int addBoolean(int acc, int m, boolean v) {
        return (acc + Boolean.hashCode(v)) * m;
    }
}
