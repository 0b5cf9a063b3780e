/*
 * Stand-in: kotlinx.serialization.encoding.CompositeDecoder under the app's names (real, p-prefixed
 * and one-letter spellings); wraps the real decoder that beginStructure returns.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class CompositeDecoder {
    public final kotlinx.serialization.encoding.CompositeDecoder real;

    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder real) {
        this.real = real;
    }

    public int decodeElementIndex(SerialDescriptor d) {
        return real.decodeElementIndex(d);
    }

    public String decodeStringElement(SerialDescriptor d, int i) {
        return real.decodeStringElement(d, i);
    }

    public double decodeDoubleElement(SerialDescriptor d, int i) {
        return real.decodeDoubleElement(d, i);
    }

    public int decodeIntElement(SerialDescriptor d, int i) {
        return real.decodeIntElement(d, i);
    }

    public long decodeLongElement(SerialDescriptor d, int i) {
        return real.decodeLongElement(d, i);
    }

    public boolean decodeBooleanElement(SerialDescriptor d, int i) {
        return real.decodeBooleanElement(d, i);
    }

    public Object decodeSerializableElement(SerialDescriptor d, int i, DeserializationStrategy s, Object previous) {
        return real.decodeSerializableElement(d, i, s, previous);
    }

    public Object decodeNullableSerializableElement(SerialDescriptor d, int i, DeserializationStrategy s, Object previous) {
        return real.decodeNullableSerializableElement(d, i, s, previous);
    }

    public void endStructure(SerialDescriptor d) {
        real.endStructure(d);
    }

    public int pdecodeElementIndex(SerialDescriptor d) {
        return decodeElementIndex(d);
    }

    public String pdecodeStringElement(SerialDescriptor d, int i) {
        return decodeStringElement(d, i);
    }

    public double pdecodeDoubleElement(SerialDescriptor d, int i) {
        return decodeDoubleElement(d, i);
    }

    public int pdecodeIntElement(SerialDescriptor d, int i) {
        return decodeIntElement(d, i);
    }

    public Object pdecodeSerializableElement(SerialDescriptor d, int i, DeserializationStrategy s, Object previous) {
        return decodeSerializableElement(d, i, s, previous);
    }

    public Object pdecodeNullableSerializableElement(SerialDescriptor d, int i, DeserializationStrategy s, Object previous) {
        return decodeNullableSerializableElement(d, i, s, previous);
    }

    public Object decodeNullableElement(SerialDescriptor d, int i, DeserializationStrategy s, Object previous) {
        return decodeNullableSerializableElement(d, i, s, previous);
    }

    public void pendStructure(SerialDescriptor d) {
        endStructure(d);
    }

    public int l(SerialDescriptor d) {
        return decodeElementIndex(d);
    }

    public String h(SerialDescriptor d, int i) {
        return decodeStringElement(d, i);
    }

    public double s(SerialDescriptor d, int i) {
        return decodeDoubleElement(d, i);
    }

    public int x(SerialDescriptor d, int i) {
        return decodeIntElement(d, i);
    }

    public long m(SerialDescriptor d, int i) {
        return decodeLongElement(d, i);
    }

    public boolean e(SerialDescriptor d, int i) {
        return decodeBooleanElement(d, i);
    }

    public Object p(SerialDescriptor d, int i, DeserializationStrategy s, Object previous) {
        return decodeNullableSerializableElement(d, i, s, previous);
    }

    public void n(SerialDescriptor d) {
        endStructure(d);
    }
}
