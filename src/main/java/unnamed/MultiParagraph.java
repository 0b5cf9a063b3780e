/*
 * Lays out a sequence of paragraphs stacked vertically inside one set of constraints and answers
 * layout queries across all of them. The constructor measures each paragraph with the lines and
 * height still left and records its character range, line range, top and bottom in a
 * ParagraphInfo; it stops once the line budget runs out. The query methods find the owning
 * ParagraphInfo, convert global values to that paragraph's local ones, ask its layout, then add
 * startIndex, startLineIndex or top back. paint draws every paragraph and shares one shader across
 * them for a ShaderBrush.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MultiParagraph {
    public final MultiParagraphInput annotatedText;
    public final float height;
    public final int maxLines;
    public final float width;
    /**
     * Holds one ParagraphInfo per laid-out paragraph, in order from top to bottom; paragraphs
     * after the one that hit the line limit are left out.
     */
    public final ArrayList lines;
    /**
     * True when layout stopped early, either because a paragraph exceeded its own line limit or
     * because the total reached maxLines before the last paragraph.
     */
    public final boolean didExceedMaxLines;
    public final int lineCount;
    /**
     * Placeholder rectangles in this object's coordinates, with one slot for each placeholder of
     * the input and null where no rectangle exists.
     */
    public final ArrayList decorations;

    public MultiParagraph(MultiParagraphInput annotatedText, long constraints, int maxLines, int overflow) {
        this.annotatedText = annotatedText;
        this.maxLines = maxLines;
        // Only a zero minimum width and a zero minimum height are accepted; any other value is
        // passed to Checks.fail.
        if (ConstraintsUtils.minWidth(constraints) != 0 || ConstraintsUtils.minHeight(constraints) != 0) {
            Checks.fail("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList infos = new ArrayList();
        ArrayList intrinsicInfos = (ArrayList) this.annotatedText.paragraphInfos;
        int size = intrinsicInfos.size();
        float f = 0.0f;
        int i3 = 0;
        int i4 = 0;
        boolean exceeded;
        while (true) {
            if (i3 >= size) {
                exceeded = false;
                break;
            }
            ParagraphIntrinsicInfo intrinsicInfo = (ParagraphIntrinsicInfo) intrinsicInfos.get(i3);
            ParagraphMeasure measure = intrinsicInfo.intrinsics;
            int maxWidth = ConstraintsUtils.maxWidth(constraints);
            int maxHeight;
            if (ConstraintsUtils.hasBoundedHeight(constraints)) {
                // With a bounded height, each paragraph gets only the space left over. A max
                // height of 100 after 40.3 is used gives 100 - 41 = 59, and an overrun is clamped
                // to 0 instead of going negative.
                maxHeight = ConstraintsUtils.maxHeight(constraints) - ((int) Math.ceil(f));
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = ConstraintsUtils.maxHeight(constraints);
            }
            // The line limit passed on is what remains of maxLines after the earlier paragraphs,
            // so each paragraph is offered only the lines still unused.
            TextParagraph paragraph = new TextParagraph(measure, this.maxLines - i4, overflow, ConstraintsBuilder.of(maxWidth, maxHeight, 5));
            float b = paragraph.measuredHeight() + f;
            int g2 = paragraph.textLayout.totalLines + i4;
            infos.add(new ParagraphInfo(paragraph, intrinsicInfo.start, intrinsicInfo.end, i4, g2, f, b));
            // Layout continues only if this paragraph fit and either lines remain or it is the
            // last paragraph. With maxLines 3 and paragraphs of 2, 1 and 4 lines, the total
            // reaches 3 after the second paragraph, which is not the last, so layout stops there
            // with didExceedMaxLines true.
            if (!paragraph.textLayout.exceededMaxLines && (g2 != this.maxLines || i3 == ConverterUtils.lastIndex((ArrayList) this.annotatedText.paragraphInfos))) {
                i3++;
                i4 = g2;
                f = b;
            } else {
                i4 = g2;
                f = b;
                exceeded = true;
                break;
            }
        }
        // With no paragraphs at all, the loop exits at once and leaves height 0, lineCount 0 and
        // an empty lines list.
        this.height = f;
        this.lineCount = i4;
        this.didExceedMaxLines = exceeded;
        this.lines = infos;
        // The width is the max width of the constraints, not the width of the widest measured
        // paragraph.
        this.width = ConstraintsUtils.maxWidth(constraints);
        ArrayList rects = new ArrayList(this.lines.size());
        int size2 = this.lines.size();
        for (int i5 = 0; i5 < size2; i5++) {
            ParagraphInfo info = (ParagraphInfo) this.lines.get(i5);
            List list = info.paragraph.placeholderRects;
            ArrayList translated = new ArrayList(list.size());
            int size3 = list.size();
            for (int i6 = 0; i6 < size3; i6++) {
                Bounds rect = (Bounds) list.get(i6);
                // The top's float bits go into the low half with a zero high half, which moves
                // each rectangle down by the paragraph's top and not sideways; null entries stay
                // null.
                translated.add(rect != null ? rect.translate(Float.floatToRawIntBits(info.top) & 4294967295L) : null);
            }
            CollectionHelpers.addAll(rects, translated);
        }
        // Paragraphs cut off by maxLines contribute no rectangles, so nulls are appended until
        // this list is as long as the input's placeholder list.
        if (rects.size() < ((List) this.annotatedText.placeholders).size()) {
            int missing = ((List) this.annotatedText.placeholders).size() - rects.size();
            ArrayList padding = new ArrayList(missing);
            for (int i7 = 0; i7 < missing; i7++) {
                padding.add(null);
            }
            rects = IntArrayParser.plus(rects, padding);
        }
        this.decorations = rects;
    }

    /**
     * Draws all paragraphs between a canvas save and restore. A single paragraph, or a SolidBrush,
     * goes straight to LayoutHelpers.paintWithBrush. A ShaderBrush with several paragraphs is
     * drawn one paragraph at a time so that one shader covers the whole block.
     */
    public static void paint(MultiParagraph multiParagraph, DrawCanvas canvas, BrushBase brush, float alpha, ShadowStyle shadow, DecorationStyle decoration, StrokeStyle drawStyle) {
        canvas.save();
        ArrayList arrayList = multiParagraph.lines;
        if (arrayList.size() <= 1) {
            LayoutHelpers.paintWithBrush(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof SolidBrush) {
            LayoutHelpers.paintWithBrush(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof ShaderBrush) {
            int size2 = arrayList.size();
            float maxWidth = 0.0f;
            float totalHeight = 0.0f;
            for (int i = 0; i < size2; i++) {
                ParagraphInfo info = (ParagraphInfo) arrayList.get(i);
                // The shader is sized to the widest paragraph and to the summed height of all
                // paragraphs.
                totalHeight += info.paragraph.measuredHeight();
                maxWidth = Math.max(maxWidth, info.paragraph.measuredWidth());
            }
            // one shader spans all paragraphs: size packed as width in the high and height in the low 32 bits
            Shader shader = ((ShaderBrush) brush).createShader((((long) Float.floatToRawIntBits(maxWidth)) << 32) | (Float.floatToRawIntBits(totalHeight) & 4294967295L));
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int size3 = arrayList.size();
            int i2 = 0;
            while (i2 < size3) {
                TextParagraph paragraph = ((ParagraphInfo) arrayList.get(i2)).paragraph;
                int i3 = i2;
                paragraph.paint(canvas, new FixedShaderBrush(shader), alpha, shadow, decoration, drawStyle);
                // After each paragraph, the canvas moves down by that paragraph's height and the
                // shader's local matrix is set to a translation of minus that height before the
                // next paragraph is drawn.
                canvas.translate(0.0f, paragraph.measuredHeight());
                matrix.setTranslate(0.0f, -paragraph.measuredHeight());
                shader.setLocalMatrix(matrix);
                i2 = i3 + 1;
            }
        } else {
            AssertionHelper.noBranch();
            return;
        }
        canvas.restore();
    }

    /**
     * The start of the range must be an existing offset, while its end may equal the text length.
     * BoxFillAction then visits each paragraph the range touches, and the arrayStart and
     * currentTop holders it shares start at 0.
     */
    public final void fillBoundingBoxes(long range, float[] array) {
        requireOffset(RangeUtils.min(range));
        requireOffsetOrEnd(RangeUtils.max(range));
        IntHolder arrayStart = new IntHolder();
        arrayStart.value = 0;
        FloatHolder currentTop = new FloatHolder();
        BoxFillAction action = new BoxFillAction(range, array, arrayStart, currentTop);
        TypeUtils.forEachInRange(this.lines, range, action);
    }

    public final float getLineTop(int lineIndex) {
        requireLineIndex(lineIndex);
        ArrayList arrayList = this.lines;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(TypeUtils.indexForLine(lineIndex, arrayList));
        TextParagraph paragraph = info.paragraph;
        int startLine = info.startLineIndex;
        return paragraph.textLayout.lineTop(lineIndex - startLine) + info.top;
    }

    public final int getLineEnd(int lineIndex, boolean visibleEnd) {
        requireLineIndex(lineIndex);
        ArrayList arrayList = this.lines;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(TypeUtils.indexForLine(lineIndex, arrayList));
        TextParagraph paragraph = info.paragraph;
        int localLine = lineIndex - info.startLineIndex;
        TextLayoutWrapper textLayout = paragraph.textLayout;
        int end;
        if (visibleEnd) {
            Layout layout = textLayout.layout;
            StaticLayoutFactory factory = TextLayoutSupport.factory;
            // When the visible end is requested, a line truncated at its end stops where the
            // ellipsis begins; getEllipsisStart counts from the start of the line, which is why
            // the line start is added.
            if (layout.getEllipsisCount(localLine) > 0 && textLayout.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = layout.getLineStart(localLine);
                end = layout.getEllipsisStart(localLine) + lineStart;
            } else {
                LayoutHelper helper = textLayout.layoutHelper();
                Layout wrapped = (Layout) helper.wrapped;
                // Otherwise the layout helper derives the visible end from the line's end and
                // start offsets.
                end = helper.visibleEnd(wrapped.getLineEnd(localLine), wrapped.getLineStart(localLine));
            }
        } else {
            end = textLayout.lineEnd(localLine);
        }
        // The local end offset becomes global by adding the paragraph's first character index.
        return end + info.startIndex;
    }

    public final int getLineForOffset(int offset) {
        int length = ((StyledText) this.annotatedText.styledText).text.length();
        ArrayList arrayList = this.lines;
        // Offsets at or past the end of the text map to the last paragraph and negative offsets to
        // the first, so out-of-range offsets are answered by an edge paragraph.
        ParagraphInfo info = (ParagraphInfo) arrayList.get(offset >= length ? arrayList.size() - 1 : offset < 0 ? 0 : TypeUtils.indexForOffset(offset, arrayList));
        TextParagraph paragraph = info.paragraph;
        int localOffset = info.toLocalIndex(offset);
        return paragraph.textLayout.layout.getLineForOffset(localOffset) + info.startLineIndex;
    }

    public final int getLineForVerticalPosition(float vertical) {
        ArrayList arrayList = this.lines;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(TypeUtils.indexForY(arrayList, vertical));
        int length = info.endIndex - info.startIndex;
        int startLine = info.startLineIndex;
        // An empty paragraph has no text to query, so its first global line is the answer.
        if (length == 0) {
            return startLine;
        }
        TextParagraph paragraph = info.paragraph;
        float localY = vertical - info.top;
        TextLayoutWrapper textLayout = paragraph.textLayout;
        // The y position is made local by subtracting the paragraph's top and truncating to int,
        // then shifted by the layout's top padding before Android's getLineForVertical is called.
        return textLayout.layout.getLineForVertical(((int) localY) - textLayout.topPadding) + startLine;
    }

    public final float getLineBottom(int lineIndex) {
        requireLineIndex(lineIndex);
        ArrayList arrayList = this.lines;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(TypeUtils.indexForLine(lineIndex, arrayList));
        TextParagraph paragraph = info.paragraph;
        int startLine = info.startLineIndex;
        return paragraph.textLayout.lineBottom(lineIndex - startLine) + info.top;
    }

    public final int getOffsetForPosition(long position) {
        // The position packs the float bits of x in the high 32 bits and of y in the low 32 bits.
        int yBits = (int) (position & 4294967295L);
        float y = Float.intBitsToFloat(yBits);
        ArrayList arrayList = this.lines;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(TypeUtils.indexForY(arrayList, y));
        int endIndex = info.endIndex;
        int startIndex = info.startIndex;
        // An empty paragraph answers with its start offset, whatever the x position.
        if (endIndex - startIndex == 0) {
            return startIndex;
        }
        TextParagraph paragraph = info.paragraph;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float localY = Float.intBitsToFloat(yBits) - info.top;
        // The point is repacked with the local y and then unpacked again, so localX equals x and
        // lineY is the truncated local y.
        long local = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(localY) & 4294967295L);
        TextLayoutWrapper textLayout = paragraph.textLayout;
        int lineY = (int) Float.intBitsToFloat((int) (4294967295L & local));
        int lineForVertical = textLayout.layout.getLineForVertical(lineY - textLayout.topPadding);
        float localX = Float.intBitsToFloat((int) (local >> 32));
        // The line's horizontal padding is subtracted from x before the layout is asked for the
        // nearest offset, and startIndex makes the result global.
        return textLayout.layout.getOffsetForHorizontal(lineForVertical, textLayout.horizontalPadding(lineForVertical) * -1.0f + localX) + startIndex;
    }

    public final long getRangeForRect(Bounds rect, int granularity, AssertionHelper strategy) {
        float top = rect.topEdge;
        ArrayList arrayList = this.lines;
        int first = TypeUtils.indexForY(arrayList, top);
        float firstBottom = ((ParagraphInfo) arrayList.get(first)).bottom;
        float bottom = rect.bottomEdge;
        // A rectangle that ends inside the first paragraph it touches, or one that starts in the
        // last paragraph, needs only one query, which is made after this if.
        if (!(firstBottom >= bottom) && first != arrayList.size() - 1) {
            int last = TypeUtils.indexForY(arrayList, bottom);
            long startRange = RangeUtils.EMPTY;
            long endRange;
            // first paragraph from the top that yields a range
            while (true) {
                endRange = RangeUtils.EMPTY;
                if (!RangeUtils.sameRange(startRange, endRange) || first > last) {
                    break;
                }
                ParagraphInfo info = (ParagraphInfo) arrayList.get(first);
                // The rectangle is moved up by the paragraph's top into paragraph coordinates
                // before the query, and any range found is converted to global offsets.
                startRange = info.toGlobalRange(info.paragraph.rangeForRect(rect.translate(Float.floatToRawIntBits(-info.top) & 4294967295L), granularity, strategy), true);
                first++;
            }
            // No paragraph in the span produced a range, so the empty range is returned.
            if (RangeUtils.sameRange(startRange, endRange)) {
                return endRange;
            }
            // The backward scan stops at first, which already points past the paragraph that
            // supplied startRange, so no paragraph is queried twice.
            long empty;
            // last paragraph from the bottom that yields a range
            while (true) {
                empty = RangeUtils.EMPTY;
                if (!RangeUtils.sameRange(endRange, empty) || first > last) {
                    break;
                }
                ParagraphInfo info = (ParagraphInfo) arrayList.get(last);
                endRange = info.toGlobalRange(info.paragraph.rangeForRect(rect.translate(Float.floatToRawIntBits(-info.top) & 4294967295L), granularity, strategy), true);
                last--;
            }
            // Only the forward scan found a range, so that range is returned on its own.
            if (RangeUtils.sameRange(endRange, empty)) {
                return startRange;
            }
            // The start comes from the high half of the first range and the end from the low half
            // of the last range: ranges (10, 14) and (30, 35) combine into (10, 35).
            return RangePacking.pack((int) (startRange >> 32), (int) (endRange & 4294967295L));
        }
        ParagraphInfo info = (ParagraphInfo) arrayList.get(first);
        return info.toGlobalRange(info.paragraph.rangeForRect(rect.translate(Float.floatToRawIntBits(-info.top) & 4294967295L), granularity, strategy), true);
    }

    /**
     * Valid offsets lie in [0, length); any other value goes to Checks.fail, with the bounds in
     * the message.
     */
    public final void requireOffset(int offset) {
        StyledText styledText = (StyledText) this.annotatedText.styledText;
        if (offset >= 0 && offset < styledText.text.length()) {
            return;
        }
        Checks.fail(TextFormat.builderWith(offset, "offset(", ") is out of bounds [0, ").append(styledText.text.length()).append(')').toString());
    }

    /**
     * Works like requireOffset but also allows the text length itself, as needed for the end of a
     * range.
     */
    public final void requireOffsetOrEnd(int offset) {
        StyledText styledText = (StyledText) this.annotatedText.styledText;
        if (offset >= 0 && offset <= styledText.text.length()) {
            return;
        }
        Checks.fail(TextFormat.builderWith(offset, "offset(", ") is out of bounds [0, ").append(styledText.text.length()).append(']').toString());
    }

    /**
     * Valid line indices run from 0 up to, but not including, lineCount, which counts only the
     * lines actually laid out.
     */
    public final void requireLineIndex(int lineIndex) {
        int count = this.lineCount;
        if (!(lineIndex >= 0 && lineIndex < count)) {
            Checks.fail("lineIndex(" + lineIndex + ") is out of bounds [0, " + count + ")");
        }
    }
}
