/* Stand-in: require(false) { message } under its shrunk name (compose-foundation's line-range check). */
package unnamed;

public final class n21 {
    private n21() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
