/* Stand-in: kotlinx.serialization.PolymorphicSerializer for a KClass under the app's name; forwards to it. */
package unnamed;

import kotlin.reflect.KClass;

public final class FallbackSerializer extends ForwardingSerializer {
    public FallbackSerializer(Object kclass) {
        super(new kotlinx.serialization.PolymorphicSerializer((KClass) kclass));
    }
}
