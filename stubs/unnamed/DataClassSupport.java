/* Stand-in: R8-outlined data-class helpers (hash steps and toString pieces). */
package unnamed;

public final class DataClassSupport extends HashSteps {
    public static int hashDouble(double v, int acc, int m) {
        return addDouble(v, acc, m);
    }

    public static int hashList(Object v, int acc, int m) {
        return addObject(v, acc, m);
    }

    public static int hashString(int acc, int m, Object v) {
        return addObject(v, acc, m);
    }

    public static int hashBoolean(int acc, int m, boolean v) {
        return addBoolean(acc, m, v);
    }

    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
