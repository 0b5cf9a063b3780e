/* Stand-in: kotlinx.serialization.internal.StringSerializer under the app's name; forwards to it. */
package unnamed;

public final class StringSerializer extends ForwardingSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
