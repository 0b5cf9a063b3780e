/*
 * Stand-in: R8-outlined data-class helpers (hash steps and toString pieces) and string
 * concatenations around a number, under a grab-bag name.
 */
package unnamed;

public final class TextFormat extends HashSteps {
    public static int combine(Object v, int acc, int m) {
        return addObject(v, acc, m);
    }

    public static int combineDouble(double v, int acc, int m) {
        return addDouble(v, acc, m);
    }

    public static int combineInt(int v, int acc, int m) {
        return addInt(v, acc, m);
    }

    public static int hashDouble(double v, int acc, int m) {
        return addDouble(v, acc, m);
    }

    public static int mixDouble(double v, int acc, int m) {
        return addDouble(v, acc, m);
    }

    public static int mixInt(int v, int acc, int m) {
        return addInt(v, acc, m);
    }

    public static int mixList(Object v, int acc, int m) {
        return addObject(v, acc, m);
    }

    public static int combineString(int acc, int m, Object v) {
        return addObject(v, acc, m);
    }

    public static int hashString(int acc, int m, Object v) {
        return addObject(v, acc, m);
    }

    public static int mixString(int acc, int m, Object v) {
        return addObject(v, acc, m);
    }

    public static int hashBoolean(int acc, int m, boolean v) {
        return addBoolean(acc, m, v);
    }

    public static int mixBoolean(int acc, int m, boolean v) {
        return addBoolean(acc, m, v);
    }

    public static int mixLong(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String finish(StringBuilder sb, String s, String end) {
        return sb.append(s).append(end).toString();
    }

    public static String withLong(Long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String withInt(Integer n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String prefixInt(String prefix, Integer n) {
        return prefix + n;
    }

    /** One decimal, Locale.US, as the app's other decimal texts. */
    public static String formatNumber(double v) {
        return String.format(java.util.Locale.US, "%.1f", v);
    }

    /** A StringBuilder holding prefix, value and suffix, to append more to. */
    public static StringBuilder builderWith(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
