/*
 * Represents a saved place: an id, name and country labels, coordinates, two flags and a sort
 * position, kept as an immutable value with field-by-field equality. It also has helpers to build
 * a display label and to derive a changed copy. The nested $serializer maps the ten fields to
 * indices 0 to 9. id, name, country, countryCode, latitude and longitude are required;
 * adminRegion, isHome, isGps and sortOrder are optional. When writing, an optional field that
 * holds its default is skipped unless shouldEncodeElementDefault reports true. When reading, the serializer sets a bit for
 * each element it sees, and the mask constructor uses those bits to reject missing required fields
 * and to fill defaults for missing optional ones.
 */
package rs.ixvato.weather.domain.model;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
import unnamed.TextFormat;

@Serializable
public final class SavedLocation {
    /**
     * Shared entry point: serializer() always returns the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String country;
    public final String countryCode;
    /**
     * Optional when serialized; it becomes the empty string when the input does not contain it.
     */
    public final String adminRegion;
    public final double latitude;
    public final double longitude;
    /**
     * isHome and isGps are optional when serialized and become false when absent from the input.
     */
    public final boolean isHome;
    public final boolean isGps;
    /**
     * Optional when serialized; it becomes 0 when absent, and a 0 is normally not written out.
     */
    public final int sortOrder;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public SavedLocation(String id, String name, String country, String countryCode, String adminRegion, double latitude, double longitude, boolean isHome, boolean isGps, int sortOrder) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.countryCode = countryCode;
        this.adminRegion = adminRegion;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isHome = isHome;
        this.isGps = isGps;
        this.sortOrder = sortOrder;
    }

    /**
     * Builds the label from name and country only; the other fields are ignored. Example: name
     * "Paris" with country "France" gives "Paris, France", and with a blank country it gives just
     * "Paris".
     */
    public static String displayName(SavedLocation savedLocation) {
        String string;
        String name = savedLocation.name;
        String country = savedLocation.country;
        // A blank country gives the bare name, so the label never ends with a dangling ", ".
        if (StringsKt.isBlank(country)) {
            string = name;
        } else {
            string = name + ", " + country;
        }
        return string;
    }

    // Bit 1 of mask keeps the current id, bit 256 keeps the current isGps flag.
    public static SavedLocation copy(SavedLocation savedLocation, String id, boolean isHome, int sortOrder, int mask) {
        // name, the country fields and the coordinates are always copied from the source, and
        // isHome and sortOrder always come from the arguments, whatever the mask. Example: mask
        // 257 keeps both the id and isGps; mask 0 uses the id argument and sets isGps to false.
        String newId;
        if ((mask & 1) != 0) {
            newId = savedLocation.id;
        } else {
            newId = id;
        }
        // When bit 256 is clear, isGps is forced to false rather than copied.
        return new SavedLocation(newId, savedLocation.name, savedLocation.country, savedLocation.countryCode, savedLocation.adminRegion, savedLocation.latitude, savedLocation.longitude, isHome, (mask & 256) != 0 ? savedLocation.isGps : false, sortOrder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedLocation)) {
            return false;
        }
        SavedLocation savedLocation = (SavedLocation) obj;
        if (!Equality.areEqual(this.id, savedLocation.id)) {
            return false;
        }
        if (!Equality.areEqual(this.name, savedLocation.name)) {
            return false;
        }
        if (!Equality.areEqual(this.country, savedLocation.country)) {
            return false;
        }
        if (!Equality.areEqual(this.countryCode, savedLocation.countryCode)) {
            return false;
        }
        if (!Equality.areEqual(this.adminRegion, savedLocation.adminRegion)) {
            return false;
        }
        // Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, matching how boxed doubles compare.
        if (Double.compare(this.latitude, savedLocation.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, savedLocation.longitude) != 0) {
            return false;
        }
        if (this.isHome != savedLocation.isHome) {
            return false;
        }
        if (this.isGps != savedLocation.isGps) {
            return false;
        }
        return this.sortOrder == savedLocation.sortOrder;
    }

    @Override
    public final int hashCode() {
        // The four string fields are folded in declaration order onto id.hashCode() times 31, then
        // the doubles, then the flags and the sort order, covering every field equals checks; a
        // null id would throw here.
        int iHashString = TextFormat.hashString(TextFormat.hashString(TextFormat.hashString(TextFormat.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.country), 31, this.countryCode), 31, this.adminRegion);
        int iHashDouble = TextFormat.hashDouble(this.latitude, iHashString, 31);
        int iHashBoolean = TextFormat.hashBoolean(TextFormat.hashBoolean(TextFormat.hashDouble(this.longitude, iHashDouble, 31), 31, this.isHome), 31, this.isGps);
        return Integer.hashCode(this.sortOrder) + iHashBoolean;
    }

    @Override
    public final String toString() {
        return "SavedLocation(id=" + this.id + ", name=" + this.name + ", country=" + this.country + ", countryCode=" + this.countryCode + ", adminRegion=" + this.adminRegion + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", isHome=" + this.isHome + ", isGps=" + this.isGps + ", sortOrder=" + this.sortOrder + ")";
    }

    // Used by the generated serializer; optional fields missing from seenMask get their defaults.
    public SavedLocation(int seenMask, String id, String name, String country, String countryCode, String adminRegion, double latitude, double longitude, boolean isHome, boolean isGps, int sortOrder) {
        // 111 is 1+2+4+8+32+64, the bits of the six required elements; adminRegion (16) and the
        // three flags and order bits (128, 256, 512) are left out. Example: input without
        // adminRegion or isHome gives mask 879, and 879 & 111 = 111, so construction goes on.
        if (111 != (seenMask & 111)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 111, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.country = country;
        this.countryCode = countryCode;
        // A missing adminRegion becomes "", the same value the serializer leaves out, so an
        // omitted region reads back unchanged.
        if ((seenMask & 16) == 0) {
            this.adminRegion = "";
        } else {
            this.adminRegion = adminRegion;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        // Each optional bit that is clear restores its default: false for isHome and isGps, 0 for
        // sortOrder. The placeholder locals from deserialize are ignored in that case.
        if ((seenMask & 128) == 0) {
            this.isHome = false;
        } else {
            this.isHome = isHome;
        }
        if ((seenMask & 256) == 0) {
            this.isGps = false;
        } else {
            this.isGps = isGps;
        }
        if ((seenMask & 512) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sortOrder;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // 10 must equal the number of addElement calls and the size of the childSerializers
            // array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.domain.model.SavedLocation", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("country", false);
            pluginGeneratedSerialDescriptor.addElement("countryCode", false);
            // true marks adminRegion as optional; the same holds for isHome, isGps and sortOrder
            // below, and this matches the bits left out of the 111 check.
            pluginGeneratedSerialDescriptor.addElement("adminRegion", true);
            pluginGeneratedSerialDescriptor.addElement("latitude", false);
            pluginGeneratedSerialDescriptor.addElement("longitude", false);
            pluginGeneratedSerialDescriptor.addElement("isHome", true);
            pluginGeneratedSerialDescriptor.addElement("isGps", true);
            pluginGeneratedSerialDescriptor.addElement("sortOrder", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The slots follow the descriptor indices: Strings at 0 to 4, doubles at 5 and 6,
            // booleans at 7 and 8, and an int at 9.
            KSerializer[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            // The chained assignment fills both coordinate slots with the same double serializer;
            // the next line does the same for the two boolean slots.
            serializers[6] = serializers[5] = DoubleSerializer.INSTANCE;
            serializers[8] = serializers[7] = BooleanSerializer.INSTANCE;
            serializers[9] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, SavedLocation value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // output and compositeEncoderBeginStructure refer to the same encoder, and the calls
            // below mix both names.
            CompositeEncoder output = compositeEncoderBeginStructure;
            SavedLocation self = value;
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, self.id);
            output.encodeStringElement(serialDescriptor, 1, self.name);
            output.encodeStringElement(serialDescriptor, 2, self.country);
            output.encodeStringElement(serialDescriptor, 3, self.countryCode);
            // adminRegion is written only when shouldEncodeElementDefault reports true or the value is
            // not "", so an empty region is normally omitted and is restored as "" on decode.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Equality.areEqual(self.adminRegion, "")) {
                output.encodeStringElement(serialDescriptor, 4, self.adminRegion);
            }
            output.encodeDoubleElement(serialDescriptor, 5, self.latitude);
            output.encodeDoubleElement(serialDescriptor, 6, self.longitude);
            // A false isHome is skipped unless shouldEncodeElementDefault reports true. When it is
            // written, encodeInlineElement with index 7 gives the element's encoder, which writes the value, the same pairing used for isGps
            // at index 8.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || self.isHome) {
                output.encodeInlineElement(serialDescriptor, 7).encodeBoolean(self.isHome);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || self.isGps) {
                output.encodeInlineElement(serialDescriptor, 8).encodeBoolean(self.isGps);
            }
            // A sortOrder of 0 is skipped unless shouldEncodeElementDefault reports true, and the decoder brings it back as
            // 0 through the mask constructor.
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || self.sortOrder != 0) {
                output.encodeIntElement(serialDescriptor, 9, self.sortOrder);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SavedLocation) value);
        }

        @Override
        public final SavedLocation deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // The locals hold placeholder values until read; seenMask bit n-th power of two (1 <<
            // index) marks which of them came from the input.
            int seenMask = 0;
            boolean isHome = false;
            boolean isGps = false;
            int sortOrder = 0;
            String id = null;
            String name = null;
            String country = null;
            String countryCode = null;
            String adminRegion = null;
            double latitude = 0.0d;
            double longitude = 0.0d;
            boolean reading = true;
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    // -1 signals that the structure has no more elements; continue then re-checks
                    // reading and leaves the loop.
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        continue;
                    case 0:
                        id = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        name = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        country = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        countryCode = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        adminRegion = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        latitude = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        longitude = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        isHome = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 7);
                        seenMask |= 128;
                        continue;
                    case 8:
                        isGps = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 8);
                        seenMask |= 256;
                        continue;
                    case 9:
                        sortOrder = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 9);
                        seenMask |= 512;
                        continue;
                    default:
                        // Indices outside 0 to 9 abort decoding rather than being ignored.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The required-field check and the defaults for optional fields both happen in the
            // mask constructor, not in this loop.
            return new SavedLocation(seenMask, id, name, country, countryCode, adminRegion, latitude, longitude, isHome, isGps, sortOrder);
        }
    }
}
