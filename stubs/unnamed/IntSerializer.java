/* Stand-in: kotlinx.serialization.internal.IntSerializer under the app's name; forwards to it. */
package unnamed;

public final class IntSerializer extends ForwardingSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
