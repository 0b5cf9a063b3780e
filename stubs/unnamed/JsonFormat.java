/*
 * Stand-in: kotlinx.serialization.json.Json under the app's name. The real class is sealed, so this
 * holds a real Json and hands decode (text first, then the strategy) on to decodeFromString.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public class JsonFormat {
    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }

    public Object decode(String text, DeserializationStrategy strategy) {
        return json.decodeFromString(strategy, text);
    }
}
