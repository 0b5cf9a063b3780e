/* Stand-in: kotlinx.serialization.UnknownFieldException (final there) under the app's name. */
package unnamed;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
