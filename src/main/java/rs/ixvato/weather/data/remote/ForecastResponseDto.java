/*
 * Models the top-level forecast payload and converts it through kotlinx.serialization:
 * coordinates, a timezone name, a UTC offset in seconds and four optional nested blocks.
 * deserialize collects whichever keys arrive and marks each one in an eight-bit mask. The
 * mask-taking constructor then substitutes defaults for the rest: 0.0 for coordinates, a fixed
 * timezone string, 0 for the offset and null for nested blocks. serialize mirrors this by omitting
 * any field equal to its default unless the encoder asks for defaults. Each nested block is coded
 * by its own $serializer singleton, so the daily block goes through DailyForecastDto.$serializer.
 */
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
import unnamed.TextFormat;

/**
 * Forecast response: location, timezone and optional current, hourly, daily and 15-minute data.
 */
@Serializable
public final class ForecastResponseDto {
    public static final Companion Companion = new Companion();
    /**
     * A missing coordinate becomes 0.0, so after decoding an absent key cannot be told apart from
     * a real 0.0.
     */
    public final double latitude;
    public final double longitude;
    /**
     * When the key is missing this holds the fixed default string, not null.
     */
    public final String timezone;
    public final int utcOffsetSeconds;
    /**
     * The four nested blocks are null when their key is absent and also when the payload gives
     * them an explicit null, because they are decoded as nullable elements.
     */
    public final CurrentWeatherDto current;
    public final HourlyForecastDto hourly;
    public final DailyForecastDto daily;
    public final Minutely15Dto minutely15;

    /**
     * Bit i of seen0 stands for descriptor index i. Example: seen0 = 65 (64 + 1) keeps latitude
     * and daily from the arguments. Longitude becomes 0.0, timezone the default string and
     * utcOffsetSeconds 0, while current, hourly and minutely15 become null.
     */
    public ForecastResponseDto(int seen0, double latitude, double longitude, String timezone, int utcOffsetSeconds, CurrentWeatherDto current, HourlyForecastDto hourly, DailyForecastDto daily, Minutely15Dto minutely15) {
        if ((seen0 & 1) == 0) {
            this.latitude = 0.0d;
        } else {
            this.latitude = latitude;
        }
        if ((seen0 & 2) == 0) {
            this.longitude = 0.0d;
        } else {
            this.longitude = longitude;
        }
        if ((seen0 & 4) == 0) {
            this.timezone = "Europe/Belgrade";
        } else {
            this.timezone = timezone;
        }
        if ((seen0 & 8) == 0) {
            this.utcOffsetSeconds = 0;
        } else {
            this.utcOffsetSeconds = utcOffsetSeconds;
        }
        if ((seen0 & 16) == 0) {
            this.current = null;
        } else {
            this.current = current;
        }
        if ((seen0 & 32) == 0) {
            this.hourly = null;
        } else {
            this.hourly = hourly;
        }
        if ((seen0 & 64) == 0) {
            this.daily = null;
        } else {
            this.daily = daily;
        }
        if ((seen0 & 128) == 0) {
            this.minutely15 = null;
        } else {
            this.minutely15 = minutely15;
        }
    }

