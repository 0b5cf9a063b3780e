/* Stand-in: kotlin.Unit under its shrunk name: a is the one value a function without a result returns. */
package unnamed;

public final class a93 {
    public static final a93 a = new a93();

    private a93() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
