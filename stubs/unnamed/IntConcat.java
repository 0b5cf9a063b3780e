/* Stand-in: R8-outlined string concatenation around an int under the app's name. */
package unnamed;

public final class IntConcat {
    public static String surround(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
