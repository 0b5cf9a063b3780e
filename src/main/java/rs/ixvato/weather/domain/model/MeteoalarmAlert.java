/*
 * One Meteoalarm warning for a saved city, as the parser builds it and the alert cache stores it:
 * level, hazard, the Serbian and English texts, the area and the validity times.
 */
package rs.ixvato.weather.domain.model;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.Equality;

/**
 * Value class with fifteen final fields: an identifier, the severity and phenomenon enums, paired
 * Serbian and English texts, the area, three time strings, the sender name and the web text. No
 * field has a default, so each decode must supply all fifteen keys and each encode writes all of
 * them.
 */
@Serializable
public final class MeteoalarmAlert {
    public static final Companion Companion = new Companion();
    public final String identifier;
    public final AlertSeverity severity;
    public final AlertPhenomenon phenomenon;
    public final String headlineSr;
    public final String headlineEn;
    public final String descriptionSr;
    public final String descriptionEn;
    public final String instructionSr;
    public final String instructionEn;
    public final String areaDesc;
    /**
     * The validity times are kept as text exactly as given; this class neither parses them nor
     * compares them.
     */
    public final String effective;
    public final String onset;
    public final String expires;
    public final String senderName;
    public final String web;

    public static final class Companion {
        /**
         * Returns the shared serializer; its element list reaches the two enum serializers through
         * their own Companion objects.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Assigns each argument unchanged and without checks; Objects.hashCode gives 0 for a null
     * field, so a hand-built alert with null texts still hashes.
     */
    public MeteoalarmAlert(String identifier, AlertSeverity severity, AlertPhenomenon phenomenon, String headlineSr, String headlineEn, String descriptionSr, String descriptionEn, String instructionSr, String instructionEn, String areaDesc, String effective, String onset, String expires, String senderName, String web) {
        this.identifier = identifier;
        this.severity = severity;
        this.phenomenon = phenomenon;
        this.headlineSr = headlineSr;
        this.headlineEn = headlineEn;
        this.descriptionSr = descriptionSr;
        this.descriptionEn = descriptionEn;
        this.instructionSr = instructionSr;
        this.instructionEn = instructionEn;
        this.areaDesc = areaDesc;
        this.effective = effective;
        this.onset = onset;
        this.expires = expires;
        this.senderName = senderName;
        this.web = web;
    }

