/*
 * The AirQualityHourlyDto serializer's lazy child serializers: kind 0 the time list, 1 the
 * nullable-int AQI list, 2 to 4 the nullable-double lists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerInitializer implements Function0 {
    public final byte kind;

    public SerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 1:
                return BuiltinSerializersKt.ListSerializer(SerializerUtils.nullable(IntSerializer.INSTANCE));
            default:
                return BuiltinSerializersKt.ListSerializer(SerializerUtils.nullable(DoubleSerializer.INSTANCE));
        }
    }
}
