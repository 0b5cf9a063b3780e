/*
 * Holds several placement callbacks and a selection-path builder in one class, chosen by the kind
 * byte. Kinds 0 and 2 place the item at primary and secondary used as x and y, and kind 1 centers
 * it in a box of that width and height. The default kind treats primary and secondary as a text
 * range in a paragraph slot and appends that range's selection outline to a shared path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class SelectionPathPainter implements FunctionOne {
    public final byte kind;
    public final int primary;
    public final Object target;
    public final int secondary;

    /**
     * This constructor always picks kind 1, the centering case.
     */
    public SelectionPathPainter(int i, MeasuredItem item, int i2) {
        this.kind = 1;
        this.primary = i;
        this.target = item;
        this.secondary = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MeasuredItem item = (MeasuredItem) this.target;
                    PlaceScope.placeAt((PlaceScope) obj, item, this.primary, this.secondary);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    // Centers the item inside the given width and height.
                    MeasuredItem item = (MeasuredItem) this.target;
                    // Width 100 with an item 40 wide gives x 30; height 51 with an item 20 high
                    // gives 15.5 before roundToInt. An item larger than the box gets a negative
                    // offset.
                    PlaceScope.placeAt((PlaceScope) obj, item, MathUtils.roundToInt((this.primary - item.width) / 2.0f),
                            MathUtils.roundToInt((this.secondary - item.height) / 2.0f));
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    MeasuredItem item = (MeasuredItem) this.target;
                    PlaceScope.placeAt((PlaceScope) obj, item, this.primary, this.secondary);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    PathHolder holder = (PathHolder) this.target;
                    ParagraphInfo slot = (ParagraphInfo) obj;
                    TextParagraph textLayout = slot.paragraph;
                    // Both ends are mapped from outer indices to the paragraph's own indices
                    // before being checked.
                    int start = slot.toLocalIndex(this.primary);
                    int endInt = slot.toLocalIndex(this.secondary);
                    CharSequence charSequence = textLayout.text;
                    // Rejects start 5 with end 3, a negative start, or an end past the text
                    // length, through Checks.illegalArgument.
                    if (start < 0 || start > endInt || endInt > charSequence.length()) {
                        Checks.illegalArgument("start(" + start + ") or end(" + endInt + ") is out of range [0.." + charSequence.length() + "], or start > end!");
                    }
                    Path path = new Path();
                    TextLayoutWrapper textLayoutInfo = textLayout.textLayout;
                    textLayoutInfo.layout.getSelectionPath(start, endInt, path);
                    int i = textLayoutInfo.topPadding;
                    // The top padding shift is skipped when it is zero or when the path is empty.
                    if (i != 0 && !path.isEmpty()) {
                        path.offset(0.0f, i);
                    }
                    // The mask keeps only the 32 bits of slot.top, so value >> 32 is 0 and the
                    // translation is (0.0f, slot.top), which moves the path down to the slot's
                    // top.
                    long value = Float.floatToRawIntBits(slot.top) & 4294967295L;
                    Matrix matrix = new Matrix();
                    matrix.setTranslate(Float.intBitsToFloat((int) (value >> 32)), Float.intBitsToFloat((int) (value & 4294967295L)));
                    path.transform(matrix);
                    // Appends to the holder's path instead of replacing it, so calls for several
                    // slots add up into one outline.
                    holder.path.addPath(path, 0.0f, 0.0f);
                    return UnitValue.INSTANCE;
                }
        }
    }

    public SelectionPathPainter(Object target, int primary, int secondary, byte kind) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }
}
