package rs.ixvato.weather.domain.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.Equality;
import unnamed.SerializerSupplier;
import unnamed.TextFormat;

// ─── Bundle (aggregate) ───────────────────────────────────────────────────────

@Serializable
public final class WeatherBundle {
    public final String locationId;
    public final CurrentWeather current;
    public final List<HourlyForecastPoint> hourly;
    public final List<DailyForecastPoint> daily;
    public final List<Minutely15Point> minutely15;
    public final AirQualityData airQuality;
    public final List<MeteoalarmAlert> alerts;
    public final String timezone;
    public final long fetchedAtEpochMs;
    public final boolean isFromCache;
    public final boolean isOffline;
    public static final Companion Companion = new Companion();

    public static final Lazy[] $childSerializers = {
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 14)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 15)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 16)),
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 17)),
            null,
            null,
            null,
            null
    };

    /** Names the main screen reads; astronomy is the minutely outlook its summary uses. */
    public boolean isCached;
    public long fetchedAt;
    public List<Minutely15Point> astronomy;

    public WeatherBundle(String locationId, CurrentWeather current, List hourly, List daily, List minutely15, AirQualityData airQuality, List alerts, String timezone, long fetchedAtEpochMs, boolean isFromCache, boolean isOffline) {
        locationId.getClass();
        alerts.getClass();
        timezone.getClass();
        this.locationId = locationId;
        this.current = current;
        this.hourly = hourly;
        this.daily = daily;
        this.minutely15 = minutely15;
        this.airQuality = airQuality;
        this.alerts = alerts;
        this.timezone = timezone;
        this.fetchedAtEpochMs = fetchedAtEpochMs;
        this.isFromCache = isFromCache;
        this.isOffline = isOffline;
        setAliases();
    }

    public static WeatherBundle markFromCache(WeatherBundle bundle, int defaultsMask) {
        String locationId = bundle.locationId;
        CurrentWeather current = bundle.current;
        List hourly = bundle.hourly;
        List daily = bundle.daily;
        List minutely15 = bundle.minutely15;
        AirQualityData airQuality = bundle.airQuality;
        List alerts = bundle.alerts;
        String timezone = bundle.timezone;
        long fetchedAtEpochMs = bundle.fetchedAtEpochMs;
        boolean isOffline = (defaultsMask & 1024) != 0 ? bundle.isOffline : true;
        bundle.getClass();
        locationId.getClass();
        current.getClass();
        hourly.getClass();
        daily.getClass();
        minutely15.getClass();
        alerts.getClass();
        timezone.getClass();
        return new WeatherBundle(locationId, current, hourly, daily, minutely15, airQuality, alerts, timezone, fetchedAtEpochMs, true, isOffline);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherBundle)) {
            return false;
        }
        WeatherBundle weatherBundle = (WeatherBundle) obj;
        return Equality.areEqual(this.locationId, weatherBundle.locationId) && Equality.areEqual(this.current, weatherBundle.current) && Equality.areEqual(this.hourly, weatherBundle.hourly) && Equality.areEqual(this.daily, weatherBundle.daily) && Equality.areEqual(this.minutely15, weatherBundle.minutely15) && Equality.areEqual(this.airQuality, weatherBundle.airQuality) && Equality.areEqual(this.alerts, weatherBundle.alerts) && Equality.areEqual(this.timezone, weatherBundle.timezone) && this.fetchedAtEpochMs == weatherBundle.fetchedAtEpochMs && this.isFromCache == weatherBundle.isFromCache && this.isOffline == weatherBundle.isOffline;
    }

    @Override
    public final int hashCode() {
        int iHashCode = (this.current.hashCode() + this.locationId.hashCode() * 31) * 31;
        int iI = TextFormat.mixList(this.minutely15, TextFormat.mixList(this.daily, TextFormat.mixList(this.hourly, iHashCode, 31), 31), 31);
        AirQualityData airQualityData = this.airQuality;
        return Boolean.hashCode(this.isOffline) + TextFormat.mixBoolean(TextFormat.mixLong(TextFormat.mixString(TextFormat.mixList(this.alerts, (iI + (airQualityData == null ? 0 : airQualityData.hashCode())) * 31, 31), 31, this.timezone), 31, this.fetchedAtEpochMs), 31, this.isFromCache);
    }

    @Override
    public final String toString() {
        return "WeatherBundle(locationId=" + this.locationId + ", current=" + this.current + ", hourly=" + this.hourly + ", daily=" + this.daily + ", minutely15=" + this.minutely15 + ", airQuality=" + this.airQuality + ", alerts=" + this.alerts + ", timezone=" + this.timezone + ", fetchedAtEpochMs=" + this.fetchedAtEpochMs + ", isFromCache=" + this.isFromCache + ", isOffline=" + this.isOffline + ")";
    }

    public /* synthetic */ WeatherBundle( int seenMask, String locationId, CurrentWeather current, List hourly, List daily, List minutely15, AirQualityData airQuality, List alerts, String timezone, long fetchedAtEpochMs, boolean isFromCache, boolean isOffline) {
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.locationId = locationId;
        this.current = current;
        this.hourly = hourly;
        this.daily = daily;
        this.minutely15 = (seenMask & 16) == 0 ? EmptyList.INSTANCE : minutely15;
        if ((seenMask & 32) == 0) {
            this.airQuality = null;
        } else {
            this.airQuality = airQuality;
        }
        this.alerts = (seenMask & 64) == 0 ? EmptyList.INSTANCE : alerts;
        if ((seenMask & 128) == 0) {
            this.timezone = "Europe/Belgrade";
        } else {
            this.timezone = timezone;
        }
        if ((seenMask & 256) == 0) {
            this.fetchedAtEpochMs = 0L;
        } else {
            this.fetchedAtEpochMs = fetchedAtEpochMs;
        }
        if ((seenMask & 512) == 0) {
            this.isFromCache = false;
        } else {
            this.isFromCache = isFromCache;
        }
        if ((seenMask & 1024) == 0) {
            this.isOffline = false;
        } else {
            this.isOffline = isOffline;
        }
        setAliases();
    }

    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        static {
            $serializer $serializerVar = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.domain.model.WeatherBundle", $serializerVar, 11);
            pluginGeneratedSerialDescriptor.addElement("locationId", false);
            pluginGeneratedSerialDescriptor.addElement("current", false);
            pluginGeneratedSerialDescriptor.addElement("hourly", false);
            pluginGeneratedSerialDescriptor.addElement("daily", false);
            pluginGeneratedSerialDescriptor.addElement("minutely15", true);
            pluginGeneratedSerialDescriptor.addElement("airQuality", true);
            pluginGeneratedSerialDescriptor.addElement("alerts", true);
            pluginGeneratedSerialDescriptor.addElement("timezone", true);
            pluginGeneratedSerialDescriptor.addElement("fetchedAtEpochMs", true);
            pluginGeneratedSerialDescriptor.addElement("isFromCache", true);
            pluginGeneratedSerialDescriptor.addElement("isOffline", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] kSerializerArr = WeatherBundle.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, CurrentWeather.$serializer.INSTANCE, (KSerializer) kSerializerArr[2].getValue(), (KSerializer) kSerializerArr[3].getValue(), (KSerializer) kSerializerArr[4].getValue(), BuiltinSerializersKt.getNullable(AirQualityData.$serializer.INSTANCE), (KSerializer) kSerializerArr[6].getValue(), stringSerializer, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final WeatherBundle deserialize(Decoder decoder) {
            boolean z;
            boolean z2;
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] kSerializerArr = WeatherBundle.$childSerializers;
            String string = null;
            CurrentWeather currentWeather = null;
            List list = null;
            List list2 = null;
            List list3 = null;
            AirQualityData airQualityData = null;
            List list4 = null;
            String string2 = null;
            long j = 0;
            int i = 0;
            boolean z3 = false;
            boolean z4 = false;
            int iDecodeElementIndex = 0;
            boolean z5 = true;
            while (z5) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex2) {
                    case CompositeDecoder.DECODE_DONE:
                        z5 = false;
                        z3 = z3;
                        z4 = z4;
                        break;
                    case 0:
                        z = z3;
                        z2 = z4;
                        string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        iDecodeElementIndex |= 1;
                        z3 = z;
                        z4 = z2;
                        break;
                    case 1:
                        z = z3;
                        z2 = z4;
                        currentWeather = (CurrentWeather) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, CurrentWeather.$serializer.INSTANCE, currentWeather);
                        iDecodeElementIndex |= 2;
                        z3 = z;
                        z4 = z2;
                        break;
                    case 2:
                        z = z3;
                        z2 = z4;
                        list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) kSerializerArr[2].getValue(), list);
                        iDecodeElementIndex |= 4;
                        z3 = z;
                        z4 = z2;
                        break;
                    case 3:
                        z = z3;
                        z2 = z4;
                        list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) kSerializerArr[3].getValue(), list2);
                        iDecodeElementIndex |= 8;
                        z3 = z;
                        z4 = z2;
                        break;
                    case 4:
                        z = z3;
                        z2 = z4;
                        list3 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) kSerializerArr[4].getValue(), list3);
                        iDecodeElementIndex |= 16;
                        z3 = z;
                        z4 = z2;
                        break;
                    case 5:
                        z = z3;
                        z2 = z4;
                        airQualityData = (AirQualityData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, AirQualityData.$serializer.INSTANCE, airQualityData);
                        iDecodeElementIndex |= 32;
                        z3 = z;
                        z4 = z2;
                        break;
                    case 6:
                        z = z3;
                        z2 = z4;
                        list4 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) kSerializerArr[6].getValue(), list4);
                        iDecodeElementIndex |= 64;
                        z3 = z;
                        z4 = z2;
                        break;
                    case 7:
                        z = z3;
                        z2 = z4;
                        string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 7);
                        iDecodeElementIndex |= 128;
                        z3 = z;
                        z4 = z2;
                        break;
                    case 8:
                        j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 8);
                        iDecodeElementIndex |= 256;
                        z3 = z3;
                        z4 = z4;
                        break;
                    case 9:
                        z3 = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 9);
                        iDecodeElementIndex |= 512;
                        z4 = z4;
                        break;
                    case 10:
                        z4 = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 10);
                        iDecodeElementIndex |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex2);
                }
            }
            boolean z6 = z4;
            boolean z7 = z3;
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new WeatherBundle(iDecodeElementIndex, string, currentWeather, list, list2, list3, airQualityData, list4, string2, j, z7, z6);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WeatherBundle value) {
            WeatherBundle weatherBundle = value;
            encoder.getClass();
            weatherBundle.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] kSerializerArr = WeatherBundle.$childSerializers;
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, weatherBundle.locationId);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, CurrentWeather.$serializer.INSTANCE, weatherBundle.current);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) kSerializerArr[2].getValue(), weatherBundle.hourly);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) kSerializerArr[3].getValue(), weatherBundle.daily);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Equality.areEqual(weatherBundle.minutely15, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) kSerializerArr[4].getValue(), weatherBundle.minutely15);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || weatherBundle.airQuality != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, AirQualityData.$serializer.INSTANCE, weatherBundle.airQuality);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Equality.areEqual(weatherBundle.alerts, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) kSerializerArr[6].getValue(), weatherBundle.alerts);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || !Equality.areEqual(weatherBundle.timezone, "Europe/Belgrade")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 7, weatherBundle.timezone);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || weatherBundle.fetchedAtEpochMs != 0) {
                compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 8, weatherBundle.fetchedAtEpochMs);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || weatherBundle.isFromCache) {
                compositeEncoderBeginStructure.encodeInlineElement(serialDescriptor, 9).encodeBoolean(weatherBundle.isFromCache);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || weatherBundle.isOffline) {
                compositeEncoderBeginStructure.encodeInlineElement(serialDescriptor, 10).encodeBoolean(weatherBundle.isOffline);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WeatherBundle) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    private void setAliases() {
        isCached = isFromCache;
        fetchedAt = fetchedAtEpochMs;
        astronomy = minutely15;
    }
}
