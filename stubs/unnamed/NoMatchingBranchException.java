/* Stand-in: kotlin.NoWhenBranchMatchedException under the app's name. */
package unnamed;

public class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoMatchingBranchException() {
        super();
    }
}
