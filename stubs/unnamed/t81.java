/* Stand-in: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY under another name. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class t81 {
    public static final KSerializer[] i = SerializerUtils.EMPTY;
}
