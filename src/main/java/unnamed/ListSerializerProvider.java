/*
 * The DailyForecastDto serializer's lazy list serializers: 21 and 29 the String lists (time,
 * sunrise), 22 and 25 to 26 the nullable-int lists, the others the nullable-double lists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ListSerializerProvider implements Function0 {
    public final byte kind;

    public ListSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
            case 29:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 22:
            case 25:
            case 26:
                return BuiltinSerializersKt.ListSerializer(SerializerUtils.nullable(IntSerializer.INSTANCE));
            default:
                return BuiltinSerializersKt.ListSerializer(SerializerUtils.nullable(DoubleSerializer.INSTANCE));
        }
    }
}
