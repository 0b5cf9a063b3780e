/*
 * Holds one geocoding match (an id, place names and coordinates) as immutable public fields and
 * converts it to and from a serialized form through the nested $serializer. All seven elements are
 * required. serialize writes every one unconditionally. deserialize records each element it reads
 * as a mask bit, and the mask-taking constructor checks that mask against 127 before storing the
 * values. There are no defaults, so an incomplete input never produces an object.
 */
package rs.ixvato.weather.domain.model;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GeocodingResult {
    /**
     * Stateless entry point whose serializer() always returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final long id;
    public final String name;
    public final String country;
    public final String countryCode;
    public final String adminRegion;
    public final double latitude;
    public final double longitude;

    /**
     * Stores the arguments without checks. The four strings must be non-null, because hashCode
     * dereferences each of them.
     */
    public GeocodingResult(long id, String name, String country, String countryCode, String adminRegion, double latitude, double longitude) {
        super();
        this.id = id;
        this.name = name;
        this.country = country;
        this.countryCode = countryCode;
        this.adminRegion = adminRegion;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static final class $serializer implements GeneratedSerializer<GeocodingResult> {
        public static final int $stable = 0;
        /**
         * Assigned before the static block runs, so the descriptor receives a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // All seven elements are registered with optional set to false, so the mask
            // constructor demands bits 1 through 64, which sum to 127. The order of these calls
            // fixes indexes 0..6 used everywhere below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.domain.model.GeocodingResult", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("country", false);
            pluginGeneratedSerialDescriptor.addElement("countryCode", false);
            pluginGeneratedSerialDescriptor.addElement("adminRegion", false);
            pluginGeneratedSerialDescriptor.addElement("latitude", false);
            pluginGeneratedSerialDescriptor.addElement("longitude", false);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Must follow descriptor order: the Long for id, the four name strings sharing one
            // instance, then two doubles for latitude and longitude.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public final GeocodingResult deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit n marks element n as read. A complete input yields 1+2+4+8+16+32+64 = 127.
            int mask = 0;
            long id = 0L;
            String name = null;
            String country = null;
            String countryCode = null;
            String adminRegion = null;
            double latitude = 0.0d;
            double longitude = 0.0d;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop, 0 to 6 fill a local, and any other value throws
                // UnknownFieldException with that index.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        country = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        countryCode = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        adminRegion = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        latitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only on the -1 path. A repeated element simply overwrites its local and sets
            // the same bit again.
            compositeDecoder.endStructure(serialDescriptor);
            // Strings left null by a missing element are never stored, because the missing bit
            // makes the mask constructor fail first.
            return new GeocodingResult(mask, id, name, country, countryCode, adminRegion, latitude, longitude);
        }

        @Override
        public final void serialize(Encoder encoder, GeocodingResult value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // No default-skipping happens here; every element is written, matching its required
            // status on input.
            compositeEncoder.encodeLongElement(serialDescriptor, 0, value.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.name);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.country);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, value.countryCode);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.adminRegion);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 5, value.latitude);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 6, value.longitude);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<GeocodingResult> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "GeocodingResult(id=" + this.id + ", name=" + this.name + ", country=" + this.country + ", countryCode=" + this.countryCode + ", adminRegion=" + this.adminRegion + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain in field order. A null string field would throw
        // NullPointerException here.
        return (((((((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.country.hashCode()) * 31) + this.countryCode.hashCode()) * 31) + this.adminRegion.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeocodingResult)) {
            return false;
        }
        GeocodingResult geocodingResult = (GeocodingResult) other;
        // Coordinates are matched with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, in line with Double.hashCode above.
        return this.id == geocodingResult.id && Intrinsics.areEqual(this.name, geocodingResult.name) && Intrinsics.areEqual(this.country, geocodingResult.country) && Intrinsics.areEqual(this.countryCode, geocodingResult.countryCode) && Intrinsics.areEqual(this.adminRegion, geocodingResult.adminRegion) && Double.compare(this.latitude, geocodingResult.latitude) == 0 && Double.compare(this.longitude, geocodingResult.longitude) == 0;
    }

    /** Used by the serializer; each bit of mask0 marks a field that was present in the input. */
    public GeocodingResult(int mask0, long id, String name, String country, String countryCode, String adminRegion, double latitude, double longitude) {
        // Any missing bit fails the check. For example, input with everything but adminRegion
        // gives 127 - 16 = 111, and 111 & 127 = 111 ≠ 127.
        if (127 != (mask0 & 127)) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 127, $serializer.INSTANCE.getDescriptor());
            // Construction cannot complete past this point. If throwMissingFieldException returns, throw null raises
            // NullPointerException.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.country = country;
        this.countryCode = countryCode;
        this.adminRegion = adminRegion;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
