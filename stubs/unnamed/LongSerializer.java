/* Stand-in: kotlinx.serialization.internal.LongSerializer under the app's name; forwards to it. */
package unnamed;

public final class LongSerializer extends ForwardingSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
