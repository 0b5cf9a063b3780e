/* Stand-in: another name of kotlinx.serialization.UnknownFieldException. */
package unnamed;

public class UnknownFieldIndexException extends UnknownFieldException {
    public UnknownFieldIndexException(int index) {
        super(index);
    }
}
