/*
 * Json { } builder lambda, with the byte variant fixed at construction. Variant 21 configures the
 * parser's JSON: unknown keys are ignored. The parser only reads the payload as a JsonElement, so
 * no other setting matters there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonSetup implements Function1<JsonBuilder, Unit> {
    public final byte variant;

    public JsonSetup(byte b) {
        this.variant = b;
    }

    @Override
    public final Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
