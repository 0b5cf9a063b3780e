/*
 * Stand-in: the R8-outlined throw helpers of kotlin-stdlib and AndroidX: error(message),
 * illegalArgument (require's IllegalArgumentException), nothingValue (the
 * KotlinNothingValueException a function returning Nothing ends with), indexOutOfBounds
 * (AbstractList's index range check) and illegalStateException (the exception for the caller to
 * throw).
 */
package unnamed;

public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static IllegalStateException illegalStateException(String message) {
        return new IllegalStateException(message);
    }

    public static void indexOutOfBounds(String first, int a, String second, int b, int size) {
        throw new IndexOutOfBoundsException(first + a + second + b + ", size: " + size);
    }
}
