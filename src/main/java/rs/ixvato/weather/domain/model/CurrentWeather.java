/*
 * Holds one current-conditions snapshot of fifteen properties: twelve required ones and three
 * nullable doubles that may be absent. It serializes the snapshot by element index. The
 * $serializer singleton builds a fifteen-element descriptor whose order, 0 to 14, must match
 * childSerializers, the deserialize switch and every index passed in serialize. Deserialize sets a
 * presence bit for each index and hands the mask to the checking constructor. That constructor
 * refuses input missing a required property and nulls out any optional one whose bit is clear.
 * Serialize writes the required properties unconditionally and the three optional ones
 * conditionally, and equals, hashCode and toString cover all fifteen.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.TextFormat;

@Serializable
public final class CurrentWeather {
    /**
     * Shared entry point whose serializer() returns the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final double apparentTemperatureC;
    public final int cloudCoverPercent;
    /**
     * Nullable like visibilityMeters and uvIndex; these three are the only properties the
     * constructor lets serialized input omit.
     */
    public final Double dewPointC;
    public final int humidityPercent;
    public final boolean isDay;
    /**
     * Kept as plain text that nothing here parses; hashCode reads it without a null check, unlike
     * the three Double fields.
     */
    public final String observationTimeIso;
    public final double precipitationMm;
    public final double pressureHpa;
    public final double temperatureC;
    public final Double uvIndex;
    public final Double visibilityMeters;
    public final int weatherCode;
    public final int windDirectionDeg;
    public final double windGustsKmh;
    public final double windSpeedKmh;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The instance must exist before the descriptor because the descriptor constructor
            // receives it.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count 15 must equal the fifteen addElement calls below, whose positions give the
            // indices 0 to 14 used everywhere else.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.domain.model.CurrentWeather", $serializer, 15);
            pluginDescriptor.addElement("temperatureC", false);
            pluginDescriptor.addElement("apparentTemperatureC", false);
            pluginDescriptor.addElement("weatherCode", false);
            pluginDescriptor.addElement("isDay", false);
            pluginDescriptor.addElement("humidityPercent", false);
            pluginDescriptor.addElement("windSpeedKmh", false);
            pluginDescriptor.addElement("windDirectionDeg", false);
            pluginDescriptor.addElement("windGustsKmh", false);
            pluginDescriptor.addElement("precipitationMm", false);
            pluginDescriptor.addElement("cloudCoverPercent", false);
            pluginDescriptor.addElement("pressureHpa", false);
            // The true flag appears only on indices 11 to 13, the same three whose bits 2048, 4096
            // and 8192 are left out of the constructor's required mask.
            pluginDescriptor.addElement("visibilityMeters", true);
            pluginDescriptor.addElement("dewPointC", true);
            pluginDescriptor.addElement("uvIndex", true);
            pluginDescriptor.addElement("observationTimeIso", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Each nullable property gets its own getNullable result, not the bare DoubleSerializer used
            // for the required doubles.
            KSerializer visibilitySerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer dewPointSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer uvIndexSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Order follows the descriptor: position 3 is BooleanSerializer for isDay, positions
            // 11 to 13 are the three getNullable results, and position 14 is StringSerializer for
            // observationTimeIso.
            return new KSerializer[]{doubleSerializer, doubleSerializer, intSerializer, BooleanSerializer.INSTANCE, intSerializer, doubleSerializer, intSerializer, doubleSerializer, doubleSerializer, intSerializer, doubleSerializer, visibilitySerializer, dewPointSerializer, uvIndexSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final CurrentWeather deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Every local starts at zero, false or null. A required local left at that default
            // never reaches a built object, because its bit stays clear and the constructor
            // refuses the mask.
            Double visibilityMeters = null;
            double temperatureC = 0.0d;
            double apparentTemperatureC = 0.0d;
            double windSpeedKmh = 0.0d;
            double windGustsKmh = 0.0d;
            double precipitationMm = 0.0d;
            double pressureHpa = 0.0d;
            Double dewPointC = null;
            Double uvIndex = null;
            String observationTimeIso = null;
            boolean reading = true;
            // Element n sets bit 1 << n; for example, weatherCode at index 2 sets 4 and
            // observationTimeIso at index 14 sets 16384.
            int seenMask = 0;
            int weatherCode = 0;
            boolean isDay = false;
            int humidityPercent = 0;
            int windDirectionDeg = 0;
            int cloudCoverPercent = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // The decoder decides the reading order. Here -1 stops the loop, an index seen
                // twice overwrites the earlier local, and anything outside 0 to 14 throws
                // UnknownFieldException.
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        continue;
                    case 0:
                        temperatureC = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        apparentTemperatureC = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        weatherCode = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        isDay = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        humidityPercent = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        windSpeedKmh = compositeDecoder.decodeDoubleElement(serialDescriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        windDirectionDeg = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        windGustsKmh = compositeDecoder.decodeDoubleElement(serialDescriptor, 7);
                        seenMask |= 128;
                        continue;
                    case 8:
                        precipitationMm = compositeDecoder.decodeDoubleElement(serialDescriptor, 8);
                        seenMask |= 256;
                        continue;
                    case 9:
                        cloudCoverPercent = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                        seenMask |= 512;
                        continue;
                    case 10:
                        pressureHpa = compositeDecoder.decodeDoubleElement(serialDescriptor, 10);
                        seenMask |= 1024;
                        continue;
                    case 11:
                        // The local's current value is passed as the last argument to p; if index
                        // 11 has not been read before, it is still null.
                        visibilityMeters = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer.INSTANCE, visibilityMeters);
                        seenMask |= 2048;
                        continue;
                    case 12:
                        dewPointC = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, dewPointC);
                        seenMask |= 4096;
                        continue;
                    case 13:
                        uvIndex = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, uvIndex);
                        seenMask |= 8192;
                        continue;
                    case 14:
                        observationTimeIso = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                        seenMask |= 16384;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: reading every property except uvIndex gives 18431 | 2048 | 4096 = 24575.
            // Since 24575 & 18431 = 18431, the check passes, and bit 8192 is clear, so uvIndex
            // stays null.
            return new CurrentWeather(seenMask, temperatureC, apparentTemperatureC, weatherCode, isDay, humidityPercent, windSpeedKmh, windDirectionDeg, windGustsKmh, precipitationMm, cloudCoverPercent, pressureHpa, visibilityMeters, dewPointC, uvIndex, observationTimeIso);
        }

        public final void serialize(Encoder encoder, CurrentWeather currentWeather) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each index here must be the element's descriptor position; writing a property under
            // another index would make deserialize store it in a different field.
            compositeEncoder.encodeDoubleElement(serialDescriptor, 0, currentWeather.temperatureC);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 1, currentWeather.apparentTemperatureC);
            compositeEncoder.encodeIntElement(serialDescriptor, 2, currentWeather.weatherCode);
            // isDay is the only property written through its element's own encoder.
            compositeEncoder.encodeInlineElement(serialDescriptor, 3).encodeBoolean(currentWeather.isDay);
            compositeEncoder.encodeIntElement(serialDescriptor, 4, currentWeather.humidityPercent);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 5, currentWeather.windSpeedKmh);
            compositeEncoder.encodeIntElement(serialDescriptor, 6, currentWeather.windDirectionDeg);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 7, currentWeather.windGustsKmh);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 8, currentWeather.precipitationMm);
            compositeEncoder.encodeIntElement(serialDescriptor, 9, currentWeather.cloudCoverPercent);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 10, currentWeather.pressureHpa);
            // optional properties are written only when set or when defaults are encoded
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || currentWeather.visibilityMeters != null) {
                // When this write is skipped, deserialize never sees index 11, its local stays
                // null and the constructor stores null, so a null visibility survives a round
                // trip.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer.INSTANCE, currentWeather.visibilityMeters);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || currentWeather.dewPointC != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, currentWeather.dewPointC);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || currentWeather.uvIndex != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, currentWeather.uvIndex);
            }
            // observationTimeIso is written unconditionally because the constructor needs bit
            // 16384 set when the data is read back.
            compositeEncoder.encodeStringElement(serialDescriptor, 14, currentWeather.observationTimeIso);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an Object; anything other than a CurrentWeather fails at
            // the cast with ClassCastException.
            serialize(encoder, (CurrentWeather) value);
        }
    }

    /** Names the screens read. */
    public double temperature;
    public double feelsLike;
    public double apparentTemperature;
    public int humidity;
    public double windSpeed;
    public int windDirection;
    public double windGusts;
    public int conditionCode;
    public double precipitation;
    public Double dewPoint;
    public Double visibility;
    public double pressure;
    public String time;

    /**
     * Called by deserialize with its presence mask. The value 18431 is 2047, covering indices 0 to
     * 10, plus 16384 for index 14.
     */
    public CurrentWeather(int seenMask, double temperatureC, double apparentTemperatureC, int weatherCode, boolean isDay, int humidityPercent, double windSpeedKmh, int windDirectionDeg, double windGustsKmh, double precipitationMm, int cloudCoverPercent, double pressureHpa, Double visibilityMeters, Double dewPointC, Double uvIndex, String observationTimeIso) {
        // every property except visibility, dew point and UV index is required
        if (18431 != (seenMask & 18431)) {
            // Reached only when a required bit is clear, and the throw null after it means this
            // path never returns an object.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 18431, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.temperatureC = temperatureC;
        this.apparentTemperatureC = apparentTemperatureC;
        this.weatherCode = weatherCode;
        this.isDay = isDay;
        this.humidityPercent = humidityPercent;
        this.windSpeedKmh = windSpeedKmh;
        this.windDirectionDeg = windDirectionDeg;
        this.windGustsKmh = windGustsKmh;
        this.precipitationMm = precipitationMm;
        this.cloudCoverPercent = cloudCoverPercent;
        this.pressureHpa = pressureHpa;
        // Each optional field takes its argument only when its bit is set, so a value passed with
        // a clear bit is still replaced by null.
        if ((seenMask & 2048) == 0) {
            this.visibilityMeters = null;
        } else {
            this.visibilityMeters = visibilityMeters;
        }
        if ((seenMask & 4096) == 0) {
            this.dewPointC = null;
        } else {
            this.dewPointC = dewPointC;
        }
        if ((seenMask & 8192) == 0) {
            this.uvIndex = null;
        } else {
            this.uvIndex = uvIndex;
        }
        this.observationTimeIso = observationTimeIso;
        setAliases();
    }

    /**
     * Skips every presence check and stores the arguments as given; the three Double arguments may
     * be null.
     */
    public CurrentWeather(double temperatureC, double apparentTemperatureC, int weatherCode, boolean isDay, int humidityPercent, double windSpeedKmh, int windDirectionDeg, double windGustsKmh, double precipitationMm, int cloudCoverPercent, double pressureHpa, Double visibilityMeters, Double dewPointC, Double uvIndex, String observationTimeIso) {
        this.temperatureC = temperatureC;
        this.apparentTemperatureC = apparentTemperatureC;
        this.weatherCode = weatherCode;
        this.isDay = isDay;
        this.humidityPercent = humidityPercent;
        this.windSpeedKmh = windSpeedKmh;
        this.windDirectionDeg = windDirectionDeg;
        this.windGustsKmh = windGustsKmh;
        this.precipitationMm = precipitationMm;
        this.cloudCoverPercent = cloudCoverPercent;
        this.pressureHpa = pressureHpa;
        this.visibilityMeters = visibilityMeters;
        this.dewPointC = dewPointC;
        this.uvIndex = uvIndex;
        this.observationTimeIso = observationTimeIso;
        setAliases();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentWeather)) {
            return false;
        }
        CurrentWeather currentWeather = (CurrentWeather) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ,
        // which agrees with Double.hashCode used in hashCode.
        return Double.compare(this.temperatureC, currentWeather.temperatureC) == 0 && Double.compare(this.apparentTemperatureC, currentWeather.apparentTemperatureC) == 0 && this.weatherCode == currentWeather.weatherCode && this.isDay == currentWeather.isDay && this.humidityPercent == currentWeather.humidityPercent && Double.compare(this.windSpeedKmh, currentWeather.windSpeedKmh) == 0 && this.windDirectionDeg == currentWeather.windDirectionDeg && Double.compare(this.windGustsKmh, currentWeather.windGustsKmh) == 0 && Double.compare(this.precipitationMm, currentWeather.precipitationMm) == 0 && this.cloudCoverPercent == currentWeather.cloudCoverPercent && Double.compare(this.pressureHpa, currentWeather.pressureHpa) == 0 && Intrinsics.areEqual(this.visibilityMeters, currentWeather.visibilityMeters) && Intrinsics.areEqual(this.dewPointC, currentWeather.dewPointC) && Intrinsics.areEqual(this.uvIndex, currentWeather.uvIndex) && Intrinsics.areEqual(this.observationTimeIso, currentWeather.observationTimeIso);
    }

    public int hashCode() {
        // each step adds the next property's hash and multiplies by 31
        int result = Double.hashCode(this.temperatureC) * 31;
        result = TextFormat.mixDouble(this.apparentTemperatureC, result, 31);
        // The weatherCode step is computed first, and its result is fed into mixBoolean for isDay,
        // which keeps the properties in descriptor order.
        result = TextFormat.mixBoolean(TextFormat.mixInt(this.weatherCode, result, 31), 31, this.isDay);
        result = TextFormat.mixInt(this.humidityPercent, result, 31);
        result = TextFormat.mixDouble(this.windSpeedKmh, result, 31);
        result = TextFormat.mixInt(this.windDirectionDeg, result, 31);
        result = TextFormat.mixDouble(this.windGustsKmh, result, 31);
        result = TextFormat.mixDouble(this.precipitationMm, result, 31);
        result = TextFormat.mixInt(this.cloudCoverPercent, result, 31);
        result = TextFormat.mixDouble(this.pressureHpa, result, 31);
        Double visibility = this.visibilityMeters;
        // A null optional double contributes 0 before the multiply by 31.
        result = (result + (visibility == null ? 0 : visibility.hashCode())) * 31;
        Double dewPoint = this.dewPointC;
        result = (result + (dewPoint == null ? 0 : dewPoint.hashCode())) * 31;
        Double uv = this.uvIndex;
        // The last property, observationTimeIso, is added without a trailing multiply. It is
        // dereferenced directly, so it must be non-null whenever hashCode runs.
        return this.observationTimeIso.hashCode() + ((result + (uv != null ? uv.hashCode() : 0)) * 31);
    }

    public String toString() {
        // Properties appear in descriptor order, and StringBuilder.append prints a null optional
        // double as null.
        StringBuilder sb = new StringBuilder("CurrentWeather(temperatureC=");
        sb.append(this.temperatureC);
        sb.append(", apparentTemperatureC=");
        sb.append(this.apparentTemperatureC);
        sb.append(", weatherCode=");
        sb.append(this.weatherCode);
        sb.append(", isDay=");
        sb.append(this.isDay);
        sb.append(", humidityPercent=");
        sb.append(this.humidityPercent);
        sb.append(", windSpeedKmh=");
        sb.append(this.windSpeedKmh);
        sb.append(", windDirectionDeg=");
        sb.append(this.windDirectionDeg);
        sb.append(", windGustsKmh=");
        sb.append(this.windGustsKmh);
        sb.append(", precipitationMm=");
        sb.append(this.precipitationMm);
        sb.append(", cloudCoverPercent=");
        sb.append(this.cloudCoverPercent);
        sb.append(", pressureHpa=");
        sb.append(this.pressureHpa);
        sb.append(", visibilityMeters=");
        sb.append(this.visibilityMeters);
        sb.append(", dewPointC=");
        sb.append(this.dewPointC);
        sb.append(", uvIndex=");
        sb.append(this.uvIndex);
        sb.append(", observationTimeIso=");
        sb.append(this.observationTimeIso);
        sb.append(")");
        return sb.toString();
    }

    private void setAliases() {
        temperature = temperatureC;
        feelsLike = apparentTemperatureC;
        apparentTemperature = apparentTemperatureC;
        humidity = humidityPercent;
        windSpeed = windSpeedKmh;
        windDirection = windDirectionDeg;
        windGusts = windGustsKmh;
        conditionCode = weatherCode;
        precipitation = precipitationMm;
        dewPoint = dewPointC;
        visibility = visibilityMeters;
        pressure = pressureHpa;
        time = observationTimeIso;
    }
}
