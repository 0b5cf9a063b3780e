/*
 * Quarter-hour block of the Open-Meteo forecast response (minutely_15): parallel lists of time,
 * precipitation and weather code, each defaulting to an empty list.
 */
package rs.ixvato.weather.data.remote;

import java.util.List;

import kotlin.collections.EmptyList;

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

/**
 * Holds the three quarter-hour series as separate lists that line up by index, so entry i of time
 * goes with entry i of precipitationMm and entry i of weatherCode; nothing here checks that the
 * three lists have the same length.
 */
@Serializable
public final class Minutely15Dto {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers in descriptor order (time, precipitation, weather_code); the number
     * lists use nullable element serializers, so a null entry inside an array decodes to a null
     * element instead of failing.
     */
    private static final KSerializer[] CHILDREN = new KSerializer[]{
            BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE))};

    public final List<String> time;
    public final List<Double> precipitationMm;
    public final List<Integer> weatherCode;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the lists as given, without copying or defaulting; unlike the decoding constructor, a
     * null passed here stays null in the field.
     */
    public Minutely15Dto(List<String> time, List<Double> precipitationMm, List<Integer> weatherCode) {
        this.time = time;
        this.precipitationMm = precipitationMm;
        this.weatherCode = weatherCode;
    }

    // Used by the generated serializer; seenMask has one bit per decoded field.
    public Minutely15Dto(int seenMask, List<String> time, List<Double> precipitationMm, List<Integer> weatherCode) {
        // A clear bit means the key was absent, so the empty list replaces whatever was passed;
        // for example seenMask 1 (only "time" read) keeps time and sets both other lists to the
        // empty list.
        this.time = (seenMask & 1) == 0 ? EmptyList.INSTANCE : time;
        this.precipitationMm = (seenMask & 2) == 0 ? EmptyList.INSTANCE : precipitationMm;
        this.weatherCode = (seenMask & 4) == 0 ? EmptyList.INSTANCE : weatherCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Minutely15Dto)) {
            return false;
        }
        Minutely15Dto other = (Minutely15Dto) obj;
        return Equality.areEqual(this.time, other.time)
                && Equality.areEqual(this.precipitationMm, other.precipitationMm)
                && Equality.areEqual(this.weatherCode, other.weatherCode);
    }

    @Override
    public final int hashCode() {
        // Combines the three list hashes with the multiply-by-31 step, in the same order equals
        // checks them, so equal blocks get equal hashes.
        int result = java.util.Objects.hashCode(this.time);
        result = result * 31 + java.util.Objects.hashCode(this.precipitationMm);
        result = result * 31 + java.util.Objects.hashCode(this.weatherCode);
        return result;
    }

    @Override
    public final String toString() {
        return "Minutely15Dto(time=" + this.time + ", precipitationMm=" + this.precipitationMm + ", weatherCode=" + this.weatherCode + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The JSON keys differ from the field names: "precipitation" feeds precipitationMm and
            // "weather_code" feeds weatherCode; the true flag marks each element optional,
            // matching the empty-list defaults.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.data.remote.Minutely15Dto", INSTANCE, 3);
            pluginDescriptor.addElement("time", true);
            pluginDescriptor.addElement("precipitation", true);
            pluginDescriptor.addElement("weather_code", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return CHILDREN;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, Minutely15Dto value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] children = childSerializers();
            // An empty list equals the default, so it is written only when the encoder asks for
            // defaults (for Json, the encodeDefaults setting); a block of empty lists may
            // therefore encode as an empty object and still decode back to an equal value.
            if (output.shouldEncodeElementDefault(desc, 0) || !Equality.areEqual(value.time, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 0, children[0], value.time);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Equality.areEqual(value.precipitationMm, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 1, children[1], value.precipitationMm);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Equality.areEqual(value.weatherCode, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 2, children[2], value.weatherCode);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Minutely15Dto) value);
        }

        @Override
        public final Minutely15Dto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] children = childSerializers();
            int seenMask = 0;
            List<String> time = null;
            List<Double> precipitationMm = null;
            List<Integer> weatherCode = null;
            while (true) {
                // Reads keys until DECODE_DONE, recording one bit per key; a key seen twice
                // overwrites the earlier list, and any index outside 0 to 2 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        time = (List<String>) input.decodeSerializableElement(desc, 0, children[0], time);
                        seenMask |= 1;
                        break;
                    case 1:
                        precipitationMm = (List<Double>) input.decodeSerializableElement(desc, 1, children[1], precipitationMm);
                        seenMask |= 2;
                        break;
                    case 2:
                        weatherCode = (List<Integer>) input.decodeSerializableElement(desc, 2, children[2], weatherCode);
                        seenMask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Hands the mask to the decoding constructor, which turns each absent key into an
            // empty list rather than keeping the null the local started with.
            return new Minutely15Dto(seenMask, time, precipitationMm, weatherCode);
        }
    }
}
