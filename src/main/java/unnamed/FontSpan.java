/*
 * Text span that changes a paint's font for both drawing and measuring. The kind byte decides
 * whether the stored object is applied as a font feature-settings string or as a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {

    public final byte kind;
    public final Object value;

    /**
     * value must agree with kind: a String when kind is 0 and a Typeface otherwise, or the casts below throw
     * ClassCastException.
     */
    public FontSpan(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    // Kind 0 applies font feature settings, any other kind applies a typeface
    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (this.kind) {
            case 0:
                tp.setFontFeatureSettings((String) this.value);
                break;
            default:
                tp.setTypeface((Typeface) this.value);
        }
    }

    /**
     * Applies the same change as updateDrawState, so measured widths agree with what is drawn.
     */
    @Override
    public final void updateMeasureState(TextPaint tp) {
        switch (this.kind) {
            case 0:
                tp.setFontFeatureSettings((String) this.value);
                break;
            default:
                tp.setTypeface((Typeface) this.value);
        }
    }
}
