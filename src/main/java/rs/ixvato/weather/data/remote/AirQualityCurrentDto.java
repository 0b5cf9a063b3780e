package rs.ixvato.weather.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.Equality;

@Serializable
public final class AirQualityCurrentDto {
    public static final Companion Companion = new Companion();
    public final String time;
    public final Integer europeanAqi;
    public final Double pm25;
    public final Double pm10;
    public final Double uvIndex;

    // Bits in seen0 mark the fields present in the input; missing ones take their defaults.
    public AirQualityCurrentDto(int seen0, String time, Integer europeanAqi, Double pm25, Double pm10,
            Double uvIndex) {
        this.time = (seen0 & 1) == 0 ? "" : time;
        if ((seen0 & 2) == 0) {
            this.europeanAqi = null;
        } else {
            this.europeanAqi = europeanAqi;
        }
        if ((seen0 & 4) == 0) {
            this.pm25 = null;
        } else {
            this.pm25 = pm25;
        }
        if ((seen0 & 8) == 0) {
            this.pm10 = null;
        } else {
            this.pm10 = pm10;
        }
        if ((seen0 & 0x10) == 0) {
            this.uvIndex = null;
            return;
        }
        this.uvIndex = uvIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirQualityCurrentDto)) {
            return false;
        }
        AirQualityCurrentDto that = (AirQualityCurrentDto) other;
        if (!Equality.areEqual(time, that.time)) {
            return false;
        }
        if (!Equality.areEqual(europeanAqi, that.europeanAqi)) {
            return false;
        }
        if (!Equality.areEqual(pm25, that.pm25)) {
            return false;
        }
        if (!Equality.areEqual(pm10, that.pm10)) {
            return false;
        }
        if (!Equality.areEqual(uvIndex, that.uvIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = time.hashCode() * 31;
        result = (result + (europeanAqi == null ? 0 : europeanAqi.hashCode())) * 31;
        result = (result + (pm25 == null ? 0 : pm25.hashCode())) * 31;
        result = (result + (pm10 == null ? 0 : pm10.hashCode())) * 31;
        return result + (uvIndex != null ? uvIndex.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AirQualityCurrentDto(time=" + time + ", europeanAqi=" + europeanAqi + ", pm25=" + pm25 + ", pm10="
                + pm10 + ", uvIndex=" + uvIndex + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "rs.ixvato.weather.data.remote.AirQualityCurrentDto", INSTANCE, 5);
            serialDescriptor.addElement("time", true);
            serialDescriptor.addElement("european_aqi", true);
            serialDescriptor.addElement("pm2_5", true);
            serialDescriptor.addElement("pm10", true);
            serialDescriptor.addElement("uv_index", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer europeanAqiSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer pm25Serializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer pm10Serializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer uvIndexSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            return new KSerializer[]{StringSerializer.INSTANCE, europeanAqiSerializer, pm25Serializer,
                    pm10Serializer, uvIndexSerializer};
        }

        @Override
        public final AirQualityCurrentDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String time = null;
            Integer europeanAqi = null;
            Double pm25 = null;
            Double pm10 = null;
            Double uvIndex = null;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = 0;
                        break;
                    case 0:
                        time = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        europeanAqi = (Integer) input.decodeNullableSerializableElement(descriptor, 1,
                                IntSerializer.INSTANCE, europeanAqi);
                        seen |= 2;
                        break;
                    case 2:
                        pm25 = (Double) input.decodeNullableSerializableElement(descriptor, 2,
                                DoubleSerializer.INSTANCE, pm25);
                        seen |= 4;
                        break;
                    case 3:
                        pm10 = (Double) input.decodeNullableSerializableElement(descriptor, 3,
                                DoubleSerializer.INSTANCE, pm10);
                        seen |= 8;
                        break;
                    case 4:
                        uvIndex = (Double) input.decodeNullableSerializableElement(descriptor, 4,
                                DoubleSerializer.INSTANCE, uvIndex);
                        seen |= 0x10;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new AirQualityCurrentDto(seen, time, europeanAqi, pm25, pm10, uvIndex);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AirQualityCurrentDto value) {
            encoder.getClass();
            value.getClass();
            Double uvIndex = value.uvIndex;
            Double pm10 = value.pm10;
            Double pm25 = value.pm25;
            Integer europeanAqi = value.europeanAqi;
            String time = value.time;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Equality.areEqual(time, "")) {
                output.encodeStringElement(descriptor, 0, time);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || europeanAqi != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, europeanAqi);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || pm25 != null) {
                output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, pm25);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || pm10 != null) {
                output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, pm10);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || uvIndex != null) {
                output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, uvIndex);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AirQualityCurrentDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
