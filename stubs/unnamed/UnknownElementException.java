/* Stand-in: another name of kotlinx.serialization.UnknownFieldException. */
package unnamed;

public class UnknownElementException extends UnknownFieldException {
    public UnknownElementException(int index) {
        super(index);
    }
}
