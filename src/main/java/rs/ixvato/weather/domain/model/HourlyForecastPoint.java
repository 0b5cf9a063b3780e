/*
 * One hourly forecast point of the cached WeatherBundle. dewPointC, visibility and uvIndex may be
 * null and default to null when absent; every other property is required.
 */
package rs.ixvato.weather.domain.model;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.Equality;

/**
 * Value class for one forecast hour: ten required readings, three nullable extras and the day
 * flag. Serialization, equals, hashCode and toString cover exactly these fourteen fields; the two
 * alias fields declared further down are copied from them after construction and take part in none
 * of these.
 */
@Serializable
public final class HourlyForecastPoint {
    public static final Companion Companion = new Companion();
    /**
     * ISO timestamp text kept as given; nothing in this class parses or checks its format.
     */
    public final String timeIso;
    public final double temperatureC;
    public final double apparentTemperatureC;
    public final int relativeHumidity;
    public final int precipitationProbability;
    public final double precipitationMm;
    public final double windSpeedKmh;
    public final int windDirectionDeg;
    public final double windGustsKmh;
    public final int weatherCode;
    /**
     * Null means the value was absent; the decoding constructor sets null whenever the key is
     * missing from the input.
     */
    public final Double dewPointC;
    public final Double visibility;
    public final Double uvIndex;
    public final boolean isDay;

    public static final class Companion {
        /**
         * Returns the single shared serializer instance, whose descriptor is built once when the
         * nested class is first loaded.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** Names the main screen reads. */
    public Integer precipitationChance;
    /**
     * Like precipitationChance, this copy is assigned only by setAliases at the end of each
     * constructor; both aliases are public and non-final, so a later write changes the alias but
     * not precipitationMm, and equals and the serializer read only the original fields.
     */
    public double precipitation;

    /**
     * Stores every value as given, then setAliases copies the two precipitation values; that call
     * must come after the assignments, because setAliases reads the fields just set.
     */
    public HourlyForecastPoint(String timeIso, double temperatureC, double apparentTemperatureC, int relativeHumidity, int precipitationProbability, double precipitationMm, double windSpeedKmh, int windDirectionDeg, double windGustsKmh, int weatherCode, Double dewPointC, Double visibility, Double uvIndex, boolean isDay) {
        this.timeIso = timeIso;
        this.temperatureC = temperatureC;
        this.apparentTemperatureC = apparentTemperatureC;
        this.relativeHumidity = relativeHumidity;
        this.precipitationProbability = precipitationProbability;
        this.precipitationMm = precipitationMm;
        this.windSpeedKmh = windSpeedKmh;
        this.windDirectionDeg = windDirectionDeg;
        this.windGustsKmh = windGustsKmh;
        this.weatherCode = weatherCode;
        this.dewPointC = dewPointC;
        this.visibility = visibility;
        this.uvIndex = uvIndex;
        this.isDay = isDay;
        setAliases();
    }

    // Used by the generated serializer; seenMask has one bit per decoded field.
    public HourlyForecastPoint(int seenMask, String timeIso, double temperatureC, double apparentTemperatureC, int relativeHumidity, int precipitationProbability, double precipitationMm, double windSpeedKmh, int windDirectionDeg, double windGustsKmh, int weatherCode, Double dewPointC, Double visibility, Double uvIndex, boolean isDay) {
        // 9215 is bits 0 to 9 (1023) plus bit 13 (8192), so every required field; the optional
        // bits 1024, 2048 and 4096 are left out. For example a record missing isDay gives seenMask
        // 1023, and 1023 & 9215 = 1023, which differs from 9215, so decoding fails through
        // throwMissingFieldException before any field is assigned.
        if (9215 != (seenMask & 9215)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 9215, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeIso = timeIso;
        this.temperatureC = temperatureC;
        this.apparentTemperatureC = apparentTemperatureC;
        this.relativeHumidity = relativeHumidity;
        this.precipitationProbability = precipitationProbability;
        this.precipitationMm = precipitationMm;
        this.windSpeedKmh = windSpeedKmh;
        this.windDirectionDeg = windDirectionDeg;
        this.windGustsKmh = windGustsKmh;
        this.weatherCode = weatherCode;
        // Bit 1024 is set only when dewPointC was read; without it the field becomes null whatever
        // was passed, and the same holds for visibility with bit 2048 and uvIndex with bit 4096.
        this.dewPointC = (seenMask & 1024) == 0 ? null : dewPointC;
        this.visibility = (seenMask & 2048) == 0 ? null : visibility;
        this.uvIndex = (seenMask & 4096) == 0 ? null : uvIndex;
        this.isDay = isDay;
        // Runs after all fields are assigned, so the aliases copy the decoded values rather than
        // the field defaults.
        setAliases();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourlyForecastPoint)) {
            return false;
        }
        HourlyForecastPoint other = (HourlyForecastPoint) obj;
        // Doubles are compared with Double.compare, so two NaN temperatures count as equal while
        // 0.0 and -0.0 do not; this matches Double.hashCode in hashCode, keeping equal points on
        // equal hashes.
        return Equality.areEqual(this.timeIso, other.timeIso)
                && Double.compare(this.temperatureC, other.temperatureC) == 0
                && Double.compare(this.apparentTemperatureC, other.apparentTemperatureC) == 0
                && this.relativeHumidity == other.relativeHumidity
                && this.precipitationProbability == other.precipitationProbability
                && Double.compare(this.precipitationMm, other.precipitationMm) == 0
                && Double.compare(this.windSpeedKmh, other.windSpeedKmh) == 0
                && this.windDirectionDeg == other.windDirectionDeg
                && Double.compare(this.windGustsKmh, other.windGustsKmh) == 0
                && this.weatherCode == other.weatherCode
                && Equality.areEqual(this.dewPointC, other.dewPointC)
                && Equality.areEqual(this.visibility, other.visibility)
                && Equality.areEqual(this.uvIndex, other.uvIndex)
                && this.isDay == other.isDay;
    }

