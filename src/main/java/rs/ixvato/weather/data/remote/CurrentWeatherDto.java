/*
 * Holds one current-conditions weather record of a time string and eleven numeric readings, and
 * carries its own kotlinx.serialization serializer that maps each property to a snake_case key.
 * Decoding goes through $serializer.deserialize, which fills typed locals by element index, sets
 * one bit per element read, and passes the twelve-bit mask to the constructor. The constructor
 * substitutes a fixed default for every property whose bit is clear. serialize uses the same
 * defaults in reverse: it skips any property equal to its default unless the output asks for
 * defaults. For that reason the constructor defaults and the comparisons in serialize must change
 * together.
 */
package rs.ixvato.weather.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
import unnamed.HashSteps;

@Serializable
public final class CurrentWeatherDto {

    /**
     * Set to the empty string when absent; hashCode calls time.hashCode() without a null check.
     */
    public final String time;

    public final double temperature2m;

    public final int relativeHumidity2m;

    public final double apparentTemperature;

    /**
     * Defaults to 1, unlike every other int property, which defaults to 0; serialize omits it only
     * when it equals 1.
     */
    public final int isDay;

    public final double precipitation;

    public final int weatherCode;

    public final int cloudCover;

    /**
     * Defaults to 1013.0 when absent, the only non-zero double default; serialize omits it only
     * when it equals 1013.0.
     */
    public final double pressureMsl;

    public final double windSpeed10m;

    public final int windDirection10m;

