/*
 * Stand-in: R8-outlined library helpers under a grab-bag name (here kotlinx.serialization's
 * throwMissingFieldException). The app's own option row and card, which TwoArgAction replays under
 * this name, hand on to SettingsScreen.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class WeatherUtils2 {
    public static void throwMissingFields(int seen, int golden, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }

    public static void optionRow(int index, int count, kotlin.jvm.functions.Function0 onClick, dq0 content, ey composer, int changed) {
        SettingsScreen.optionRow(index, count, onClick, content, composer, changed);
    }

    public static void optionCard(int index, int count, kotlin.jvm.functions.Function0 onClick, dq0 content, ey composer, int changed) {
        SettingsScreen.optionCard(index, count, onClick, content, composer, changed);
    }

    /** preferencesDataStoreFile(context, name). */
    public static java.io.File preferencesFile(android.content.Context context, String name) {
        return new java.io.File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }
}