    // Used by the generated serializer; seenMask has one bit per decoded field.
    public MeteoalarmAlert(int seenMask, String identifier, AlertSeverity severity, AlertPhenomenon phenomenon, String headlineSr, String headlineEn, String descriptionSr, String descriptionEn, String instructionSr, String instructionEn, String areaDesc, String effective, String onset, String expires, String senderName, String web) {
        // 32767 is bits 0 to 14, one per field, so the check passes only when every key was read.
        // For example an entry lacking web arrives with seenMask 16383, and 16383 & 32767 = 16383,
        // which differs from 32767, so throwMissingFieldException reports the missing element
        // before any field is assigned.
        if (32767 != (seenMask & 32767)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 32767, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Past the check every field was decoded, so each string and enum here replaces the null
        // the deserializer's local started with.
        this.identifier = identifier;
        this.severity = severity;
        this.phenomenon = phenomenon;
        this.headlineSr = headlineSr;
        this.headlineEn = headlineEn;
        this.descriptionSr = descriptionSr;
        this.descriptionEn = descriptionEn;
        this.instructionSr = instructionSr;
        this.instructionEn = instructionEn;
        this.areaDesc = areaDesc;
        this.effective = effective;
        this.onset = onset;
        this.expires = expires;
        this.senderName = senderName;
        this.web = web;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeteoalarmAlert)) {
            return false;
        }
        MeteoalarmAlert other = (MeteoalarmAlert) obj;
        // Equal only when all fifteen fields match, so two alerts with the same identifier but a
        // different text or time are different values.
        return Equality.areEqual(this.identifier, other.identifier)
                && Equality.areEqual(this.severity, other.severity)
                && Equality.areEqual(this.phenomenon, other.phenomenon)
                && Equality.areEqual(this.headlineSr, other.headlineSr)
                && Equality.areEqual(this.headlineEn, other.headlineEn)
                && Equality.areEqual(this.descriptionSr, other.descriptionSr)
                && Equality.areEqual(this.descriptionEn, other.descriptionEn)
                && Equality.areEqual(this.instructionSr, other.instructionSr)
                && Equality.areEqual(this.instructionEn, other.instructionEn)
                && Equality.areEqual(this.areaDesc, other.areaDesc)
                && Equality.areEqual(this.effective, other.effective)
                && Equality.areEqual(this.onset, other.onset)
                && Equality.areEqual(this.expires, other.expires)
                && Equality.areEqual(this.senderName, other.senderName)
                && Equality.areEqual(this.web, other.web);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals with the multiply-by-31 step, keeping equal
        // alerts on equal hashes.
        int result = java.util.Objects.hashCode(this.identifier);
        result = result * 31 + java.util.Objects.hashCode(this.severity);
        result = result * 31 + java.util.Objects.hashCode(this.phenomenon);
        result = result * 31 + java.util.Objects.hashCode(this.headlineSr);
        result = result * 31 + java.util.Objects.hashCode(this.headlineEn);
        result = result * 31 + java.util.Objects.hashCode(this.descriptionSr);
        result = result * 31 + java.util.Objects.hashCode(this.descriptionEn);
        result = result * 31 + java.util.Objects.hashCode(this.instructionSr);
        result = result * 31 + java.util.Objects.hashCode(this.instructionEn);
        result = result * 31 + java.util.Objects.hashCode(this.areaDesc);
        result = result * 31 + java.util.Objects.hashCode(this.effective);
        result = result * 31 + java.util.Objects.hashCode(this.onset);
        result = result * 31 + java.util.Objects.hashCode(this.expires);
        result = result * 31 + java.util.Objects.hashCode(this.senderName);
        result = result * 31 + java.util.Objects.hashCode(this.web);
        return result;
    }

