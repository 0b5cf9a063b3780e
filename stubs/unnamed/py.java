/* Stand-in: another name of the CompositeDecoder wrapper. */
package unnamed;

public class py extends CompositeDecoder {
    public py(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
