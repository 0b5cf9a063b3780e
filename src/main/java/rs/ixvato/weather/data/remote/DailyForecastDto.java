/*
 * Holds twelve parallel per-day lists from the daily block of a forecast payload and converts them
 * to and from kotlinx.serialization formats. The nested $serializer handles both directions.
 * deserialize walks the element indices the decoder reports, records which ones arrived in a bit
 * mask, and passes that mask to the mask-taking constructor, which puts an empty list in every
 * field whose bit is clear. serialize walks the same twelve indices in the same order and skips
 * lists equal to that empty default. The static serializers array, the descriptor's element order,
 * the bit positions and the constructor's parameter order all share one index numbering, so none
 * of them can be reordered alone.
 */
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

import unnamed.Equality;
import unnamed.ListSerializerProvider;
import unnamed.TextFormat;
import unnamed.ValueSerializerProvider;

/**
 * Daily forecast data; each list holds one value per day.
 */
@Serializable
public final class DailyForecastDto {
    /**
     * Gives Java callers the serializer singleton without referring to the nested $serializer
     * class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Every list field is non-null after construction, because an absent one becomes
     * EmptyList.INSTANCE. The twelve fields are read by position as one entry per day, but nothing
     * in this class checks that their sizes match.
     */
    public final List<String> time;
    public final List<Integer> weatherCode;
    public final List<Double> temperature2mMax;
    public final List<Double> temperature2mMin;
    public final List<String> sunrise;
    public final List<String> sunset;
    public final List<Double> uvIndexMax;
    public final List<Double> precipitationSum;
    public final List<Integer> precipitationProbabilityMax;
    public final List<Double> windSpeed10mMax;
    public final List<Double> windGusts10mMax;
    public final List<Integer> windDirection10mDominant;
    /**
     * Element serializers indexed by descriptor position. Entry i serves element i in serialize,
     * deserialize and childSerializers, so moving an entry without moving the matching descriptor
     * element gives a field the wrong codec. Each entry sits in a Lazy holder and is reached only
     * through getValue().
     */
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 21)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 26)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 27)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 28)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 29)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSerializerProvider((byte) 0)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSerializerProvider((byte) 1)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSerializerProvider((byte) 2)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 22)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 23)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 24)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 25))};

    /**
     * seen0 carries one bit per element, bit i for descriptor index i (1, 2, 4 ... 2048). A clear
     * bit means the key was absent, and the field gets the shared empty list whatever was passed
     * in that slot. Example: seen0 = 5 (binary 101) keeps time and temperature2mMax from the
     * arguments and sets the other ten fields to the empty list. seen0 = 0 yields an instance
     * whose lists are all empty.
     */
    public DailyForecastDto(int seen0, List time, List weatherCode, List temperature2mMax, List temperature2mMin, List sunrise, List sunset, List uvIndexMax, List precipitationSum, List precipitationProbabilityMax, List windSpeed10mMax, List windGusts10mMax, List windDirection10mDominant) {
        // One shared empty instance fills every missing field, which is also the value serialize
        // compares against when deciding to omit a list.
        List emptyList = EmptyList.INSTANCE;
        if ((seen0 & 1) == 0) {
            this.time = emptyList;
        } else {
            this.time = time;
        }
        if ((seen0 & 2) == 0) {
            this.weatherCode = emptyList;
        } else {
            this.weatherCode = weatherCode;
        }
        if ((seen0 & 4) == 0) {
            this.temperature2mMax = emptyList;
        } else {
            this.temperature2mMax = temperature2mMax;
        }
        if ((seen0 & 8) == 0) {
            this.temperature2mMin = emptyList;
        } else {
            this.temperature2mMin = temperature2mMin;
        }
        if ((seen0 & 16) == 0) {
            this.sunrise = emptyList;
        } else {
            this.sunrise = sunrise;
        }
        if ((seen0 & 32) == 0) {
            this.sunset = emptyList;
        } else {
            this.sunset = sunset;
        }
        if ((seen0 & 64) == 0) {
            this.uvIndexMax = emptyList;
        } else {
            this.uvIndexMax = uvIndexMax;
        }
        if ((seen0 & 128) == 0) {
            this.precipitationSum = emptyList;
        } else {
            this.precipitationSum = precipitationSum;
        }
        if ((seen0 & 256) == 0) {
            this.precipitationProbabilityMax = emptyList;
        } else {
            this.precipitationProbabilityMax = precipitationProbabilityMax;
        }
        if ((seen0 & 512) == 0) {
            this.windSpeed10mMax = emptyList;
        } else {
            this.windSpeed10mMax = windSpeed10mMax;
        }
        if ((seen0 & 1024) == 0) {
            this.windGusts10mMax = emptyList;
        } else {
            this.windGusts10mMax = windGusts10mMax;
        }
        if ((seen0 & 2048) == 0) {
            this.windDirection10mDominant = emptyList;
        } else {
            this.windDirection10mDominant = windDirection10mDominant;
        }
    }

    /**
     * Returns true at once for the same reference, then compares the twelve lists in declaration
     * order and returns false at the first one that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyForecastDto)) {
            return false;
        }
        DailyForecastDto that = (DailyForecastDto) other;
        if (!Equality.equal(this.time, that.time)) {
            return false;
        }
        if (!Equality.equal(this.weatherCode, that.weatherCode)) {
            return false;
        }
        if (!Equality.equal(this.temperature2mMax, that.temperature2mMax)) {
            return false;
        }
        if (!Equality.equal(this.temperature2mMin, that.temperature2mMin)) {
            return false;
        }
        if (!Equality.equal(this.sunrise, that.sunrise)) {
            return false;
        }
        if (!Equality.equal(this.sunset, that.sunset)) {
            return false;
        }
        if (!Equality.equal(this.uvIndexMax, that.uvIndexMax)) {
            return false;
        }
        if (!Equality.equal(this.precipitationSum, that.precipitationSum)) {
            return false;
        }
        if (!Equality.equal(this.precipitationProbabilityMax, that.precipitationProbabilityMax)) {
            return false;
        }
        if (!Equality.equal(this.windSpeed10mMax, that.windSpeed10mMax)) {
            return false;
        }
        if (!Equality.equal(this.windGusts10mMax, that.windGusts10mMax)) {
            return false;
        }
        if (!Equality.equal(this.windDirection10mDominant, that.windDirection10mDominant)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from time's hash times 31 and folds each following list into the running value
     * through TextFormat.combine with multiplier 31. The last list's hash is added without a
     * further multiply. A field added to equals must also be folded in here, or equal objects
     * could get different hashes.
     */
    @Override
    public final int hashCode() {
        int result = this.time.hashCode() * 31;
        int iCombine = TextFormat.combine(this.weatherCode, result, 31);
        int iCombine2 = TextFormat.combine(this.temperature2mMax, iCombine, 31);
        int iCombine3 = TextFormat.combine(this.temperature2mMin, iCombine2, 31);
        int iCombine4 = TextFormat.combine(this.sunrise, iCombine3, 31);
        int iCombine5 = TextFormat.combine(this.sunset, iCombine4, 31);
        int iCombine6 = TextFormat.combine(this.uvIndexMax, iCombine5, 31);
        int iCombine7 = TextFormat.combine(this.precipitationSum, iCombine6, 31);
        int iCombine8 = TextFormat.combine(this.precipitationProbabilityMax, iCombine7, 31);
        int iCombine9 = TextFormat.combine(this.windSpeed10mMax, iCombine8, 31);
        int iCombine10 = TextFormat.combine(this.windGusts10mMax, iCombine9, 31);
        return this.windDirection10mDominant.hashCode() + iCombine10;
    }

    /**
     * Prints each field under its Java-side name, not under the serial key used in the payload.
     */
    @Override
    public final String toString() {
        return "DailyForecastDto(time=" + this.time + ", weatherCode=" + this.weatherCode + ", temperature2mMax=" + this.temperature2mMax + ", temperature2mMin=" + this.temperature2mMin + ", sunrise=" + this.sunrise + ", sunset=" + this.sunset + ", uvIndexMax=" + this.uvIndexMax + ", precipitationSum=" + this.precipitationSum + ", precipitationProbabilityMax=" + this.precipitationProbabilityMax + ", windSpeed10mMax=" + this.windSpeed10mMax + ", windGusts10mMax=" + this.windGusts10mMax + ", windDirection10mDominant=" + this.windDirection10mDominant + ")";
    }

    /**
     * Stateless singleton whose descriptor is built once in the static block and shared by every
     * call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Lists equal to the empty default are written only when the format asks for defaults.
        public final void serialize(Encoder encoder, DailyForecastDto value) {
            // Fields are copied into locals first. The writes below still go in descriptor order 0
            // to 11, not in this reading order.
            List windDirection10mDominant = value.windDirection10mDominant;
            List windGusts10mMax = value.windGusts10mMax;
            List windSpeed10mMax = value.windSpeed10mMax;
            List precipitationProbabilityMax = value.precipitationProbabilityMax;
            List precipitationSum = value.precipitationSum;
            List uvIndexMax = value.uvIndexMax;
            List sunset = value.sunset;
            List sunrise = value.sunrise;
            List temperature2mMin = value.temperature2mMin;
            List temperature2mMax = value.temperature2mMax;
            List weatherCode = value.weatherCode;
            List time = value.time;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazySerializers = DailyForecastDto.serializers;
            // A list is skipped only when defaults are off and it equals the empty list. For
            // example, with defaults off an empty sunrise list produces no sunrise key, and
            // decoding that output leaves bit 16 clear, so the constructor restores an empty list.
            // The later checks ask the encoder again with the same descriptor instead of reusing
            // this local.
            boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
            List emptyList = EmptyList.INSTANCE;
            if (encodeDefaults || !Equality.equal(time, emptyList)) {
                output.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), time);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Equality.equal(weatherCode, emptyList)) {
                output.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), weatherCode);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Equality.equal(temperature2mMax, emptyList)) {
                output.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), temperature2mMax);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Equality.equal(temperature2mMin, emptyList)) {
                output.encodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), temperature2mMin);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || !Equality.equal(sunrise, emptyList)) {
                output.encodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), sunrise);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Equality.equal(sunset, emptyList)) {
                output.encodeSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), sunset);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || !Equality.equal(uvIndexMax, emptyList)) {
                output.encodeSerializableElement(desc, 6, (KSerializer) lazySerializers[6].getValue(), uvIndexMax);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || !Equality.equal(precipitationSum, emptyList)) {
                output.encodeSerializableElement(desc, 7, (KSerializer) lazySerializers[7].getValue(), precipitationSum);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || !Equality.equal(precipitationProbabilityMax, emptyList)) {
                output.encodeSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), precipitationProbabilityMax);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || !Equality.equal(windSpeed10mMax, emptyList)) {
                output.encodeSerializableElement(desc, 9, (KSerializer) lazySerializers[9].getValue(), windSpeed10mMax);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || !Equality.equal(windGusts10mMax, emptyList)) {
                output.encodeSerializableElement(desc, 10, (KSerializer) lazySerializers[10].getValue(), windGusts10mMax);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || !Equality.equal(windDirection10mDominant, emptyList)) {
                output.encodeSerializableElement(desc, 11, (KSerializer) lazySerializers[11].getValue(), windDirection10mDominant);
            }
            // Closes the structure opened by beginStructure and must come after the last element
            // write.
            output.endStructure(desc);
        }

        /**
         * Returns the twelve element serializers in descriptor order and calls getValue() on every
         * Lazy entry.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) DailyForecastDto.serializers[0].getValue(), (KSerializer) DailyForecastDto.serializers[1].getValue(), (KSerializer) DailyForecastDto.serializers[2].getValue(), (KSerializer) DailyForecastDto.serializers[3].getValue(), (KSerializer) DailyForecastDto.serializers[4].getValue(), (KSerializer) DailyForecastDto.serializers[5].getValue(), (KSerializer) DailyForecastDto.serializers[6].getValue(), (KSerializer) DailyForecastDto.serializers[7].getValue(), (KSerializer) DailyForecastDto.serializers[8].getValue(), (KSerializer) DailyForecastDto.serializers[9].getValue(), (KSerializer) DailyForecastDto.serializers[10].getValue(), (KSerializer) DailyForecastDto.serializers[11].getValue()};
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops until the decoder reports -1, which ends the structure. Each other index decodes
         * that element with its serializer and sets the matching bit in seen. Example: input with
         * only time and sunset gives seen = 1 | 32 = 33, and the constructor fills the other ten
         * fields with the empty list.
         */
        @Override
        public final DailyForecastDto deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = DailyForecastDto.serializers;
            // Locals start as null. A null survives only for an element that was never seen, and
            // the constructor replaces it because that element's bit stays clear.
            List time = null;
            List weatherCode = null;
            List temperature2mMax = null;
            List temperature2mMin = null;
            List sunrise = null;
            List sunset = null;
            List uvIndexMax = null;
            List precipitationSum = null;
            List precipitationProbabilityMax = null;
            List windSpeed10mMax = null;
            List windGusts10mMax = null;
            List windDirection10mDominant = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so a key that appears
                        // twice hands the decoder the list already read.
                        time = (List) input.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), time);
                        seen |= 1;
                        break;
                    case 1:
                        weatherCode = (List) input.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), weatherCode);
                        seen |= 2;
                        break;
                    case 2:
                        temperature2mMax = (List) input.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), temperature2mMax);
                        seen |= 4;
                        break;
                    case 3:
                        temperature2mMin = (List) input.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), temperature2mMin);
                        seen |= 8;
                        break;
                    case 4:
                        sunrise = (List) input.decodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), sunrise);
                        seen |= 16;
                        break;
                    case 5:
                        sunset = (List) input.decodeSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), sunset);
                        seen |= 32;
                        break;
                    case 6:
                        uvIndexMax = (List) input.decodeSerializableElement(desc, 6, (KSerializer) lazySerializers[6].getValue(), uvIndexMax);
                        seen |= 64;
                        break;
                    case 7:
                        precipitationSum = (List) input.decodeSerializableElement(desc, 7, (KSerializer) lazySerializers[7].getValue(), precipitationSum);
                        seen |= 128;
                        break;
                    case 8:
                        precipitationProbabilityMax = (List) input.decodeSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), precipitationProbabilityMax);
                        seen |= 256;
                        break;
                    case 9:
                        windSpeed10mMax = (List) input.decodeSerializableElement(desc, 9, (KSerializer) lazySerializers[9].getValue(), windSpeed10mMax);
                        seen |= 512;
                        break;
                    case 10:
                        windGusts10mMax = (List) input.decodeSerializableElement(desc, 10, (KSerializer) lazySerializers[10].getValue(), windGusts10mMax);
                        seen |= 1024;
                        break;
                    case 11:
                        windDirection10mDominant = (List) input.decodeSerializableElement(desc, 11, (KSerializer) lazySerializers[11].getValue(), windDirection10mDominant);
                        seen |= 2048;
                        break;
                    // Any index outside 0 to 11 is an element this descriptor does not define, and
                    // decoding fails with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so a failure while closing means
            // no instance is returned.
            input.endStructure(desc);
            return new DailyForecastDto(seen, time, weatherCode, temperature2mMax, temperature2mMin, sunrise, sunset, uvIndexMax, precipitationSum, precipitationProbabilityMax, windSpeed10mMax, windGusts10mMax, windDirection10mDominant);
        }

        /**
         * Untyped bridge for the GeneratedSerializer interface. Passing a value of another class
         * fails with ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DailyForecastDto) value);
        }

        static {
            // Declares the twelve elements; their positions are the indices used everywhere else.
            // The names are the snake_case keys read from and written to the payload, such as
            // weather_code for weatherCode. Every element is added with true, matching the
            // empty-list default each field has in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.data.remote.DailyForecastDto", INSTANCE, 12);
            pluginGeneratedSerialDescriptor.addElement("time", true);
            pluginGeneratedSerialDescriptor.addElement("weather_code", true);
            pluginGeneratedSerialDescriptor.addElement("temperature_2m_max", true);
            pluginGeneratedSerialDescriptor.addElement("temperature_2m_min", true);
            pluginGeneratedSerialDescriptor.addElement("sunrise", true);
            pluginGeneratedSerialDescriptor.addElement("sunset", true);
            pluginGeneratedSerialDescriptor.addElement("uv_index_max", true);
            pluginGeneratedSerialDescriptor.addElement("precipitation_sum", true);
            pluginGeneratedSerialDescriptor.addElement("precipitation_probability_max", true);
            pluginGeneratedSerialDescriptor.addElement("wind_speed_10m_max", true);
            pluginGeneratedSerialDescriptor.addElement("wind_gusts_10m_max", true);
            pluginGeneratedSerialDescriptor.addElement("wind_direction_10m_dominant", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Always returns the same $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
