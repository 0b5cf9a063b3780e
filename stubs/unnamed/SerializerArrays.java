/* Stand-in: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY under another name. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerArrays {
    public static final KSerializer[] EMPTY = SerializerUtils.EMPTY;
}
