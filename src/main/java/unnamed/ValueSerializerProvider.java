/*
 * The DailyForecastDto serializer's other lazy list serializers: kind 0 the String list (sunset),
 * 1 and 2 the nullable-double lists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ValueSerializerProvider implements Function0 {
    public final byte kind;

    public ValueSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
        return BuiltinSerializersKt.ListSerializer(SerializerUtils.nullable(DoubleSerializer.INSTANCE));
    }
}