    /**
     * Coordinates are compared with Double.compare, so two NaN values count as equal and 0.0
     * differs from -0.0. Nested blocks go through Equality.equal, which may receive null for
     * absent blocks.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForecastResponseDto)) {
            return false;
        }
        ForecastResponseDto that = (ForecastResponseDto) other;
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        if (!Equality.equal(this.timezone, that.timezone)) {
            return false;
        }
        if (this.utcOffsetSeconds != that.utcOffsetSeconds) {
            return false;
        }
        if (!Equality.equal(this.current, that.current)) {
            return false;
        }
        if (!Equality.equal(this.hourly, that.hourly)) {
            return false;
        }
        if (!Equality.equal(this.daily, that.daily)) {
            return false;
        }
        if (!Equality.equal(this.minutely15, that.minutely15)) {
            return false;
        }
        return true;
    }

    /**
     * Coordinates, timezone and offset are folded in through the TextFormat combine helpers with
     * multiplier 31. Each nested block is added inline, with a null block contributing 0, and the
     * sum is multiplied by 31 before the next block.
     */
    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.latitude) * 31;
        int iCombine = TextFormat.combineString(TextFormat.combineDouble(this.longitude, result, 31), 31, this.timezone);
        int iCombine2 = TextFormat.combineInt(this.utcOffsetSeconds, iCombine, 31);
        CurrentWeatherDto currentWeatherDto = this.current;
        int iHashCode = (iCombine2 + (currentWeatherDto == null ? 0 : currentWeatherDto.hashCode())) * 31;
        HourlyForecastDto hourlyForecastDto = this.hourly;
        int iHashCode2 = (iHashCode + (hourlyForecastDto == null ? 0 : hourlyForecastDto.hashCode())) * 31;
        DailyForecastDto dailyForecastDto = this.daily;
        int iHashCode3 = (iHashCode2 + (dailyForecastDto == null ? 0 : dailyForecastDto.hashCode())) * 31;
        Minutely15Dto minutely15Dto = this.minutely15;
        return iHashCode3 + (minutely15Dto != null ? minutely15Dto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ForecastResponseDto(latitude=" + this.latitude + ", longitude=" + this.longitude + ", timezone=" + this.timezone + ", utcOffsetSeconds=" + this.utcOffsetSeconds + ", current=" + this.current + ", hourly=" + this.hourly + ", daily=" + this.daily + ", minutely15=" + this.minutely15 + ")";
    }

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

        // Fields equal to their defaults are written only when the format asks for defaults.
        public final void serialize(Encoder encoder, ForecastResponseDto value) {
            Minutely15Dto minutely15Dto = value.minutely15;
            DailyForecastDto dailyForecastDto = value.daily;
            HourlyForecastDto hourlyForecastDto = value.hourly;
            CurrentWeatherDto currentWeatherDto = value.current;
            int utcOffsetSeconds = value.utcOffsetSeconds;
            String timezone = value.timezone;
            double longitude = value.longitude;
            double latitude = value.latitude;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Double.compare against 0.0 decides whether a coordinate is omitted. With defaults
            // off, -0.0 and NaN are written and only 0.0 is skipped.
            if (output.shouldEncodeElementDefault(desc, 0) || Double.compare(latitude, 0.0d) != 0) {
                output.encodeDoubleElement(desc, 0, latitude);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || Double.compare(longitude, 0.0d) != 0) {
                output.encodeDoubleElement(desc, 1, longitude);
            }
            // Timezone is skipped only when it equals the default string exactly. This round-trips
            // because the constructor restores that same string for a missing key.
            if (output.shouldEncodeElementDefault(desc, 2) || !Equality.equal(timezone, "Europe/Belgrade")) {
                output.encodeStringElement(desc, 2, timezone);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || utcOffsetSeconds != 0) {
                output.encodeIntElement(desc, 3, utcOffsetSeconds);
            }
            // Nested blocks go through nullable element writers, so with defaults on a null block
            // is still handed to the encoder rather than skipped.
            if (output.shouldEncodeElementDefault(desc, 4) || currentWeatherDto != null) {
                output.encodeNullableSerializableElement(desc, 4, CurrentWeatherDto.$serializer.INSTANCE, currentWeatherDto);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || hourlyForecastDto != null) {
                output.encodeNullableSerializableElement(desc, 5, HourlyForecastDto.$serializer.INSTANCE, hourlyForecastDto);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || dailyForecastDto != null) {
                output.encodeNullableSerializableElement(desc, 6, DailyForecastDto.$serializer.INSTANCE, dailyForecastDto);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || minutely15Dto != null) {
                output.encodeNullableSerializableElement(desc, 7, Minutely15Dto.$serializer.INSTANCE, minutely15Dto);
            }
            output.endStructure(desc);
        }

        /**
         * Order matches the descriptor indices. The four nested serializers are wrapped as
         * nullable so that null is a valid value for elements 4 to 7.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = BuiltinSerializersKt.getNullable(CurrentWeatherDto.$serializer.INSTANCE);
            KSerializer nullable = BuiltinSerializersKt.getNullable(HourlyForecastDto.$serializer.INSTANCE);
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(DailyForecastDto.$serializer.INSTANCE);
            KSerializer nullable3 = BuiltinSerializersKt.getNullable(Minutely15Dto.$serializer.INSTANCE);
            KSerializer[] kSerializerArr = new KSerializer[8];
            KSerializer[] kSerializerArr2 = kSerializerArr;
            kSerializerArr2[0] = DoubleSerializer.INSTANCE;
            kSerializerArr2[1] = DoubleSerializer.INSTANCE;
            kSerializerArr2[2] = StringSerializer.INSTANCE;
            kSerializerArr2[3] = IntSerializer.INSTANCE;
            kSerializerArr2[4] = kSerializer;
            kSerializerArr2[5] = nullable;
            kSerializerArr2[6] = nullable2;
            kSerializerArr2[7] = nullable3;
            return kSerializerArr;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ForecastResponseDto deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Numbers start at 0 and references at null. For keys never seen, the constructor
            // ignores these starting values because their bits stay clear.
            HourlyForecastDto hourlyForecastDto = null;
            double latitude = 0.0d;
            double longitude = 0.0d;
            DailyForecastDto dailyForecastDto = null;
            Minutely15Dto minutely15Dto = null;
            String timezone = null;
            CurrentWeatherDto currentWeatherDto = null;
            boolean decoding = true;
            int seen = 0;
            int utcOffsetSeconds = 0;
            // Reads indices until -1, decoding one element and setting its bit in each case. A
            // nested block that repeats is decoded with the earlier object passed as the previous
            // value.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        latitude = input.decodeDoubleElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        longitude = input.decodeDoubleElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        timezone = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        utcOffsetSeconds = input.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        currentWeatherDto = (CurrentWeatherDto) input.decodeNullableSerializableElement(desc, 4, CurrentWeatherDto.$serializer.INSTANCE, currentWeatherDto);
                        seen |= 16;
                        break;
                    case 5:
                        hourlyForecastDto = (HourlyForecastDto) input.decodeNullableSerializableElement(desc, 5, HourlyForecastDto.$serializer.INSTANCE, hourlyForecastDto);
                        seen |= 32;
                        break;
                    case 6:
                        dailyForecastDto = (DailyForecastDto) input.decodeNullableSerializableElement(desc, 6, DailyForecastDto.$serializer.INSTANCE, dailyForecastDto);
                        seen |= 64;
                        break;
                    case 7:
                        minutely15Dto = (Minutely15Dto) input.decodeNullableSerializableElement(desc, 7, Minutely15Dto.$serializer.INSTANCE, minutely15Dto);
                        seen |= 128;
                        break;
                    // An index outside 0 to 7 fails decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new ForecastResponseDto(seen, latitude, longitude, timezone, utcOffsetSeconds, currentWeatherDto, hourlyForecastDto, dailyForecastDto, minutely15Dto);
        }

        /**
         * Untyped bridge for the GeneratedSerializer interface. The cast throws ClassCastException
         * for a value of another class.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ForecastResponseDto) value);
        }

        static {
            // Declares the eight elements in index order with their snake_case keys, for example
            // utc_offset_seconds for utcOffsetSeconds and minutely_15 for minutely15. Every
            // element is added with true, matching the default each field has in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.data.remote.ForecastResponseDto", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("latitude", true);
            pluginGeneratedSerialDescriptor.addElement("longitude", true);
            pluginGeneratedSerialDescriptor.addElement("timezone", true);
            pluginGeneratedSerialDescriptor.addElement("utc_offset_seconds", true);
            pluginGeneratedSerialDescriptor.addElement("current", true);
            pluginGeneratedSerialDescriptor.addElement("hourly", true);
            pluginGeneratedSerialDescriptor.addElement("daily", true);
            pluginGeneratedSerialDescriptor.addElement("minutely_15", true);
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
