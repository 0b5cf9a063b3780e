/* Stand-in: androidx.datastore.preferences.core.Preferences (read-only preferences) under the app's name. */
package unnamed;

public interface PreferenceStore {
}
