/* Stand-in: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY under another name. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerDefaults {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = SerializerUtils.EMPTY;
}
