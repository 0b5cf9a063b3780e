/* Stand-in: kotlinx.serialization.json.JsonImpl, the Json that the Json { } builder returns. */
package unnamed;

import kotlinx.serialization.json.Json;

public final class ConfiguredJson extends JsonFormat {
    public ConfiguredJson(Json json) {
        super(json);
    }
}
