/* Stand-in: R8-outlined library helpers under a grab-bag name (here kotlinx.serialization's throwMissingFieldException). */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class WeatherUtils2 {
    public static void throwMissingFields(int seen, int golden, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }
}
