/* Stand-in: kotlinx.serialization.json.JsonKt.Json(from = Json.Default, builderAction) under the app's name. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class JsonFactory {
    public static ConfiguredJson buildJson(Function1<? super JsonBuilder, Unit> builderAction) {
        return new ConfiguredJson(JsonKt.Json(Json.Default, builderAction));
    }
}
