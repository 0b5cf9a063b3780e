/*
 * Immutable pairing of a WidgetStateFlow key with a value of any type.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class TypedValue {
    public final Preferences.Key key;
    public final Object value;

    public TypedValue(Preferences.Key key, Object value) {
        this.key = key;
        this.value = value;
    }
}
