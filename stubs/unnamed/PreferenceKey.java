/* Stand-in: androidx.datastore.preferences.core.Preferences.Key under the app's name. */
package unnamed;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
