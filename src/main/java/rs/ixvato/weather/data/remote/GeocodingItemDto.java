/*
 * One place of the Open-Meteo geocoding answer. The service leaves out the admin levels a place
 * lacks, so country_code and admin1 default to the empty string and admin3, admin4 to null.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.Equality;

/**
 * Immutable value for one geocoding result, and the serializer that maps its eight JSON keys to
 * fields by element index. The first four fields are required and the last four optional.
 * Instances come either from the plain constructor, which stores values as given, or from the mask
 * constructor that $serializer.deserialize calls, which fills in defaults.
 */
@Serializable
public final class GeocodingItemDto {
    /**
     * Shared holder whose serializer() hands out the single $serializer instance, so callers can
     * get the KSerializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 0 in the descriptor; required, so decoding fails when the key is absent.
     */
    public final long id;
    public final String name;
    public final double latitude;
    public final double longitude;
    /**
     * Element 4; stays non-null after decoding because an absent key becomes "" and its child
     * serializer is non-nullable, so a JSON null here fails decoding.
     */
    public final String country_code;
    public final String admin1;
    /**
     * Element 6; may be null either because the key was absent or because it was sent as JSON
     * null, and the two cases end up identical.
     */
    public final String admin3;
    public final String admin4;

    public static final class Companion {
        /**
         * Always returns the same singleton; the descriptor and child serializers it uses are
         * built once in its static block.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores every argument unchanged with no checks or defaults, so a caller passing null for
     * name or country_code gets a null field, unlike after decoding.
     */
    public GeocodingItemDto(long id, String name, double latitude, double longitude, String country_code, String admin1, String admin3, String admin4) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country_code = country_code;
        this.admin1 = admin1;
        this.admin3 = admin3;
        this.admin4 = admin4;
    }

