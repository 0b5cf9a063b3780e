/* Stand-in: another name of the CompositeEncoder wrapper. */
package unnamed;

public class yu2 extends CompositeEncoder {
    public yu2(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
