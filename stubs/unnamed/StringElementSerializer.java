/* Stand-in: another name of kotlinx.serialization.internal.StringSerializer; forwards to it. */
package unnamed;

public final class StringElementSerializer extends ForwardingSerializer {
    public static final StringElementSerializer INSTANCE = new StringElementSerializer();

    private StringElementSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
