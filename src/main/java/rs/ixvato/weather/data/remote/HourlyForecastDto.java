/*
 * Hourly forecast block of the Open-Meteo forecast response: parallel lists, one value per hour,
 * each defaulting to an empty list when the service leaves the key out. The element serializers
 * accept the nulls the service sends.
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
 * Fourteen parallel per-hour lists, all optional. Nothing here compares their lengths, so code
 * that reads index i of time and of another list should check that list's size first. Entries of
 * every list except time may be null.
 */
@Serializable
public final class HourlyForecastDto {
    public static final Companion Companion = new Companion();
    /**
     * Built once and shared by serialize, deserialize and childSerializers. Position i belongs to
     * element i. time has non-nullable strings, so a null time entry fails decoding. The others
     * wrap Double or Int as nullable, so the lists keep null entries.
     */
    private static final KSerializer[] CHILDREN = new KSerializer[]{
            BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)),
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE))};

    /**
     * Hour stamps kept as the raw strings received; no parsing happens here.
     */
    public final List<String> time;
    /**
     * Element 1, key temperature_2m; entries may be null, so unboxing an entry into a primitive
     * double can throw NullPointerException.
     */
    public final List<Double> temperatureC;
    /**
     * Element 2; Integer entries come from IntSerializer, so the values must be whole numbers.
     */
    public final List<Integer> relativeHumidity;
    public final List<Double> dewPointC;
    public final List<Double> apparentTemperatureC;
    public final List<Integer> precipitationProbability;
    public final List<Double> precipitationMm;
    /**
     * Element 7, key weather_code; the numbers are stored exactly as received, with no mapping
     * here.
     */
    public final List<Integer> weatherCode;
    public final List<Double> visibility;
    public final List<Double> windSpeedKmh;
    public final List<Integer> windDirectionDeg;
    public final List<Double> windGustsKmh;
    public final List<Double> uvIndex;
    /**
     * Element 13; kept as the Integer values sent, not converted to Boolean, and entries may be
     * null.
     */
    public final List<Integer> isDay;

    /**
     * Gives access to the single $serializer instance through serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores all fourteen lists unchanged; none is replaced by an empty list and null arguments
     * stay null.
     */
    public HourlyForecastDto(List<String> time, List<Double> temperatureC, List<Integer> relativeHumidity, List<Double> dewPointC, List<Double> apparentTemperatureC, List<Integer> precipitationProbability, List<Double> precipitationMm, List<Integer> weatherCode, List<Double> visibility, List<Double> windSpeedKmh, List<Integer> windDirectionDeg, List<Double> windGustsKmh, List<Double> uvIndex, List<Integer> isDay) {
        this.time = time;
        this.temperatureC = temperatureC;
        this.relativeHumidity = relativeHumidity;
        this.dewPointC = dewPointC;
        this.apparentTemperatureC = apparentTemperatureC;
        this.precipitationProbability = precipitationProbability;
        this.precipitationMm = precipitationMm;
        this.weatherCode = weatherCode;
        this.visibility = visibility;
        this.windSpeedKmh = windSpeedKmh;
        this.windDirectionDeg = windDirectionDeg;
        this.windGustsKmh = windGustsKmh;
        this.uvIndex = uvIndex;
        this.isDay = isDay;
    }

    // Used by the generated serializer; seenMask has one bit per decoded field.
    public HourlyForecastDto(int seenMask, List<String> time, List<Double> temperatureC, List<Integer> relativeHumidity, List<Double> dewPointC, List<Double> apparentTemperatureC, List<Integer> precipitationProbability, List<Double> precipitationMm, List<Integer> weatherCode, List<Double> visibility, List<Double> windSpeedKmh, List<Integer> windDirectionDeg, List<Double> windGustsKmh, List<Double> uvIndex, List<Integer> isDay) {
        // Field i keeps its decoded list only when bit 1 << i is set, from 1 for time up to 8192
        // for isDay. For example, a mask of 3 keeps time and temperatureC, and the other twelve
        // fields become EmptyList.INSTANCE.
        this.time = (seenMask & 1) == 0 ? EmptyList.INSTANCE : time;
        this.temperatureC = (seenMask & 2) == 0 ? EmptyList.INSTANCE : temperatureC;
        this.relativeHumidity = (seenMask & 4) == 0 ? EmptyList.INSTANCE : relativeHumidity;
        this.dewPointC = (seenMask & 8) == 0 ? EmptyList.INSTANCE : dewPointC;
        this.apparentTemperatureC = (seenMask & 16) == 0 ? EmptyList.INSTANCE : apparentTemperatureC;
        this.precipitationProbability = (seenMask & 32) == 0 ? EmptyList.INSTANCE : precipitationProbability;
        this.precipitationMm = (seenMask & 64) == 0 ? EmptyList.INSTANCE : precipitationMm;
        this.weatherCode = (seenMask & 128) == 0 ? EmptyList.INSTANCE : weatherCode;
        this.visibility = (seenMask & 256) == 0 ? EmptyList.INSTANCE : visibility;
        this.windSpeedKmh = (seenMask & 512) == 0 ? EmptyList.INSTANCE : windSpeedKmh;
        this.windDirectionDeg = (seenMask & 1024) == 0 ? EmptyList.INSTANCE : windDirectionDeg;
        this.windGustsKmh = (seenMask & 2048) == 0 ? EmptyList.INSTANCE : windGustsKmh;
        this.uvIndex = (seenMask & 4096) == 0 ? EmptyList.INSTANCE : uvIndex;
        // Bit 13 (8192) is the last one; a mask with every key present is 16383.
        this.isDay = (seenMask & 8192) == 0 ? EmptyList.INSTANCE : isDay;
    }

    /**
     * Compares the fourteen lists field by field in declaration order; list equality is element by
     * element, so null entries must appear at the same hour positions on both sides.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourlyForecastDto)) {
            return false;
        }
        HourlyForecastDto other = (HourlyForecastDto) obj;
        return Equality.areEqual(this.time, other.time)
                && Equality.areEqual(this.temperatureC, other.temperatureC)
                && Equality.areEqual(this.relativeHumidity, other.relativeHumidity)
                && Equality.areEqual(this.dewPointC, other.dewPointC)
                && Equality.areEqual(this.apparentTemperatureC, other.apparentTemperatureC)
                && Equality.areEqual(this.precipitationProbability, other.precipitationProbability)
                && Equality.areEqual(this.precipitationMm, other.precipitationMm)
                && Equality.areEqual(this.weatherCode, other.weatherCode)
                && Equality.areEqual(this.visibility, other.visibility)
                && Equality.areEqual(this.windSpeedKmh, other.windSpeedKmh)
                && Equality.areEqual(this.windDirectionDeg, other.windDirectionDeg)
                && Equality.areEqual(this.windGustsKmh, other.windGustsKmh)
                && Equality.areEqual(this.uvIndex, other.uvIndex)
                && Equality.areEqual(this.isDay, other.isDay);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields and order as equals with multiplier 31; hashing walks every element
        // of every list, so the cost grows with the number of hours.
        int result = java.util.Objects.hashCode(this.time);
        result = result * 31 + java.util.Objects.hashCode(this.temperatureC);
        result = result * 31 + java.util.Objects.hashCode(this.relativeHumidity);
        result = result * 31 + java.util.Objects.hashCode(this.dewPointC);
        result = result * 31 + java.util.Objects.hashCode(this.apparentTemperatureC);
        result = result * 31 + java.util.Objects.hashCode(this.precipitationProbability);
        result = result * 31 + java.util.Objects.hashCode(this.precipitationMm);
        result = result * 31 + java.util.Objects.hashCode(this.weatherCode);
        result = result * 31 + java.util.Objects.hashCode(this.visibility);
        result = result * 31 + java.util.Objects.hashCode(this.windSpeedKmh);
        result = result * 31 + java.util.Objects.hashCode(this.windDirectionDeg);
        result = result * 31 + java.util.Objects.hashCode(this.windGustsKmh);
        result = result * 31 + java.util.Objects.hashCode(this.uvIndex);
        result = result * 31 + java.util.Objects.hashCode(this.isDay);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every element of every list, so the output grows with the forecast length.
        return "HourlyForecastDto(time=" + this.time + ", temperatureC=" + this.temperatureC + ", relativeHumidity=" + this.relativeHumidity + ", dewPointC=" + this.dewPointC + ", apparentTemperatureC=" + this.apparentTemperatureC + ", precipitationProbability=" + this.precipitationProbability + ", precipitationMm=" + this.precipitationMm + ", weatherCode=" + this.weatherCode + ", visibility=" + this.visibility + ", windSpeedKmh=" + this.windSpeedKmh + ", windDirectionDeg=" + this.windDirectionDeg + ", windGustsKmh=" + this.windGustsKmh + ", uvIndex=" + this.uvIndex + ", isDay=" + this.isDay + ")";
    }

    /**
     * Singleton serializer; index i ties together the descriptor name, CHILDREN[i], the i-th field
     * and bit 1 << i of seenMask.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Descriptor names are the JSON keys, which differ from the field names. For example,
            // index 1 is temperature_2m and fills temperatureC, and index 9 is wind_speed_10m and
            // fills windSpeedKmh. Every element is marked optional, matching the defaults in the
            // mask constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.data.remote.HourlyForecastDto", INSTANCE, 14);
            pluginDescriptor.addElement("time", true);
            pluginDescriptor.addElement("temperature_2m", true);
            pluginDescriptor.addElement("relative_humidity_2m", true);
            pluginDescriptor.addElement("dew_point_2m", true);
            pluginDescriptor.addElement("apparent_temperature", true);
            pluginDescriptor.addElement("precipitation_probability", true);
            pluginDescriptor.addElement("precipitation", true);
            pluginDescriptor.addElement("weather_code", true);
            pluginDescriptor.addElement("visibility", true);
            pluginDescriptor.addElement("wind_speed_10m", true);
            pluginDescriptor.addElement("wind_direction_10m", true);
            pluginDescriptor.addElement("wind_gusts_10m", true);
            pluginDescriptor.addElement("uv_index", true);
            pluginDescriptor.addElement("is_day", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the shared CHILDREN array itself rather than a new one on each call.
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

        /**
         * Fetches the child serializers once, then writes each list at its index. A list equal to
         * the empty default is omitted unless the encoder asks for defaults.
         */
        public final void serialize(Encoder encoder, HourlyForecastDto value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] children = childSerializers();
            // For example, if only time and temperatureC hold data and defaults are not requested,
            // the output has just the time and temperature_2m keys, and decoding it restores the
            // other twelve lists as empty.
            if (output.shouldEncodeElementDefault(desc, 0) || !Equality.areEqual(value.time, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 0, children[0], value.time);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Equality.areEqual(value.temperatureC, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 1, children[1], value.temperatureC);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Equality.areEqual(value.relativeHumidity, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 2, children[2], value.relativeHumidity);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Equality.areEqual(value.dewPointC, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 3, children[3], value.dewPointC);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || !Equality.areEqual(value.apparentTemperatureC, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 4, children[4], value.apparentTemperatureC);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Equality.areEqual(value.precipitationProbability, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 5, children[5], value.precipitationProbability);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || !Equality.areEqual(value.precipitationMm, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 6, children[6], value.precipitationMm);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || !Equality.areEqual(value.weatherCode, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 7, children[7], value.weatherCode);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || !Equality.areEqual(value.visibility, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 8, children[8], value.visibility);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || !Equality.areEqual(value.windSpeedKmh, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 9, children[9], value.windSpeedKmh);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || !Equality.areEqual(value.windDirectionDeg, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 10, children[10], value.windDirectionDeg);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || !Equality.areEqual(value.windGustsKmh, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 11, children[11], value.windGustsKmh);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || !Equality.areEqual(value.uvIndex, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 12, children[12], value.uvIndex);
            }
            // isDay is written last, at index 13, under the same default rule.
            if (output.shouldEncodeElementDefault(desc, 13) || !Equality.areEqual(value.isDay, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 13, children[13], value.isDay);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed serialize; any other type fails with
            // ClassCastException.
            serialize(encoder, (HourlyForecastDto) value);
        }

        /**
         * Loops over the element indices the decoder yields until DECODE_DONE, decodes each list
         * with CHILDREN at the same index, and sets the matching bit. The mask constructor then
         * turns the unset bits into empty lists.
         */
        @Override
        public final HourlyForecastDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] children = childSerializers();
            // Starts at 0 and collects one bit per element seen; the lists start as null, and an
            // absent list stays null until the constructor replaces it.
            int seenMask = 0;
            List<String> time = null;
            List<Double> temperatureC = null;
            List<Integer> relativeHumidity = null;
            List<Double> dewPointC = null;
            List<Double> apparentTemperatureC = null;
            List<Integer> precipitationProbability = null;
            List<Double> precipitationMm = null;
            List<Integer> weatherCode = null;
            List<Double> visibility = null;
            List<Double> windSpeedKmh = null;
            List<Integer> windDirectionDeg = null;
            List<Double> windGustsKmh = null;
            List<Double> uvIndex = null;
            List<Integer> isDay = null;
            while (true) {
                // Keys may arrive in any order; the switch dispatches on the index, not on
                // position in the input.
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        // The earlier list is passed as the previous value so that a key appearing
                        // twice is decoded with it; the cast is needed because the call returns
                        // Object.
                        time = (List<String>) input.decodeSerializableElement(desc, 0, children[0], time);
                        seenMask |= 1;
                        break;
                    case 1:
                        // Decoded with the nullable Double list serializer at CHILDREN[1]; a JSON
                        // null entry becomes a null element, not a failure.
                        temperatureC = (List<Double>) input.decodeSerializableElement(desc, 1, children[1], temperatureC);
                        seenMask |= 2;
                        break;
                    case 2:
                        relativeHumidity = (List<Integer>) input.decodeSerializableElement(desc, 2, children[2], relativeHumidity);
                        seenMask |= 4;
                        break;
                    case 3:
                        dewPointC = (List<Double>) input.decodeSerializableElement(desc, 3, children[3], dewPointC);
                        seenMask |= 8;
                        break;
                    case 4:
                        apparentTemperatureC = (List<Double>) input.decodeSerializableElement(desc, 4, children[4], apparentTemperatureC);
                        seenMask |= 16;
                        break;
                    case 5:
                        precipitationProbability = (List<Integer>) input.decodeSerializableElement(desc, 5, children[5], precipitationProbability);
                        seenMask |= 32;
                        break;
                    case 6:
                        precipitationMm = (List<Double>) input.decodeSerializableElement(desc, 6, children[6], precipitationMm);
                        seenMask |= 64;
                        break;
                    case 7:
                        // weather_code goes through the nullable Int list serializer, so
                        // fractional numbers in this list fail decoding.
                        weatherCode = (List<Integer>) input.decodeSerializableElement(desc, 7, children[7], weatherCode);
                        seenMask |= 128;
                        break;
                    case 8:
                        visibility = (List<Double>) input.decodeSerializableElement(desc, 8, children[8], visibility);
                        seenMask |= 256;
                        break;
                    case 9:
                        windSpeedKmh = (List<Double>) input.decodeSerializableElement(desc, 9, children[9], windSpeedKmh);
                        seenMask |= 512;
                        break;
                    case 10:
                        windDirectionDeg = (List<Integer>) input.decodeSerializableElement(desc, 10, children[10], windDirectionDeg);
                        seenMask |= 1024;
                        break;
                    case 11:
                        windGustsKmh = (List<Double>) input.decodeSerializableElement(desc, 11, children[11], windGustsKmh);
                        seenMask |= 2048;
                        break;
                    case 12:
                        uvIndex = (List<Double>) input.decodeSerializableElement(desc, 12, children[12], uvIndex);
                        seenMask |= 4096;
                        break;
                    case 13:
                        // Bit 8192 is the highest bit set in this loop.
                        isDay = (List<Integer>) input.decodeSerializableElement(desc, 13, children[13], isDay);
                        seenMask |= 8192;
                        break;
                    default:
                        // Any index outside 0 to 13 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // No required elements exist here, so unlike the geocoding item, construction never
            // throws for missing keys; any list not seen becomes empty.
            return new HourlyForecastDto(seenMask, time, temperatureC, relativeHumidity, dewPointC, apparentTemperatureC, precipitationProbability, precipitationMm, weatherCode, visibility, windSpeedKmh, windDirectionDeg, windGustsKmh, uvIndex, isDay);
        }
    }
}
