/*
 * Holds one air-quality reading: an integer European AQI plus three nullable doubles. It also
 * carries a serializer that works by element index. The nested $serializer singleton owns one
 * descriptor, and its element order 0 to 3 fixes the index used in childSerializers, deserialize
 * and serialize. Deserialize sets a bit in a mask for each index it reads and hands that mask to
 * the checking constructor, which builds nothing unless all four bits are set. The public
 * four-argument constructor skips that check, and equals, hashCode and toString cover the same
 * four properties.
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

@Serializable
public final class AirQualityData {
    /**
     * Shared entry point; its serializer() returns the same $serializer.INSTANCE on every call.
     */
    public static final Companion Companion = new Companion();
    public final int europeanAqi;
    public final Double pm25;
    public final Double pm10;
    public final Double uvIndex;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The instance is created before the descriptor because the descriptor constructor
            // below takes it as an argument.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count 4 must equal the number of addElement calls, and each element's position
            // becomes the index used in the decode loop and in the encoder calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.domain.model.AirQualityData", $serializer, 4);
            pluginDescriptor.addElement("europeanAqi", false);
            pluginDescriptor.addElement("pm25", false);
            pluginDescriptor.addElement("pm10", false);
            pluginDescriptor.addElement("uvIndex", false);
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
            // Array positions follow element indices: IntSerializer at 0 for europeanAqi, then the
            // three Double properties at 1 to 3, each passed through getNullable.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
        }

        @Override
        public final AirQualityData deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit n of seenMask is set when element n is read; for example, reading only
            // europeanAqi and pm10 gives 1 | 4 = 5.
            int seenMask = 0;
            int europeanAqi = 0;
            Double pm25 = null;
            Double pm10 = null;
            Double uvIndex = null;
            boolean reading = true;
            // Indices arrive in whatever order the decoder yields them; -1 ends the loop and any
            // index other than 0 to 3 throws UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    europeanAqi = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        uvIndex = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, uvIndex);
                        seenMask |= 8;
                    } else {
                        pm10 = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, pm10);
                        seenMask |= 4;
                    }
                } else {
                    pm25 = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, pm25);
                    seenMask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // With the mask 5 from the example above, 5 & 15 = 5, not 15, so the constructor
            // builds no object.
            return new AirQualityData(seenMask, europeanAqi, pm25, pm10, uvIndex);
        }

        public final void serialize(Encoder encoder, AirQualityData airQualityData) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // All four elements are written on every call, and a null Double is still passed to
            // encodeNullableSerializableElement rather than skipped.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, airQualityData.europeanAqi);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, doubleSerializer, airQualityData.pm25);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, airQualityData.pm10);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, airQualityData.uvIndex);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an Object; anything other than an AirQualityData fails at
            // the cast with ClassCastException.
            serialize(encoder, (AirQualityData) value);
        }
    }

    public AirQualityData(int seenMask, int europeanAqi, Double pm25, Double pm10, Double uvIndex) {
        // all four properties are required; report the missing ones otherwise
        if (15 == (seenMask & 15)) {
            this.europeanAqi = europeanAqi;
            this.pm25 = pm25;
            this.pm10 = pm10;
            this.uvIndex = uvIndex;
            return;
        }
        // Reached only when a required bit is clear, and the throw null that follows means this
        // path never returns an object.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Does no presence check, so any of the three Double arguments may be null.
     */
    public AirQualityData(int europeanAqi, Double pm25, Double pm10, Double uvIndex) {
        this.europeanAqi = europeanAqi;
        this.pm25 = pm25;
        this.pm10 = pm10;
        this.uvIndex = uvIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirQualityData)) {
            return false;
        }
        AirQualityData airQualityData = (AirQualityData) obj;
        // Equal objects must agree on all four properties, which are the same four inputs that
        // hashCode mixes.
        return this.europeanAqi == airQualityData.europeanAqi && Intrinsics.areEqual(this.pm25, airQualityData.pm25) && Intrinsics.areEqual(this.pm10, airQualityData.pm10) && Intrinsics.areEqual(this.uvIndex, airQualityData.uvIndex);
    }

    public int hashCode() {
        // Example: europeanAqi 2 with all doubles null gives 2*31 = 62, then 62*31 = 1922, then
        // 1922*31 = 59582, and the final null adds 0, returning 59582.
        int result = Integer.hashCode(this.europeanAqi) * 31;
        Double pm25 = this.pm25;
        result = (result + (pm25 == null ? 0 : pm25.hashCode())) * 31;
        Double pm10 = this.pm10;
        result = (result + (pm10 == null ? 0 : pm10.hashCode())) * 31;
        Double uvIndex = this.uvIndex;
        return result + (uvIndex != null ? uvIndex.hashCode() : 0);
    }

    public String toString() {
        // String concatenation prints a null Double as the text null.
        return "AirQualityData(europeanAqi=" + this.europeanAqi + ", pm25=" + this.pm25 + ", pm10=" + this.pm10 + ", uvIndex=" + this.uvIndex + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
