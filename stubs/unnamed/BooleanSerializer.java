/* Stand-in: kotlinx.serialization.internal.BooleanSerializer under the app's name; forwards to it. */
package unnamed;

public final class BooleanSerializer extends ForwardingSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
