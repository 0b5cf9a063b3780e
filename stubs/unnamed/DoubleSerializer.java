/* Stand-in: kotlinx.serialization.internal.DoubleSerializer under the app's name; forwards to it. */
package unnamed;

public final class DoubleSerializer extends ForwardingSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    private DoubleSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
