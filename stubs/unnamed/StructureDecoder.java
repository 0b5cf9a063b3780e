/* Stand-in: another name of the CompositeDecoder wrapper. */
package unnamed;

public class StructureDecoder extends CompositeDecoder {
    public StructureDecoder(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
