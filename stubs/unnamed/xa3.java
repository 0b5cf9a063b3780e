/* Stand-in: kotlinx.serialization's throwMissingFieldException under its shrunk name. */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class xa3 {
    public static void N(int seen, int golden, SerialDescriptor descriptor) {
        WeatherUtils2.throwMissingFields(seen, golden, descriptor);
    }
}
