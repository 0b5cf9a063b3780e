/*
 * Tag entry holding a string and a byte, both passed unchanged to TagEntryBase.
 */
package unnamed;

public final class ByteTagEntry extends TagEntryBase {
    public ByteTagEntry(String str, byte b) {
        super(str, b);
    }
}