    @Override
    public final String toString() {
        return "MeteoalarmAlert(identifier=" + this.identifier + ", severity=" + this.severity + ", phenomenon=" + this.phenomenon + ", headlineSr=" + this.headlineSr + ", headlineEn=" + this.headlineEn + ", descriptionSr=" + this.descriptionSr + ", descriptionEn=" + this.descriptionEn + ", instructionSr=" + this.instructionSr + ", instructionEn=" + this.instructionEn + ", areaDesc=" + this.areaDesc + ", effective=" + this.effective + ", onset=" + this.onset + ", expires=" + this.expires + ", senderName=" + this.senderName + ", web=" + this.web + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Fifteen elements whose index equals the seenMask bit position (identifier is bit 1,
            // web is bit 16384); the keys are the field names themselves, and none is optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.domain.model.MeteoalarmAlert", INSTANCE, 15);
            pluginDescriptor.addElement("identifier", false);
            pluginDescriptor.addElement("severity", false);
            pluginDescriptor.addElement("phenomenon", false);
            pluginDescriptor.addElement("headlineSr", false);
            pluginDescriptor.addElement("headlineEn", false);
            pluginDescriptor.addElement("descriptionSr", false);
            pluginDescriptor.addElement("descriptionEn", false);
            pluginDescriptor.addElement("instructionSr", false);
            pluginDescriptor.addElement("instructionEn", false);
            pluginDescriptor.addElement("areaDesc", false);
            pluginDescriptor.addElement("effective", false);
            pluginDescriptor.addElement("onset", false);
            pluginDescriptor.addElement("expires", false);
            pluginDescriptor.addElement("senderName", false);
            pluginDescriptor.addElement("web", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Severity and phenomenon use the enum serializers handed out by their Companion
            // objects, which read a cached value from the holders; every other element is the
            // String serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, AlertSeverity.Companion.serializer(), AlertPhenomenon.Companion.serializer(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
         * Writes all fields in descriptor order with no default check, since nothing is optional;
         * the element indexes here must stay in step with the descriptor and the decode switch.
         */
        public final void serialize(Encoder encoder, MeteoalarmAlert value) {
            SerialDescriptor desc = descriptor;
            // beginStructure here and endStructure at the end must bracket every element write.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.identifier);
            // Enums are written through their own serializers, which serialize by constant name,
            // so renaming an AlertSeverity or AlertPhenomenon constant would stop previously
            // encoded alerts from decoding.
            output.encodeSerializableElement(desc, 1, AlertSeverity.Companion.serializer(), value.severity);
            output.encodeSerializableElement(desc, 2, AlertPhenomenon.Companion.serializer(), value.phenomenon);
            output.encodeStringElement(desc, 3, value.headlineSr);
            output.encodeStringElement(desc, 4, value.headlineEn);
            output.encodeStringElement(desc, 5, value.descriptionSr);
            output.encodeStringElement(desc, 6, value.descriptionEn);
            output.encodeStringElement(desc, 7, value.instructionSr);
            output.encodeStringElement(desc, 8, value.instructionEn);
            output.encodeStringElement(desc, 9, value.areaDesc);
            output.encodeStringElement(desc, 10, value.effective);
            output.encodeStringElement(desc, 11, value.onset);
            output.encodeStringElement(desc, 12, value.expires);
            output.encodeStringElement(desc, 13, value.senderName);
            output.encodeStringElement(desc, 14, value.web);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value, so passing anything other than a MeteoalarmAlert throws
            // ClassCastException.
            serialize(encoder, (MeteoalarmAlert) value);
        }

        @Override
        public final MeteoalarmAlert deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seenMask = 0;
            String identifier = null;
            // Locals start as null and can only reach an alert if their bit is set, because the
            // constructor rejects any mask short of 32767.
            AlertSeverity severity = null;
            AlertPhenomenon phenomenon = null;
            String headlineSr = null;
            String headlineEn = null;
            String descriptionSr = null;
            String descriptionEn = null;
            String instructionSr = null;
            String instructionEn = null;
            String areaDesc = null;
            String effective = null;
            String onset = null;
            String expires = null;
            String senderName = null;
            String web = null;
            while (true) {
                // Each key read sets its bit; a repeated key overwrites the earlier value, and an
                // index outside 0 to 14 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        // The identifier is read as plain text like the other strings; nothing
                        // here checks it for uniqueness or emptiness.
                        identifier = input.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The enum is read through the same Companion serializer that writes it,
                        // so the stored name maps back to the same constant.
                        severity = (AlertSeverity) input.decodeSerializableElement(desc, 1, AlertSeverity.Companion.serializer(), severity);
                        seenMask |= 2;
                        break;
                    case 2:
                        phenomenon = (AlertPhenomenon) input.decodeSerializableElement(desc, 2, AlertPhenomenon.Companion.serializer(), phenomenon);
                        seenMask |= 4;
                        break;
                    case 3:
                        headlineSr = input.decodeStringElement(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        headlineEn = input.decodeStringElement(desc, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        descriptionSr = input.decodeStringElement(desc, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        descriptionEn = input.decodeStringElement(desc, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        instructionSr = input.decodeStringElement(desc, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        instructionEn = input.decodeStringElement(desc, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        areaDesc = input.decodeStringElement(desc, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        effective = input.decodeStringElement(desc, 10);
                        seenMask |= 1024;
                        break;
                    case 11:
                        onset = input.decodeStringElement(desc, 11);
                        seenMask |= 2048;
                        break;
                    case 12:
                        expires = input.decodeStringElement(desc, 12);
                        seenMask |= 4096;
                        break;
                    case 13:
                        senderName = input.decodeStringElement(desc, 13);
                        seenMask |= 8192;
                        break;
                    case 14:
                        web = input.decodeStringElement(desc, 14);
                        seenMask |= 16384;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after DECODE_DONE, letting the decoder finish the object
            // before the mask check.
            input.endStructure(desc);
            // The mask check in the constructor turns any missing key into a missing-field
            // failure, so this returns only alerts with all fifteen fields read.
            return new MeteoalarmAlert(seenMask, identifier, severity, phenomenon, headlineSr, headlineEn, descriptionSr, descriptionEn, instructionSr, instructionEn, areaDesc, effective, onset, expires, senderName, web);
        }
    }
}
