/*
 * Holds one timed data point (a time string, a precipitation amount and an integer code) as an
 * immutable value with field-by-field equality, and carries its own kotlinx.serialization
 * serializer. The nested $serializer gives the three elements fixed indices: 0 timeIso, 1
 * precipitationMm, 2 weatherCode. serialize writes them in that order. deserialize accepts them in
 * any order, sets one bit per element it reads, and passes the bits to the mask constructor, which
 * rejects a point if any field is absent.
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
public final class Minutely15Point {
    /**
     * Shared entry point: serializer() always returns the single $serializer.INSTANCE rather than
     * building a new serializer.
     */
    public static final Companion Companion = new Companion();
    public final String timeIso;
    public final double precipitationMm;
    public final int weatherCode;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Minutely15Point(String timeIso, double precipitationMm, int weatherCode) {
        this.timeIso = timeIso;
        this.precipitationMm = precipitationMm;
        this.weatherCode = weatherCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Minutely15Point)) {
            return false;
        }
        Minutely15Point minutely15Point = (Minutely15Point) obj;
        if (!Equality.areEqual(this.timeIso, minutely15Point.timeIso)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which == would
        // not, so equality stays consistent for those values.
        if (Double.compare(this.precipitationMm, minutely15Point.precipitationMm) != 0) {
            return false;
        }
        return this.weatherCode == minutely15Point.weatherCode;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from timeIso times 31, then precipitation and the code are folded in,
        // covering the same three fields that equals compares; a null timeIso would throw here.
        int iHashCode = this.timeIso.hashCode() * 31;
        int iHashDouble = TextFormat.hashDouble(this.precipitationMm, iHashCode, 31);
        return Integer.hashCode(this.weatherCode) + iHashDouble;
    }

    @Override
    public final String toString() {
        return "Minutely15Point(timeIso=" + this.timeIso + ", precipitationMm=" + this.precipitationMm + ", weatherCode=" + this.weatherCode + ")";
    }

    // Used by the generated serializer; seenMask has one bit per decoded field.
    public Minutely15Point(int seenMask, String timeIso, double precipitationMm, int weatherCode) {
        // 7 is bits 1, 2 and 4 together, so all three elements are required. Example: a payload
        // with only timeIso and weatherCode yields mask 1|4 = 5, 5 & 7 = 5, which is not 7, so
        // throwMissingFields is called.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeIso = timeIso;
        this.precipitationMm = precipitationMm;
        this.weatherCode = weatherCode;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The order of addElement calls fixes the indices used by serialize and deserialize;
            // false marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("rs.ixvato.weather.domain.model.Minutely15Point", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("timeIso", false);
            pluginGeneratedSerialDescriptor.addElement("precipitationMm", false);
            pluginGeneratedSerialDescriptor.addElement("weatherCode", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow the descriptor's index order: String at 0, double at 1, int at
            // 2.
            return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, Minutely15Point value) {
            SerialDescriptor serialDescriptor = descriptor;
            // Elements are written between beginStructure and endStructure, always in index order
            // 0, 1, 2.
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.timeIso);
            compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 1, value.precipitationMm);
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, value.weatherCode);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Minutely15Point) value);
        }

        @Override
        public final Minutely15Point deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // The locals start at placeholder values; only seenMask records which of them were
            // actually read from the input.
            int seenMask = 0;
            int weatherCode = 0;
            String timeIso = null;
            double precipitationMm = 0.0d;
            boolean reading = true;
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means the decoder has no more elements, which ends the loop.
                if (iDecodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    if (iDecodeElementIndex == 0) {
                        timeIso = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        precipitationMm = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        if (iDecodeElementIndex != 2) {
                            // Any index other than 0, 1 or 2 stops decoding with an exception
                            // instead of being skipped.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        weatherCode = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // No field check is done here; the mask constructor decides whether the collected
            // values are complete.
            return new Minutely15Point(seenMask, timeIso, precipitationMm, weatherCode);
        }
    }
}