    // Used by the generated serializer; seenMask has one bit per decoded field.
    public GeocodingItemDto(int seenMask, long id, String name, double latitude, double longitude, String country_code, String admin1, String admin3, String admin4) {
        // Bits 0 to 3 (1, 2, 4, 8, sum 15) stand for id, name, latitude and longitude. A mask of
        // 7, for example, gives 7 & 15 = 7, which is not 15, so the longitude key was missing and
        // construction stops with a missing-field exception built from the descriptor.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            // The helper above always throws, so this line never runs; it only ends the branch so
            // the final fields need no assignment on that path.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        // Bit 4 marks country_code as seen; with a mask of 15, all four optional fields take their
        // defaults: "", "", null, null.
        this.country_code = (seenMask & 16) == 0 ? "" : country_code;
        this.admin1 = (seenMask & 32) == 0 ? "" : admin1;
        // Unlike the two string defaults above, the default here is null, matching the nullable
        // child serializers at indices 6 and 7.
        this.admin3 = (seenMask & 64) == 0 ? null : admin3;
        this.admin4 = (seenMask & 128) == 0 ? null : admin4;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all eight fields in declaration order and stops at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeocodingItemDto)) {
            return false;
        }
        GeocodingItemDto other = (GeocodingItemDto) obj;
        // Coordinates are compared with Double.compare rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0, which keeps equals consistent with Double.hashCode below.
        return this.id == other.id
                && Equality.areEqual(this.name, other.name)
                && Double.compare(this.latitude, other.latitude) == 0
                && Double.compare(this.longitude, other.longitude) == 0
                && Equality.areEqual(this.country_code, other.country_code)
                && Equality.areEqual(this.admin1, other.admin1)
                && Equality.areEqual(this.admin3, other.admin3)
                && Equality.areEqual(this.admin4, other.admin4);
    }

    @Override
    public final int hashCode() {
        // Folds the same eight fields as equals, in the same order, with multiplier 31;
        // Objects.hashCode gives 0 for a null name or admin level, so nulls never throw here.
        int result = Long.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.name);
        result = result * 31 + Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        result = result * 31 + java.util.Objects.hashCode(this.country_code);
        result = result * 31 + java.util.Objects.hashCode(this.admin1);
        result = result * 31 + java.util.Objects.hashCode(this.admin3);
        result = result * 31 + java.util.Objects.hashCode(this.admin4);
        return result;
    }

    @Override
    public final String toString() {
        // Prints null admin levels as the text "null", so they are not confused with the
        // empty-string defaults of country_code and admin1.
        return "GeocodingItemDto(id=" + this.id + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", country_code=" + this.country_code + ", admin1=" + this.admin1 + ", admin3=" + this.admin3 + ", admin4=" + this.admin4 + ")";
    }

    /**
     * Singleton serializer; element index i in the descriptor, in childSerializers, in serialize
     * and in deserialize all refer to the same field, and bit 1 << i of seenMask records it.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The order of the addElement calls fixes the indices 0 to 7. The boolean marks an
            // element as optional, true only for the four fields that have a default in the mask
            // constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.data.remote.GeocodingItemDto", INSTANCE, 8);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("latitude", false);
            pluginDescriptor.addElement("longitude", false);
            pluginDescriptor.addElement("country_code", true);
            pluginDescriptor.addElement("admin1", true);
            pluginDescriptor.addElement("admin3", true);
            pluginDescriptor.addElement("admin4", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor indices. Only indices 6 and 7 are wrapped
            // as nullable, so JSON null is accepted for admin3 and admin4 but not for the other
            // strings.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Always writes the four required elements. Each optional element is written when it
         * differs from its default, or when the encoder asks for defaults through
         * shouldEncodeElementDefault.
         */
        public final void serialize(Encoder encoder, GeocodingItemDto value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeLongElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.name);
            output.encodeDoubleElement(desc, 2, value.latitude);
            output.encodeDoubleElement(desc, 3, value.longitude);
            // For example, country_code "" with an encoder that drops defaults leaves the key out,
            // and decoding that output yields "" again, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(desc, 4) || !Equality.areEqual(value.country_code, "")) {
                output.encodeStringElement(desc, 4, value.country_code);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Equality.areEqual(value.admin1, "")) {
                output.encodeStringElement(desc, 5, value.admin1);
            }
            // A null admin3 is left out under the same rule; when written, it goes through the
            // nullable serializer so JSON null can be emitted.
            if (output.shouldEncodeElementDefault(desc, 6) || !Equality.areEqual(value.admin3, null)) {
                output.encodeNullableSerializableElement(desc, 6, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.admin3);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || !Equality.areEqual(value.admin4, null)) {
                output.encodeNullableSerializableElement(desc, 7, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.admin4);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GeocodingItemDto) value);
        }

        @Override
        public final GeocodingItemDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The locals start at placeholder values (0, 0.0, null); the constructor only uses
            // them when the matching bit is set, so the placeholders never reach a field.
            int seenMask = 0;
            long id = 0L;
            String name = null;
            double latitude = 0.0d;
            double longitude = 0.0d;
            String country_code = null;
            String admin1 = null;
            String admin3 = null;
            String admin4 = null;
            while (true) {
                // A key that appears twice is decoded again, and the later value overwrites the
                // earlier one while its bit is simply set again.
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        id = input.decodeLongElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        latitude = input.decodeDoubleElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        longitude = input.decodeDoubleElement(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        country_code = input.decodeStringElement(desc, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        admin1 = input.decodeStringElement(desc, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        // The current admin3 value is passed as the previous value for a repeated
                        // key; the cast is needed because the method returns Object.
                        admin3 = (String) input.decodeNullableSerializableElement(desc, 6, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), admin3);
                        seenMask |= 64;
                        break;
                    case 7:
                        admin4 = (String) input.decodeNullableSerializableElement(desc, 7, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), admin4);
                        seenMask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Construction can still throw here if any of bits 0 to 3 is missing.
            return new GeocodingItemDto(seenMask, id, name, latitude, longitude, country_code, admin1, admin3, admin4);
        }
    }
}
