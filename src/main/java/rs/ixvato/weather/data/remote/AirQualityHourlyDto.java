package rs.ixvato.weather.data.remote;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.DataClassSupport;
import unnamed.Equality;
import unnamed.SerializerInitializer;

@Serializable
public final class AirQualityHourlyDto {
    public static final Companion Companion = new Companion();
    public static final Lazy[] $childSerializers;
    public final List<String> time;
    public final List<Integer> europeanAqi;
    public final List<Double> pm25;
    public final List<Double> pm10;
    public final List<Double> uvIndex;

    static {
        SerializerInitializer timeSerializer = new SerializerInitializer((byte) 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{LazyKt.lazy(mode, timeSerializer),
                LazyKt.lazy(mode, new SerializerInitializer((byte) 1)),
                LazyKt.lazy(mode, new SerializerInitializer((byte) 2)),
                LazyKt.lazy(mode, new SerializerInitializer((byte) 3)),
                LazyKt.lazy(mode, new SerializerInitializer((byte) 4))};
    }

    // Bits in seen0 mark the fields present in the input; missing ones default to an empty list.
    public AirQualityHourlyDto(int seen0, List time, List europeanAqi, List pm25, List pm10, List uvIndex) {
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen0 & 1) == 0) {
            this.time = empty;
        } else {
            this.time = time;
        }
        if ((seen0 & 2) == 0) {
            this.europeanAqi = empty;
        } else {
            this.europeanAqi = europeanAqi;
        }
        if ((seen0 & 4) == 0) {
            this.pm25 = empty;
        } else {
            this.pm25 = pm25;
        }
        if ((seen0 & 8) == 0) {
            this.pm10 = empty;
        } else {
            this.pm10 = pm10;
        }
        if ((seen0 & 0x10) == 0) {
            this.uvIndex = empty;
            return;
        }
        this.uvIndex = uvIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirQualityHourlyDto)) {
            return false;
        }
        AirQualityHourlyDto that = (AirQualityHourlyDto) other;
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
        result = DataClassSupport.hashList(europeanAqi, result, 31);
        result = DataClassSupport.hashList(pm25, result, 31);
        result = DataClassSupport.hashList(pm10, result, 31);
        return uvIndex.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AirQualityHourlyDto(time=" + time + ", europeanAqi=" + europeanAqi + ", pm25=" + pm25 + ", pm10="
                + pm10 + ", uvIndex=" + uvIndex + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "rs.ixvato.weather.data.remote.AirQualityHourlyDto", INSTANCE, 5);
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
            Lazy[] serializers = AirQualityHourlyDto.$childSerializers;
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(),
                    (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(),
                    (KSerializer) serializers[4].getValue()};
        }

        @Override
        public final AirQualityHourlyDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = AirQualityHourlyDto.$childSerializers;
            int seen = 0;
            List time = null;
            List europeanAqi = null;
            List pm25 = null;
            List pm10 = null;
            List uvIndex = null;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = 0;
                        break;
                    case 0:
                        time = (List) input.decodeSerializableElement(descriptor, 0,
                                (KSerializer) serializers[0].getValue(), time);
                        seen |= 1;
                        break;
                    case 1:
                        europeanAqi = (List) input.decodeSerializableElement(descriptor, 1,
                                (KSerializer) serializers[1].getValue(), europeanAqi);
                        seen |= 2;
                        break;
                    case 2:
                        pm25 = (List) input.decodeSerializableElement(descriptor, 2,
                                (KSerializer) serializers[2].getValue(), pm25);
                        seen |= 4;
                        break;
                    case 3:
                        pm10 = (List) input.decodeSerializableElement(descriptor, 3,
                                (KSerializer) serializers[3].getValue(), pm10);
                        seen |= 8;
                        break;
                    case 4:
                        uvIndex = (List) input.decodeSerializableElement(descriptor, 4,
                                (KSerializer) serializers[4].getValue(), uvIndex);
                        seen |= 0x10;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new AirQualityHourlyDto(seen, time, europeanAqi, pm25, pm10, uvIndex);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AirQualityHourlyDto value) {
            encoder.getClass();
            value.getClass();
            List uvIndex = value.uvIndex;
            List pm10 = value.pm10;
            List pm25 = value.pm25;
            List europeanAqi = value.europeanAqi;
            List time = value.time;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = AirQualityHourlyDto.$childSerializers;
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            EmptyList empty = EmptyList.INSTANCE;
            if (encodeDefaults || !Equality.areEqual(time, empty)) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), time);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Equality.areEqual(europeanAqi, empty)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), europeanAqi);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Equality.areEqual(pm25, empty)) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), pm25);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Equality.areEqual(pm10, empty)) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), pm10);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Equality.areEqual(uvIndex, empty)) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), uvIndex);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AirQualityHourlyDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
