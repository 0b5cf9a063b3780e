/* The app's preference keys that LabelFormatter writes: flagKey, a boolean set to true once. */
package unnamed;

public final class PreferenceKeys {
    public static final PreferenceKey flagKey = new PreferenceKey("flag");
}
