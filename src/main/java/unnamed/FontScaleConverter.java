/*
 * Converts font sizes between sp and dp by interpolating over two paired lookup tables. It
 * compares, hashes and prints itself by the contents of those tables, not by their identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaleMapper {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Both tables must be non-empty and of equal length, because entry i of one table is
        // paired with entry i of the other.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Logger2.reportInvalid("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float dpToSp(float f) {
        // The tables swap roles between the two directions: here toDpValues is the input axis and
        // fromSpValues the output, the reverse of spToDp.
        return LayoutHelpers.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float spToDp(float f) {
        return LayoutHelpers.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Built from the same two arrays that equals compares, so equal converters always share a
        // hash code.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        float[] fromValues = this.fromSpValues;
        String arrays = Arrays.toString(fromValues);
        arrays.getClass();
        float[] toValues = this.toDpValues;
        String arrays2 = Arrays.toString(toValues);
        arrays2.getClass();
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
