/*
 * Holds an air-quality response made of an optional current block and an optional hourly block,
 * and carries its own kotlinx.serialization serializer. Decoding goes through
 * $serializer.deserialize, which reads elements by index into locals, records each element read as
 * a bit in a mask, and passes the mask to the constructor. The constructor keeps only the marked
 * values. Encoding writes each property only when it is non-null or the output asks for defaults.
 * Companion.serializer always returns the single shared $serializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.Equality;

@Serializable
public final class AirQualityResponseDto {

    /**
     * Null when the input lacked the current element and also when it carried an explicit null;
     * after construction the two cases cannot be told apart.
     */
    public final AirQualityCurrentDto current;

    public final AirQualityHourlyDto hourly;

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AirQualityResponseDto)) {
            return false;
        }
        AirQualityResponseDto other = (AirQualityResponseDto) o;
        if (!Equality.areEqual(this.current, other.current)) {
            return false;
        }
        if (!Equality.areEqual(this.hourly, other.hourly)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AirQualityCurrentDto airQualityCurrentDto = this.current;
        // Null fields hash as 0, and the current hash is scaled by 31 before the hourly hash is
        // added, so hashes 5 and 7 give 5 * 31 + 7 = 162.
        int hashCode = (airQualityCurrentDto == null ? 0 : airQualityCurrentDto.hashCode()) * 31;
        AirQualityHourlyDto airQualityHourlyDto = this.hourly;
        return hashCode + (airQualityHourlyDto != null ? airQualityHourlyDto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AirQualityResponseDto(current=" + this.current + ", hourly=" + this.hourly + ")";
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
            // INSTANCE is assigned before the descriptor is built because the descriptor is
            // constructed with this serializer as an argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares two elements, and their order fixes indexes 0 and 1 as used by deserialize,
            // serialize and childSerializers, so reordering these lines would mismatch all three.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.data.remote.AirQualityResponseDto", serializer, 2);
            serialDesc.addElement("current", true);
            serialDesc.addElement("hourly", true);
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
            // Both children are wrapped with BuiltinSerializersKt.getNullable because either property
            // may hold null; array positions follow the descriptor indexes.
            KSerializer currentSerializer = BuiltinSerializersKt.getNullable(AirQualityCurrentDto.$serializer.INSTANCE);
            KSerializer hourlySerializer = BuiltinSerializersKt.getNullable(AirQualityHourlyDto.$serializer.INSTANCE);
            return new KSerializer[]{currentSerializer, hourlySerializer};
        }

        @Override
        public final AirQualityResponseDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            AirQualityCurrentDto current = null;
            AirQualityHourlyDto hourly = null;
            // Bit 1 marks current and bit 2 marks hourly, so an input carrying only current leaves
            // seen = 1 and the constructor sets hourly to null.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop; any index other than 0 or 1 throws
                // UnknownFieldException instead of being skipped.
                int index = input.decodeElementIndex(descriptor2);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    current = (AirQualityCurrentDto) input.decodeNullableSerializableElement(descriptor2, 0, AirQualityCurrentDto.$serializer.INSTANCE, current);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    hourly = (AirQualityHourlyDto) input.decodeNullableSerializableElement(descriptor2, 1, AirQualityHourlyDto.$serializer.INSTANCE, hourly);
                    seen |= 2;
                }
            }
            // The structure is closed after the loop and before the object is built, so a decode
            // failure never yields a partially built DTO.
            input.endStructure(descriptor2);
            return new AirQualityResponseDto(seen, current, hourly);
        }

        public final void serialize(Encoder encoder, AirQualityResponseDto value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A null property is left out unless shouldEncodeElementDefault returns true, while a
            // non-null property is always written.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.current != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, AirQualityCurrentDto.$serializer.INSTANCE, value.current);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.hourly != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, AirQualityHourlyDto.$serializer.INSTANCE, value.hourly);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge for the interface method; any argument that is not an
            // AirQualityResponseDto fails with ClassCastException.
            serialize(encoder, (AirQualityResponseDto) o);
        }
    }

    // Bits in seen mark the properties present in the input; absent ones stay null.
    public AirQualityResponseDto(int seen, AirQualityCurrentDto airQualityCurrentDto, AirQualityHourlyDto airQualityHourlyDto) {
        // Because the default for both properties is null, a clear bit gives the same result as a
        // decoded explicit null.
        if ((seen & 1) == 0) {
            this.current = null;
        } else {
            this.current = airQualityCurrentDto;
        }
        if ((seen & 2) == 0) {
            this.hourly = null;
        } else {
            this.hourly = airQualityHourlyDto;
        }
    }
}
