/* Stand-in: another name of the CompositeEncoder wrapper. */
package unnamed;

public class StructureEncoder extends CompositeEncoder {
    public StructureEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
