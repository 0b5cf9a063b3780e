/* Stand-in: kotlinx.serialization's throwMissingFieldException (N) and Glance's padding (G) and Row (h) under the shrunk name. */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class xa3 {
    public static void N(int seen, int golden, SerialDescriptor descriptor) {
        WeatherUtils2.throwMissingFields(seen, golden, descriptor);
    }

    /** Glance's padding(horizontal, vertical). */
    public static androidx.glance.GlanceModifier G(fs0 modifier, float horizontal, float vertical) {
        return WeatherUtils2.padding(modifier, horizontal, vertical);
    }

    /** Glance's Row. */
    public static void h(fs0 modifier, int horizontal, int vertical, Object content, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        WeatherUtils2.row(modifier, horizontal, vertical, content, composer, changed, defaults);
    }
}
