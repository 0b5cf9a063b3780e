/*
 * Stand-in: the R8-outlined throw helpers of kotlin-stdlib and AndroidX under the shrunk name v:
 * o is error(message), h require's IllegalArgumentException, c the KotlinNothingValueException a
 * function returning Nothing ends with, i AbstractList's index range check.
 */
package unnamed;

public final class v {
    private v() {
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void i(String first, int a, String second, int b, int size) {
        throw new IndexOutOfBoundsException(first + a + second + b + ", size: " + size);
    }
}
