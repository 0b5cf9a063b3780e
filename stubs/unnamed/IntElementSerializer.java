/* Stand-in: another name of kotlinx.serialization.internal.IntSerializer; forwards to it. */
package unnamed;

public final class IntElementSerializer extends ForwardingSerializer {
    public static final IntElementSerializer INSTANCE = new IntElementSerializer();

    private IntElementSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
