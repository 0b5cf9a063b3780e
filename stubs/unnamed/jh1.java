/* Stand-in: an R8-outlined string concatenation under its shrunk name: prefix, a, infix, b. */
package unnamed;

public final class jh1 {
    private jh1() {
    }

    public static String j(int a, int b, String prefix, String infix) {
        return prefix + a + infix + b;
    }
}