    @Override
    public final int hashCode() {
        // Folds all fourteen fields in declaration order with the multiply-by-31 step; the alias
        // fields are left out, matching equals.
        int result = java.util.Objects.hashCode(this.timeIso);
        result = result * 31 + Double.hashCode(this.temperatureC);
        result = result * 31 + Double.hashCode(this.apparentTemperatureC);
        result = result * 31 + Integer.hashCode(this.relativeHumidity);
        result = result * 31 + Integer.hashCode(this.precipitationProbability);
        result = result * 31 + Double.hashCode(this.precipitationMm);
        result = result * 31 + Double.hashCode(this.windSpeedKmh);
        result = result * 31 + Integer.hashCode(this.windDirectionDeg);
        result = result * 31 + Double.hashCode(this.windGustsKmh);
        result = result * 31 + Integer.hashCode(this.weatherCode);
        result = result * 31 + java.util.Objects.hashCode(this.dewPointC);
        result = result * 31 + java.util.Objects.hashCode(this.visibility);
        result = result * 31 + java.util.Objects.hashCode(this.uvIndex);
        result = result * 31 + Boolean.hashCode(this.isDay);
        return result;
    }

    @Override
    public final String toString() {
        return "HourlyForecastPoint(timeIso=" + this.timeIso + ", temperatureC=" + this.temperatureC + ", apparentTemperatureC=" + this.apparentTemperatureC + ", relativeHumidity=" + this.relativeHumidity + ", precipitationProbability=" + this.precipitationProbability + ", precipitationMm=" + this.precipitationMm + ", windSpeedKmh=" + this.windSpeedKmh + ", windDirectionDeg=" + this.windDirectionDeg + ", windGustsKmh=" + this.windGustsKmh + ", weatherCode=" + this.weatherCode + ", dewPointC=" + this.dewPointC + ", visibility=" + this.visibility + ", uvIndex=" + this.uvIndex + ", isDay=" + this.isDay + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Fourteen elements in constructor order; each element index equals the bit position
            // used in seenMask, so element 13 (isDay) is bit 8192. Only dewPointC, visibility and
            // uvIndex are marked optional, and the keys are the field names themselves.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.domain.model.HourlyForecastPoint", INSTANCE, 14);
            pluginDescriptor.addElement("timeIso", false);
            pluginDescriptor.addElement("temperatureC", false);
            pluginDescriptor.addElement("apparentTemperatureC", false);
            pluginDescriptor.addElement("relativeHumidity", false);
            pluginDescriptor.addElement("precipitationProbability", false);
            pluginDescriptor.addElement("precipitationMm", false);
            pluginDescriptor.addElement("windSpeedKmh", false);
            pluginDescriptor.addElement("windDirectionDeg", false);
            pluginDescriptor.addElement("windGustsKmh", false);
            pluginDescriptor.addElement("weatherCode", false);
            pluginDescriptor.addElement("dewPointC", true);
            pluginDescriptor.addElement("visibility", true);
            pluginDescriptor.addElement("uvIndex", true);
            pluginDescriptor.addElement("isDay", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a new array on each call, in descriptor order; the three nullable Double
            // serializers line up with the optional elements 10 to 12.
            return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, HourlyForecastPoint value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The ten required readings and isDay are written unconditionally; only the nullable
            // extras can be skipped.
            output.encodeStringElement(desc, 0, value.timeIso);
            output.encodeDoubleElement(desc, 1, value.temperatureC);
            output.encodeDoubleElement(desc, 2, value.apparentTemperatureC);
            output.encodeIntElement(desc, 3, value.relativeHumidity);
            output.encodeIntElement(desc, 4, value.precipitationProbability);
            output.encodeDoubleElement(desc, 5, value.precipitationMm);
            output.encodeDoubleElement(desc, 6, value.windSpeedKmh);
            output.encodeIntElement(desc, 7, value.windDirectionDeg);
            output.encodeDoubleElement(desc, 8, value.windGustsKmh);
            output.encodeIntElement(desc, 9, value.weatherCode);
            // A null extra equals its default, so it is left out unless the encoder asks for
            // defaults, while a non-null value is always written; reading a missing key back
            // restores null, so the round trip keeps equality.
            if (output.shouldEncodeElementDefault(desc, 10) || !Equality.areEqual(value.dewPointC, null)) {
                output.encodeNullableSerializableElement(desc, 10, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), value.dewPointC);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || !Equality.areEqual(value.visibility, null)) {
                output.encodeNullableSerializableElement(desc, 11, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), value.visibility);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || !Equality.areEqual(value.uvIndex, null)) {
                output.encodeNullableSerializableElement(desc, 12, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), value.uvIndex);
            }
            // Writes isDay as element 13 through the encoder returned by encodeInlineElement.
            output.encodeInlineElement(desc, 13).encodeBoolean(value.isDay);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value, so passing anything other than a HourlyForecastPoint throws
            // ClassCastException.
            serialize(encoder, (HourlyForecastPoint) value);
        }

        @Override
        public final HourlyForecastPoint deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seenMask = 0;
            String timeIso = null;
            // Primitive locals start at zero or false; these placeholders can only reach an object
            // if their bit is set, because the constructor rejects a mask missing any required
            // bit.
            double temperatureC = 0.0d;
            double apparentTemperatureC = 0.0d;
            int relativeHumidity = 0;
            int precipitationProbability = 0;
            double precipitationMm = 0.0d;
            double windSpeedKmh = 0.0d;
            int windDirectionDeg = 0;
            double windGustsKmh = 0.0d;
            int weatherCode = 0;
            Double dewPointC = null;
            Double visibility = null;
            Double uvIndex = null;
            boolean isDay = false;
            while (true) {
                // Each key read sets its bit; a repeated key overwrites the earlier value, and an
                // index outside 0 to 13 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        timeIso = input.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        temperatureC = input.decodeDoubleElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        apparentTemperatureC = input.decodeDoubleElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        relativeHumidity = input.decodeIntElement(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        precipitationProbability = input.decodeIntElement(desc, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        precipitationMm = input.decodeDoubleElement(desc, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        windSpeedKmh = input.decodeDoubleElement(desc, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        windDirectionDeg = input.decodeIntElement(desc, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        windGustsKmh = input.decodeDoubleElement(desc, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        weatherCode = input.decodeIntElement(desc, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        // The nullable serializer accepts an explicit null for the key, which
                        // still sets bit 1024, so an explicit null and a missing key both end as
                        // null.
                        dewPointC = (Double) input.decodeNullableSerializableElement(desc, 10, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), dewPointC);
                        seenMask |= 1024;
                        break;
                    case 11:
                        visibility = (Double) input.decodeNullableSerializableElement(desc, 11, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), visibility);
                        seenMask |= 2048;
                        break;
                    case 12:
                        uvIndex = (Double) input.decodeNullableSerializableElement(desc, 12, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), uvIndex);
                        seenMask |= 4096;
                        break;
                    case 13:
                        isDay = input.decodeBooleanElement(desc, 13);
                        seenMask |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The constructor checks the mask before assigning anything, so a failed check leaves
            // no partly built point.
            return new HourlyForecastPoint(seenMask, timeIso, temperatureC, apparentTemperatureC, relativeHumidity, precipitationProbability, precipitationMm, windSpeedKmh, windDirectionDeg, windGustsKmh, weatherCode, dewPointC, visibility, uvIndex, isDay);
        }
    }

    /**
     * Copies precipitationProbability, boxed into an Integer, and precipitationMm into the alias
     * fields; each constructor calls this as its last step.
     */
    private void setAliases() {
        precipitationChance = precipitationProbability;
        precipitation = precipitationMm;
    }
}
