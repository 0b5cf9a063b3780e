/* Stand-in: the throw of kotlin.NoWhenBranchMatchedException after an exhaustive `when`. */
package unnamed;

public final class Unreachable {
    public static void fail() {
        throw new NoMatchingBranchException();
    }
}
