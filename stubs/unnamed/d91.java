/*
 * Stand-in: R8-merged statics under a shrunk name: m is androidx.core Preconditions.checkNotNull
 * (reference, message); also a Compose Outline.
 */
package unnamed;

public class d91 {
    /** As a Compose Outline (the same shrunk name): the shape's path. */
    public final android.graphics.Path path = new android.graphics.Path();

    public static <T> T m(String message, T reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
