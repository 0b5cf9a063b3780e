/* Stand-in: kotlin.jvm.internal.Intrinsics' throw after an exhaustive `when` under the app's name. */
package unnamed;

public final class Errors {
    public static void noWhenBranch() {
        throw new NoMatchingBranchException();
    }

    // The stdlib's and okio's require / check / IOException throws, under the names WeatherUtils calls.
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void ioFailure(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
