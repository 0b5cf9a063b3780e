/* Stand-in: another name of kotlinx.serialization.internal.DoubleSerializer; forwards to it. */
package unnamed;

public final class DoubleElementSerializer extends ForwardingSerializer {
    public static final DoubleElementSerializer INSTANCE = new DoubleElementSerializer();

    private DoubleElementSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