    public final double windGusts10m;

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentWeatherDto)) {
            return false;
        }
        CurrentWeatherDto other = (CurrentWeatherDto) o;
        if (!Equality.areEqual(this.time, other.time)) {
            return false;
        }
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.temperature2m, other.temperature2m) != 0) {
            return false;
        }
        if (this.relativeHumidity2m != other.relativeHumidity2m) {
            return false;
        }
        if (Double.compare(this.apparentTemperature, other.apparentTemperature) != 0) {
            return false;
        }
        if (this.isDay != other.isDay) {
            return false;
        }
        if (Double.compare(this.precipitation, other.precipitation) != 0) {
            return false;
        }
        if (this.weatherCode != other.weatherCode) {
            return false;
        }
        if (this.cloudCover != other.cloudCover) {
            return false;
        }
        if (Double.compare(this.pressureMsl, other.pressureMsl) != 0) {
            return false;
        }
        if (Double.compare(this.windSpeed10m, other.windSpeed10m) != 0) {
            return false;
        }
        if (this.windDirection10m != other.windDirection10m) {
            return false;
        }
        return Double.compare(this.windGusts10m, other.windGusts10m) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, with 31 passed to each HashSteps step, and
        // windGusts10m is added last. Reordering the fields or the steps changes every hash value.
        int result = this.time.hashCode() * 31;
        result = HashSteps.addDouble(this.temperature2m, result, 31);
        result = HashSteps.addInt(this.relativeHumidity2m, result, 31);
        result = HashSteps.addDouble(this.apparentTemperature, result, 31);
        result = HashSteps.addInt(this.isDay, result, 31);
        result = HashSteps.addDouble(this.precipitation, result, 31);
        result = HashSteps.addInt(this.weatherCode, result, 31);
        result = HashSteps.addInt(this.cloudCover, result, 31);
        result = HashSteps.addDouble(this.pressureMsl, result, 31);
        result = HashSteps.addDouble(this.windSpeed10m, result, 31);
        result = HashSteps.addInt(this.windDirection10m, result, 31);
        return Double.hashCode(this.windGusts10m) + result;
    }

    @Override
    public final String toString() {
        return "CurrentWeatherDto(time=" + this.time + ", temperature2m=" + this.temperature2m + ", relativeHumidity2m=" + this.relativeHumidity2m
                + ", apparentTemperature=" + this.apparentTemperature + ", isDay=" + this.isDay + ", precipitation=" + this.precipitation + ", weatherCode=" + this.weatherCode
                + ", cloudCover=" + this.cloudCover + ", pressureMsl=" + this.pressureMsl + ", windSpeed10m=" + this.windSpeed10m + ", windDirection10m=" + this.windDirection10m
                + ", windGusts10m=" + this.windGusts10m + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Twelve elements at positions 0 to 11; these key names, not the Java field names,
            // appear in encoded data, and the positions are the indexes used throughout
            // deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.data.remote.CurrentWeatherDto", serializer, 12);
            serialDesc.addElement("time", true);
            serialDesc.addElement("temperature_2m", true);
            serialDesc.addElement("relative_humidity_2m", true);
            serialDesc.addElement("apparent_temperature", true);
            serialDesc.addElement("is_day", true);
            serialDesc.addElement("precipitation", true);
            serialDesc.addElement("weather_code", true);
            serialDesc.addElement("cloud_cover", true);
            serialDesc.addElement("pressure_msl", true);
            serialDesc.addElement("wind_speed_10m", true);
            serialDesc.addElement("wind_direction_10m", true);
            serialDesc.addElement("wind_gusts_10m", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Lists one serializer per element index and reuses three primitive instances; the
            // sequence must follow the descriptor, so index 4 (is_day) is int and index 8
            // (pressure_msl) is double.
            return new KSerializer[]{stringSerializer, doubleSerializer, intSerializer, doubleSerializer, intSerializer, doubleSerializer, intSerializer, intSerializer, doubleSerializer, doubleSerializer, intSerializer, doubleSerializer};
        }

        @Override
        public final CurrentWeatherDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Each element read sets bit 1 << index, so an input carrying only time and is_day
            // gives 1 | 16 = 17, and the constructor then defaults the other ten properties.
            int seen = 0;
            // These zero starting values never reach the object for a missing element, because the
            // constructor replaces any property whose bit is clear with its own default, such as 1
            // for isDay.
            int relativeHumidity2m = 0;
            int isDay = 0;
            int weatherCode = 0;
            int cloudCover = 0;
            int windDirection10m = 0;
            String time = null;
            double temperature2m = 0.0d;
            double apparentTemperature = 0.0d;
            double precipitation = 0.0d;
            double pressureMsl = 0.0d;
            double windSpeed10m = 0.0d;
            double windGusts10m = 0.0d;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The decode method in each case must match the kind listed for that index
                        // in childSerializers: string for 0, double or int for the rest.
                        time = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        temperature2m = input.decodeDoubleElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        relativeHumidity2m = input.decodeIntElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        apparentTemperature = input.decodeDoubleElement(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        isDay = input.decodeIntElement(descriptor2, 4);
                        seen |= 16;
                        break;
                    case 5:
                        precipitation = input.decodeDoubleElement(descriptor2, 5);
                        seen |= 32;
                        break;
                    case 6:
                        weatherCode = input.decodeIntElement(descriptor2, 6);
                        seen |= 64;
                        break;
                    case 7:
                        cloudCover = input.decodeIntElement(descriptor2, 7);
                        seen |= 128;
                        break;
                    case 8:
                        pressureMsl = input.decodeDoubleElement(descriptor2, 8);
                        seen |= 256;
                        break;
                    case 9:
                        windSpeed10m = input.decodeDoubleElement(descriptor2, 9);
                        seen |= 512;
                        break;
                    case 10:
                        windDirection10m = input.decodeIntElement(descriptor2, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        windGusts10m = input.decodeDoubleElement(descriptor2, 11);
                        seen |= 2048;
                        break;
                    default:
                        // Any index outside 0 to 11 throws here rather than being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a decoding error never produces a
            // partially filled record.
            input.endStructure(descriptor2);
            return new CurrentWeatherDto(seen, time, temperature2m, relativeHumidity2m, apparentTemperature, isDay, precipitation, weatherCode, cloudCover, pressureMsl, windSpeed10m, windDirection10m, windGusts10m);
        }

        public final void serialize(Encoder encoder, CurrentWeatherDto value) {
            // All properties are copied into locals first. Each following block writes its element
            // only when the value differs from the constructor default or
            // shouldEncodeElementDefault returns true.
            double windGusts10m = value.windGusts10m;
            int windDirection10m = value.windDirection10m;
            double windSpeed10m = value.windSpeed10m;
            double pressureMsl = value.pressureMsl;
            int cloudCover = value.cloudCover;
            int weatherCode = value.weatherCode;
            double precipitation = value.precipitation;
            int isDay = value.isDay;
            double apparentTemperature = value.apparentTemperature;
            int relativeHumidity2m = value.relativeHumidity2m;
            double temperature2m = value.temperature2m;
            String time = value.time;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !Equality.areEqual(time, "")) {
                output.encodeStringElement(descriptor2, 0, time);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || Double.compare(temperature2m, 0.0d) != 0) {
                output.encodeDoubleElement(descriptor2, 1, temperature2m);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || relativeHumidity2m != 0) {
                output.encodeIntElement(descriptor2, 2, relativeHumidity2m);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || Double.compare(apparentTemperature, 0.0d) != 0) {
                output.encodeDoubleElement(descriptor2, 3, apparentTemperature);
            }
            // Compared with 1 because a missing is_day decodes to 1. A value of 0 is written,
            // while 1 is omitted and comes back as 1 through the default.
            if (output.shouldEncodeElementDefault(descriptor2, 4) || isDay != 1) {
                output.encodeIntElement(descriptor2, 4, isDay);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || Double.compare(precipitation, 0.0d) != 0) {
                output.encodeDoubleElement(descriptor2, 5, precipitation);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || weatherCode != 0) {
                output.encodeIntElement(descriptor2, 6, weatherCode);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || cloudCover != 0) {
                output.encodeIntElement(descriptor2, 7, cloudCover);
            }
            // For example, pressureMsl = 1013.0 is omitted here and restored as 1013.0 by the
            // constructor default, while any other value, such as 1008.5, is written.
            if (output.shouldEncodeElementDefault(descriptor2, 8) || Double.compare(pressureMsl, 1013.0d) != 0) {
                output.encodeDoubleElement(descriptor2, 8, pressureMsl);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 9) || Double.compare(windSpeed10m, 0.0d) != 0) {
                output.encodeDoubleElement(descriptor2, 9, windSpeed10m);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 10) || windDirection10m != 0) {
                output.encodeIntElement(descriptor2, 10, windDirection10m);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 11) || Double.compare(windGusts10m, 0.0d) != 0) {
                output.encodeDoubleElement(descriptor2, 11, windGusts10m);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge for the interface method; any argument that is not a
            // CurrentWeatherDto fails with ClassCastException.
            serialize(encoder, (CurrentWeatherDto) o);
        }
    }

    // Bits in seen mark the properties present in the input; absent ones get their defaults.
    public CurrentWeatherDto(int seen, String time, double temperature2m, int relativeHumidity2m, double apparentTemperature, int isDay, double precipitation, int weatherCode, int cloudCover, double pressureMsl, double windSpeed10m, int windDirection10m, double windGusts10m) {
        // Each bit test mirrors the bit set in deserialize, where 2^i guards element i (for
        // example 256 guards pressure_msl); an argument whose bit is clear is ignored.
        if ((seen & 1) == 0) {
            this.time = "";
        } else {
            this.time = time;
        }
        if ((seen & 2) == 0) {
            this.temperature2m = 0.0d;
        } else {
            this.temperature2m = temperature2m;
        }
        if ((seen & 4) == 0) {
            this.relativeHumidity2m = 0;
        } else {
            this.relativeHumidity2m = relativeHumidity2m;
        }
        if ((seen & 8) == 0) {
            this.apparentTemperature = 0.0d;
        } else {
            this.apparentTemperature = apparentTemperature;
        }
        if ((seen & 16) == 0) {
            // The only int default that is not zero; it must stay equal to the value that
            // serialize compares isDay against.
            this.isDay = 1;
        } else {
            this.isDay = isDay;
        }
        if ((seen & 32) == 0) {
            this.precipitation = 0.0d;
        } else {
            this.precipitation = precipitation;
        }
        if ((seen & 64) == 0) {
            this.weatherCode = 0;
        } else {
            this.weatherCode = weatherCode;
        }
        if ((seen & 128) == 0) {
            this.cloudCover = 0;
        } else {
            this.cloudCover = cloudCover;
        }
        if ((seen & 256) == 0) {
            this.pressureMsl = 1013.0d;
        } else {
            this.pressureMsl = pressureMsl;
        }
        if ((seen & 512) == 0) {
            this.windSpeed10m = 0.0d;
        } else {
            this.windSpeed10m = windSpeed10m;
        }
        if ((seen & 1024) == 0) {
            this.windDirection10m = 0;
        } else {
            this.windDirection10m = windDirection10m;
        }
        if ((seen & 2048) == 0) {
            // The highest bit, 2048, covers the last element, index 11; adding a property would
            // need bit 4096 here, a new descriptor entry, a decode case and an encode block.
            this.windGusts10m = 0.0d;
        } else {
            this.windGusts10m = windGusts10m;
        }
    }
}
