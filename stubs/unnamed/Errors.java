/* Stand-in: kotlin.jvm.internal.Intrinsics' throw after an exhaustive `when` under the app's name. */
package unnamed;

public final class Errors {
    public static void noWhenBranch() {
        throw new NoMatchingBranchException();
    }
}
