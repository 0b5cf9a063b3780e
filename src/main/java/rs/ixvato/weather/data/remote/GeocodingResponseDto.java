/*
 * Root of the Open-Meteo geocoding answer; the service leaves results out when nothing matches,
 * so the list defaults to empty.
 */
package rs.ixvato.weather.data.remote;

import java.util.List;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.Equality;

/**
 * Immutable wrapper around the list of geocoding results. Its serializer has a single optional
 * element, so a response with no results key decodes to an empty list instead of failing.
 */
@Serializable
public final class GeocodingResponseDto {
    /**
     * Gives access to the single $serializer instance through serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 0; after decoding it is never null, since an absent key becomes EmptyList.INSTANCE
     * and the list serializer is non-nullable.
     */
    public final List<GeocodingItemDto> results;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the list as given, including null or an empty list; no defaulting happens on this
     * path.
     */
    public GeocodingResponseDto(List<GeocodingItemDto> results) {
        this.results = results;
    }

    // Used by the generated serializer; seenMask has one bit per decoded field.
    public GeocodingResponseDto(int seenMask, List<GeocodingItemDto> results) {
        // Bit 0 records the results key. A mask of 0 (key absent) gives the shared empty list; a
        // mask of 1 keeps the decoded list, which may also be empty if the JSON held [].
        this.results = (seenMask & 1) == 0 ? EmptyList.INSTANCE : results;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeocodingResponseDto)) {
            return false;
        }
        GeocodingResponseDto other = (GeocodingResponseDto) obj;
        // Equality depends only on the results lists, so two responses are equal when their lists
        // hold equal items in the same order.
        return Equality.areEqual(this.results, other.results);
    }

    @Override
    public final int hashCode() {
        // Hashes the list alone to match equals; a null list hashes to 0.
        int result = java.util.Objects.hashCode(this.results);
        return result;
    }

    @Override
    public final String toString() {
        return "GeocodingResponseDto(results=" + this.results + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // One element, index 0, marked optional because the mask constructor supplies a
            // default.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.data.remote.GeocodingResponseDto", INSTANCE, 1);
            pluginDescriptor.addElement("results", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each list item is decoded by GeocodingItemDto's serializer, so a single item missing
            // a required key such as latitude makes the whole response fail to decode.
            return new KSerializer[]{BuiltinSerializersKt.ListSerializer(GeocodingItemDto.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, GeocodingResponseDto value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The results key is dropped when the list equals the empty default, unless the
            // encoder asks for defaults; decoding such output gives the empty list back.
            if (output.shouldEncodeElementDefault(desc, 0) || !Equality.areEqual(value.results, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 0, BuiltinSerializersKt.ListSerializer(GeocodingItemDto.$serializer.INSTANCE), value.results);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed serialize; any other type fails with
            // ClassCastException.
            serialize(encoder, (GeocodingResponseDto) value);
        }

        /**
         * Same decoding loop as the item serializer, with only index 0 valid.
         */
        @Override
        public final GeocodingResponseDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seenMask = 0;
            List<GeocodingItemDto> results = null;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        // The earlier results value is passed as the previous value in case the
                        // key appears more than once.
                        results = (List<GeocodingItemDto>) input.decodeSerializableElement(desc, 0, BuiltinSerializersKt.ListSerializer(GeocodingItemDto.$serializer.INSTANCE), results);
                        seenMask |= 1;
                        break;
                    default:
                        // Any other index stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask decides whether the decoded list or the empty default is stored.
            return new GeocodingResponseDto(seenMask, results);
        }
    }
}
