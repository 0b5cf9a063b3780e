/* Stand-in: R8-outlined string concatenation helpers under the app's name. */
package unnamed;

public final class TextJoin {
    public static String join(String a, String b) {
        return a + b;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** The inlined key-hash write, merged into this holder. */
    public static void applyKeyHash(int hash, ComposeContextImpl composer, int value, NodeSetter setter) {
        CompositionSupport.applyKeyHash(hash, composer, value, setter);
    }

    /** The builder with value and the closing character appended. */
    public static String appendValueAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}
