/*
 * Stand-in: kotlinx.serialization.encoding.CompositeEncoder under the app's names (real, p-prefixed
 * and one-letter spellings, with the app's argument orders); wraps the real encoder that
 * beginStructure returns.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public class CompositeEncoder {
    public final kotlinx.serialization.encoding.CompositeEncoder real;

    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        this.real = real;
    }

    public boolean shouldEncodeElementDefault(SerialDescriptor d) {
        return real.shouldEncodeElementDefault(d, 0);
    }

    public void encodeStringElement(SerialDescriptor d, int i, String v) {
        real.encodeStringElement(d, i, v);
    }

    public void encodeDoubleElement(SerialDescriptor d, int i, double v) {
        real.encodeDoubleElement(d, i, v);
    }

    public void encodeLongElement(SerialDescriptor d, int i, long v) {
        real.encodeLongElement(d, i, v);
    }

    public void encodeIntElement(int i, int v, SerialDescriptor d) {
        real.encodeIntElement(d, i, v);
    }

    public void encodeSerializableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        real.encodeSerializableElement(d, i, s, v);
    }

    public void encodeNullableSerializableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        real.encodeNullableSerializableElement(d, i, s, v);
    }

    public Encoder encodeInlineElement(SerialDescriptor d, int i) {
        return real.encodeInlineElement(d, i);
    }

    public void endStructure(SerialDescriptor d) {
        real.endStructure(d);
    }

    public boolean pshouldEncodeDefaults(SerialDescriptor d) {
        return shouldEncodeElementDefault(d);
    }

    public void pencodeStringElement(SerialDescriptor d, int i, String v) {
        encodeStringElement(d, i, v);
    }

    public void pencodeDoubleElement(SerialDescriptor d, int i, double v) {
        encodeDoubleElement(d, i, v);
    }

    public void pencodeIntElement(int i, int v, SerialDescriptor d) {
        encodeIntElement(i, v, d);
    }

    public void pencodeSerializableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        encodeSerializableElement(d, i, s, v);
    }

    public void pencodeNullableSerializableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        encodeNullableSerializableElement(d, i, s, v);
    }

    public void encodeNullableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        encodeNullableSerializableElement(d, i, s, v);
    }

    public void pendStructure(SerialDescriptor d) {
        endStructure(d);
    }

    public boolean z(SerialDescriptor d) {
        return shouldEncodeElementDefault(d);
    }

    public void x(SerialDescriptor d, int i, String v) {
        encodeStringElement(d, i, v);
    }

    public void q(SerialDescriptor d, int i, double v) {
        encodeDoubleElement(d, i, v);
    }

    public void t(int i, int v, SerialDescriptor d) {
        encodeIntElement(i, v, d);
    }

    public void v(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        encodeNullableSerializableElement(d, i, s, v);
    }

    public Encoder r(SerialDescriptor d, int i) {
        return encodeInlineElement(d, i);
    }

    public void y(SerialDescriptor d) {
        endStructure(d);
    }
}
