/*
 * Holds one forecast day as immutable public fields and converts it to and from a serialized form
 * through the nested $serializer. Serializing walks the twelve elements in descriptor order. It
 * always writes the first four and writes the rest only when they differ from their defaults or
 * when the encoder's shouldEncodeElementDefault check returns true. Deserializing gathers whatever elements arrive into
 * locals and records each one as a bit in a mask. It then hands the mask and the values to the
 * mask-taking constructor, which rejects input lacking any of the first four and fills every other
 * absent field with a fixed default.
 */
package rs.ixvato.weather.domain.model;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** One day in the forecast. */
@Serializable
public final class DailyForecastPoint {
    /**
     * Stateless entry point whose serializer() always returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String dateIso;
    public final int weatherCode;
    public final double tempMaxC;
    public final double tempMinC;
    public final String sunriseIso;
    public final String sunsetIso;
    public final double uvIndexMax;
    public final double precipitationSumMm;
    public final int precipitationProbabilityMax;
    public final double windSpeedMaxKmh;
    public final double windGustsMaxKmh;
    /**
     * The only boxed field. Null is what it becomes when element 11 is absent on input, and
     * hashCode maps null to 0.
     */
    public final Integer windDirectionDominantDeg;

    /** Names the screens read. */
    public double maxTemperature;
    public double minTemperature;
    public String sunrise;
    public String sunset;

    /**
     * Stores each argument exactly as given, with no range or null checks. dateIso, sunriseIso and
     * sunsetIso must be non-null, because hashCode calls hashCode on them directly.
     */
    public DailyForecastPoint(String dateIso, int weatherCode, double tempMaxC, double tempMinC, String sunriseIso, String sunsetIso, double uvIndexMax, double precipitationSumMm, int precipitationProbabilityMax, double windSpeedMaxKmh, double windGustsMaxKmh, Integer windDirectionDominantDeg) {
        super();
        this.dateIso = dateIso;
        this.weatherCode = weatherCode;
        this.tempMaxC = tempMaxC;
        this.tempMinC = tempMinC;
        this.sunriseIso = sunriseIso;
        this.sunsetIso = sunsetIso;
        this.uvIndexMax = uvIndexMax;
        this.precipitationSumMm = precipitationSumMm;
        this.precipitationProbabilityMax = precipitationProbabilityMax;
        this.windSpeedMaxKmh = windSpeedMaxKmh;
        this.windGustsMaxKmh = windGustsMaxKmh;
        this.windDirectionDominantDeg = windDirectionDominantDeg;
        setAliases();
    }

