/* Stand-in: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY under another name. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Empty {
    public static final KSerializer[] SERIALIZERS = SerializerUtils.EMPTY;
}
