/* Stand-in: androidx.datastore.preferences.core.MutablePreferences under the app's name; put = set. */
package unnamed;

public interface MutablePreferenceStore extends PreferenceStore {
    void put(PreferenceKey key, Object value);
}