    public static final class $serializer implements GeneratedSerializer<DailyForecastPoint> {
        public static final int $stable = 0;
        /**
         * Declared before the static block, so INSTANCE is already assigned when the block passes
         * it to the descriptor; static initializers run top to bottom.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The position of each addElement call fixes the index that childSerializers,
            // deserialize and serialize use for that element, and the count 12 must match the
            // number of calls. The boolean marks an element as optional. Only the first four are
            // required, which matches the check against 15 in the mask constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.domain.model.DailyForecastPoint", INSTANCE, 12);
            pluginGeneratedSerialDescriptor.addElement("dateIso", false);
            pluginGeneratedSerialDescriptor.addElement("weatherCode", false);
            pluginGeneratedSerialDescriptor.addElement("tempMaxC", false);
            pluginGeneratedSerialDescriptor.addElement("tempMinC", false);
            pluginGeneratedSerialDescriptor.addElement("sunriseIso", true);
            pluginGeneratedSerialDescriptor.addElement("sunsetIso", true);
            pluginGeneratedSerialDescriptor.addElement("uvIndexMax", true);
            pluginGeneratedSerialDescriptor.addElement("precipitationSumMm", true);
            pluginGeneratedSerialDescriptor.addElement("precipitationProbabilityMax", true);
            pluginGeneratedSerialDescriptor.addElement("windSpeedMaxKmh", true);
            pluginGeneratedSerialDescriptor.addElement("windGustsMaxKmh", true);
            pluginGeneratedSerialDescriptor.addElement("windDirectionDominantDeg", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Holds one serializer per element, in descriptor order, so reordering here misaligns
            // decoding. Indexes 1 and 8 share the same IntSerializer. Only index 11, the one
            // Integer-typed field, goes through getNullable.
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, intSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final DailyForecastPoint deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Locals start at placeholders. A placeholder never reaches a field, because the mask
            // constructor ignores any value whose bit is unset and substitutes its own default.
            Integer windDirectionDominantDeg = null;
            // Bit n is set when element n is read. For example, reading dateIso, weatherCode,
            // tempMaxC, tempMinC and uvIndexMax gives 1|2|4|8|64 = 79, and reading all twelve
            // gives 4095.
            int mask = 0;
            int weatherCode = 0;
            int precipitationProbabilityMax = 0;
            String dateIso = null;
            String sunriseIso = null;
            String sunsetIso = null;
            double tempMaxC = 0.0d;
            double tempMinC = 0.0d;
            double uvIndexMax = 0.0d;
            double precipitationSumMm = 0.0d;
            double windSpeedMaxKmh = 0.0d;
            double windGustsMaxKmh = 0.0d;
            boolean reading = true;
            while (reading) {
                // The returned index drives the switch. A value of -1 ends the loop, 0 to 11
                // select an element, and anything else throws.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        dateIso = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        weatherCode = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        tempMaxC = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        tempMinC = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        sunriseIso = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        sunsetIso = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        uvIndexMax = compositeDecoder.decodeDoubleElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        precipitationSumMm = compositeDecoder.decodeDoubleElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        precipitationProbabilityMax = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        windSpeedMaxKmh = compositeDecoder.decodeDoubleElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        windGustsMaxKmh = compositeDecoder.decodeDoubleElement(serialDescriptor, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        // The current local is passed in together with the Integer serializer.
                        // This is the only element read through a serializer argument rather than
                        // a typed call.
                        windDirectionDominantDeg = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, windDirectionDominantDeg);
                        mask |= 2048;
                        break;
                    default:
                        // An index outside -1..11 aborts decoding and carries the offending index
                        // in the exception.
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only when the loop ends on -1, so it is skipped whenever
            // UnknownFieldException escapes.
            compositeDecoder.endStructure(serialDescriptor);
            // A duplicated element overwrites its local and sets the same bit again, so the last
            // value read wins. A missing required element leaves its local null or zero, but its
            // clear bit makes the constructor refuse the result.
            return new DailyForecastPoint(mask, dateIso, weatherCode, tempMaxC, tempMinC, sunriseIso, sunsetIso, uvIndexMax, precipitationSumMm, precipitationProbabilityMax, windSpeedMaxKmh, windGustsMaxKmh, windDirectionDominantDeg);
        }

        @Override
        public final void serialize(Encoder encoder, DailyForecastPoint value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The four required elements are written unconditionally, in index order.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.dateIso);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, value.weatherCode);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 2, value.tempMaxC);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 3, value.tempMinC);
            // An optional element is written when shouldEncodeElementDefault returns true or when the areEqual test against
            // the same literal the mask constructor uses as the default fails. Skipping a default
            // value therefore loses nothing on a round trip.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.sunriseIso, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, value.sunriseIso);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.sunsetIso, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 5, value.sunsetIso);
            }
            // Double.compare tells -0.0 apart from 0.0. A uvIndexMax of -0.0 is still written (the
            // compare gives -1), while exactly 0.0 is omitted unless shouldEncodeElementDefault returns true.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || Double.compare(value.uvIndexMax, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 6, value.uvIndexMax);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || Double.compare(value.precipitationSumMm, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 7, value.precipitationSumMm);
            }
            // The int is skipped only at exactly 0, which is the value the mask constructor
            // assigns when bit 256 is absent.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.precipitationProbabilityMax != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 8, value.precipitationProbabilityMax);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || Double.compare(value.windSpeedMaxKmh, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 9, value.windSpeedMaxKmh);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || Double.compare(value.windGustsMaxKmh, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 10, value.windGustsMaxKmh);
            }
            // A null direction is omitted unless shouldEncodeElementDefault returns true. On input its absence leaves bit
            // 2048 clear, and the constructor restores null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.windDirectionDominantDeg != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, value.windDirectionDominantDeg);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<DailyForecastPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Lists all twelve fields in declaration order. A null direction prints as the text null
        // through string concatenation.
        return "DailyForecastPoint(dateIso=" + this.dateIso + ", weatherCode=" + this.weatherCode + ", tempMaxC=" + this.tempMaxC + ", tempMinC=" + this.tempMinC + ", sunriseIso=" + this.sunriseIso + ", sunsetIso=" + this.sunsetIso + ", uvIndexMax=" + this.uvIndexMax + ", precipitationSumMm=" + this.precipitationSumMm + ", precipitationProbabilityMax=" + this.precipitationProbabilityMax + ", windSpeedMaxKmh=" + this.windSpeedMaxKmh + ", windGustsMaxKmh=" + this.windGustsMaxKmh + ", windDirectionDominantDeg=" + this.windDirectionDominantDeg + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain over the fields in declaration order, ending with a final
        // *31 before the boxed field is added. The three strings are dereferenced, so a null among
        // them throws NullPointerException.
        int iHashCode = ((((((((((((((((((((this.dateIso.hashCode() * 31) + Integer.hashCode(this.weatherCode)) * 31) + Double.hashCode(this.tempMaxC)) * 31) + Double.hashCode(this.tempMinC)) * 31) + this.sunriseIso.hashCode()) * 31) + this.sunsetIso.hashCode()) * 31) + Double.hashCode(this.uvIndexMax)) * 31) + Double.hashCode(this.precipitationSumMm)) * 31) + Integer.hashCode(this.precipitationProbabilityMax)) * 31) + Double.hashCode(this.windSpeedMaxKmh)) * 31) + Double.hashCode(this.windGustsMaxKmh)) * 31;
        Integer num = this.windDirectionDominantDeg;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyForecastPoint)) {
            return false;
        }
        DailyForecastPoint dailyForecastPoint = (DailyForecastPoint) other;
        // Doubles are matched with Double.compare rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0. This agrees with the Double.hashCode values used in hashCode.
        return Intrinsics.areEqual(this.dateIso, dailyForecastPoint.dateIso) && this.weatherCode == dailyForecastPoint.weatherCode && Double.compare(this.tempMaxC, dailyForecastPoint.tempMaxC) == 0 && Double.compare(this.tempMinC, dailyForecastPoint.tempMinC) == 0 && Intrinsics.areEqual(this.sunriseIso, dailyForecastPoint.sunriseIso) && Intrinsics.areEqual(this.sunsetIso, dailyForecastPoint.sunsetIso) && Double.compare(this.uvIndexMax, dailyForecastPoint.uvIndexMax) == 0 && Double.compare(this.precipitationSumMm, dailyForecastPoint.precipitationSumMm) == 0 && this.precipitationProbabilityMax == dailyForecastPoint.precipitationProbabilityMax && Double.compare(this.windSpeedMaxKmh, dailyForecastPoint.windSpeedMaxKmh) == 0 && Double.compare(this.windGustsMaxKmh, dailyForecastPoint.windGustsMaxKmh) == 0 && Intrinsics.areEqual(this.windDirectionDominantDeg, dailyForecastPoint.windDirectionDominantDeg);
    }

    /** Used by the serializer; each bit of mask0 marks a field that was present in the input. */
    public DailyForecastPoint(int mask0, String dateIso, int weatherCode, double tempMaxC, double tempMinC, String sunriseIso, String sunsetIso, double uvIndexMax, double precipitationSumMm, int precipitationProbabilityMax, double windSpeedMaxKmh, double windGustsMaxKmh, Integer windDirectionDominantDeg) {
        // Bits 1, 2, 4 and 8 (dateIso, weatherCode, tempMaxC and tempMinC) must all be set. For
        // example, mask 4095 passes, while mask 11 = 8|2|1 lacks the tempMaxC bit, gives 11 & 15 =
        // 11 ≠ 15, and fails.
        if (15 != (mask0 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 15, $serializer.INSTANCE.getDescriptor());
            // Construction never completes for such a mask. If throwMissingFieldException returns, throw null raises
            // NullPointerException.
            throw null;
        }
        this.dateIso = dateIso;
        this.weatherCode = weatherCode;
        this.tempMaxC = tempMaxC;
        this.tempMinC = tempMinC;
        // Each optional field takes the input value only when its bit is set, and otherwise a
        // fixed default: empty string, 0.0, 0 or null. These are the same values serialize leaves
        // out.
        if ((mask0 & 16) == 0) {
            this.sunriseIso = "";
        } else {
            this.sunriseIso = sunriseIso;
        }
        if ((mask0 & 32) == 0) {
            this.sunsetIso = "";
        } else {
            this.sunsetIso = sunsetIso;
        }
        if ((mask0 & 64) == 0) {
            this.uvIndexMax = 0.0d;
        } else {
            this.uvIndexMax = uvIndexMax;
        }
        if ((mask0 & 128) == 0) {
            this.precipitationSumMm = 0.0d;
        } else {
            this.precipitationSumMm = precipitationSumMm;
        }
        if ((mask0 & 256) == 0) {
            this.precipitationProbabilityMax = 0;
        } else {
            this.precipitationProbabilityMax = precipitationProbabilityMax;
        }
        if ((mask0 & 512) == 0) {
            this.windSpeedMaxKmh = 0.0d;
        } else {
            this.windSpeedMaxKmh = windSpeedMaxKmh;
        }
        if ((mask0 & 1024) == 0) {
            this.windGustsMaxKmh = 0.0d;
        } else {
            this.windGustsMaxKmh = windGustsMaxKmh;
        }
        if ((mask0 & 2048) == 0) {
            this.windDirectionDominantDeg = null;
        } else {
            this.windDirectionDominantDeg = windDirectionDominantDeg;
        }
        setAliases();
    }

    private void setAliases() {
        maxTemperature = tempMaxC;
        minTemperature = tempMinC;
        sunrise = sunriseIso;
        sunset = sunsetIso;
    }
}
