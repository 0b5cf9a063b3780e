/*
 * Stand-in: R8-outlined library helpers under a grab-bag name: kotlinx.serialization's
 * throwMissingFieldException, and Glance's Row, padding, cornerRadius and PaddingDimension. The
 * app's own option row and card, which TwoArgAction replays under this name, hand on to
 * SettingsScreen.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class WeatherUtils2 {
    public static void throwMissingFields(int seen, int golden, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }

    /** Glance's Row(modifier, horizontalAlignment, verticalAlignment, content). */
    public static void row(Modifier modifier, int horizontal, int vertical, Object content, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        LayoutModifiers.Row(modifier, horizontal, vertical, content, composer, changed, defaults);
    }

    /** GlanceModifier.padding(horizontal, vertical). */
    public static androidx.glance.GlanceModifier padding(Modifier modifier, float horizontal, float vertical) {
        return LayoutModifiers.padding(modifier, horizontal, vertical);
    }

    /** GlanceModifier.cornerRadius(dp). */
    public static androidx.glance.GlanceModifier withPaddingDp(Modifier modifier, float radius) {
        return ((androidx.glance.GlanceModifier) modifier).cornerRadius(radius);
    }

    /** PaddingDimension(dp). */
    public static PaddingDimension paddingOf(float dp) {
        return new PaddingDimension(dp);
    }

    public static void optionRow(int index, int count, kotlin.jvm.functions.Function0 onClick, Function2 content, Composer composer, int changed) {
        SettingsScreen.optionRow(index, count, onClick, content, composer, changed);
    }

    public static void optionCard(int index, int count, kotlin.jvm.functions.Function0 onClick, Function2 content, Composer composer, int changed) {
        SettingsScreen.optionCard(index, count, onClick, content, composer, changed);
    }

    /** preferencesDataStoreFile(context, name). */
    public static java.io.File preferencesFile(android.content.Context context, String name) {
        return new java.io.File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }
}
