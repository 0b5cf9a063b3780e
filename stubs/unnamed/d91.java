/* Stand-in: androidx.core Preconditions.checkNotNull(reference, message) under its shrunk name. */
package unnamed;

public class d91 {
    public static <T> T m(String message, T reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
