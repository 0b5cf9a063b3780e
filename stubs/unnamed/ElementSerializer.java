/* Stand-in: kotlinx.serialization.json.JsonElementSerializer (internal); hands out the real one. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class ElementSerializer {
    public static final KSerializer<JsonElement> INSTANCE = JsonElement.Companion.serializer();
}
