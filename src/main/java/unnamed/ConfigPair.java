/*
 * Immutable pair of a config and a callback; neither is checked for null.
 */
package unnamed;

public final class ConfigPair {
    public final ConfigSpec config;
    public final CallbackSpec callback;

    public ConfigPair(ConfigSpec config, CallbackSpec callback) {
        this.config = config;
        this.callback = callback;
    }
}
