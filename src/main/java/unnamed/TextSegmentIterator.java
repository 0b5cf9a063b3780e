/*
 * Finds the text segment after or before an offset, in a fixed mode. Mode 0 steps between the
 * boundaries of the BreakIterator in impl. Mode 1 does the same but accepts only segments that start
 * and end a run of letters or digits. Any other mode holds TextLayoutResult in impl and returns whole lines.
 * Results come from getRange(start, end), or null when there is no segment. initialize must load the text
 * before either iterator mode is used.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmentIterator extends AbstractTextSegmentIterator {
    public static TextSegmentIterator e;
    public static TextSegmentIterator f;
    public static TextSegmentIterator g;
    public static final ResolvedTextDirection DIRECTION_START = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection DIRECTION_END = ResolvedTextDirection.Ltr;
    public Object impl;
    public final byte mode;

    public TextSegmentIterator(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int[] following(int offset) {
        switch (this.mode) {
            case 0: {
                int textLength = getText().length();
                // A negative offset starts at 0, and offsets that are not boundaries are moved
                // forward. With boundaries at 0, 3 and 5, offset 1 moves to 3 and yields 3 to 5.
                if (textLength > 0 && offset < textLength) {
                    if (offset < 0) {
                        offset = 0;
                    }
                    do {
                        BreakIterator breakIter = (BreakIterator) this.impl;
                        if (breakIter.isBoundary(offset)) {
                            int endOffset = breakIter.following(offset);
                            if (endOffset != -1) {
                                return getRange(offset, endOffset);
                            }
                            return null;
                        }
                        offset = breakIter.following(offset);
                    } while (offset != -1);
                }
                return null;
            }
            case 1: {
                if (getText().length() > 0 && offset < getText().length()) {
                    if (offset < 0) {
                        offset = 0;
                    }
                    do {
                        // The start must be a letter or digit. If the following boundary fails isEndBoundary,
                        // the search ends with null instead of trying later boundaries.
                        if (isLetterOrDigit(offset) || isLetterOrDigit(offset) && (offset == 0 || !isLetterOrDigit(offset - 1))) {
                            int endOffset = ((BreakIterator) this.impl).following(offset);
                            if (endOffset != -1 && isEndBoundary(endOffset)) {
                                return getRange(offset, endOffset);
                            }
                            return null;
                        }
                        offset = ((BreakIterator) this.impl).following(offset);
                    } while (offset != -1);
                }
                return null;
            }
            default: {
                if (getText().length() > 0 && offset < getText().length()) {
                    TextLayoutResult layout = (TextLayoutResult) this.impl;
                    int lineIndex;
                    // If the offset is not the line's start edge, the next line is used,
                    // so the result never begins before the offset.
                    if (offset < 0) {
                        lineIndex = layout.multiParagraph.getLineForOffset(0);
                    } else {
                        lineIndex = layout.multiParagraph.getLineForOffset(offset);
                        if (getLineEdgeIndex(lineIndex, DIRECTION_START) != offset) {
                            ++lineIndex;
                        }
                    }
                    if (lineIndex < ((TextLayoutResult) this.impl).multiParagraph.lineCount) {
                        // The range runs from the line's start edge up to one past its end edge.
                        return getRange(getLineEdgeIndex(lineIndex, DIRECTION_START),
                                getLineEdgeIndex(lineIndex, DIRECTION_END) + 1);
                    }
                }
                return null;
            }
        }
    }

    @Override
    public final int[] preceding(int offset) {
        switch (this.mode) {
            case 0: {
                int textLength = getText().length();
                if (textLength > 0 && offset > 0) {
                    if (offset > textLength) {
                        offset = textLength;
                    }
                    do {
                        BreakIterator breakIter = (BreakIterator) this.impl;
                        if (breakIter.isBoundary(offset)) {
                            int startOffset = breakIter.preceding(offset);
                            if (startOffset != -1) {
                                return getRange(startOffset, offset);
                            }
                            return null;
                        }
                        offset = breakIter.preceding(offset);
                    } while (offset != -1);
                }
                return null;
            }
            case 1: {
                int textLength = getText().length();
                if (textLength > 0 && offset > 0) {
                    if (offset > textLength) {
                        offset = textLength;
                    }
                    do {
                        // An end is accepted when it is 0 or less, follows a letter or digit, or
                        // passes isEndBoundary. The preceding boundary must then start a run: isLetterOrDigit holds there
                        // and not just before it.
                        if (offset <= 0 || isLetterOrDigit(offset - 1) || isEndBoundary(offset)) {
                            int startOffset = ((BreakIterator) this.impl).preceding(offset);
                            if (startOffset != -1 && isLetterOrDigit(startOffset) && (startOffset == 0 || !isLetterOrDigit(startOffset - 1))) {
                                return getRange(startOffset, offset);
                            }
                            return null;
                        }
                        offset = ((BreakIterator) this.impl).preceding(offset);
                    } while (offset != -1);
                }
                return null;
            }
            default: {
                if (getText().length() > 0 && offset > 0) {
                    int textLength = getText().length();
                    TextLayoutResult layout = (TextLayoutResult) this.impl;
                    int lineIndex;
                    if (offset > textLength) {
                        lineIndex = layout.multiParagraph.getLineForOffset(getText().length());
                    } else {
                        lineIndex = layout.multiParagraph.getLineForOffset(offset);
                        // Unless the offset sits just past the line's end edge, the previous
                        // line is used, so the result never ends after the offset.
                        if (getLineEdgeIndex(lineIndex, DIRECTION_END) + 1 != offset) {
                            --lineIndex;
                        }
                    }
                    if (lineIndex >= 0) {
                        return getRange(getLineEdgeIndex(lineIndex, DIRECTION_START),
                                getLineEdgeIndex(lineIndex, DIRECTION_END) + 1);
                    }
                }
                return null;
            }
        }
    }

    // Returns the line's start or its last offset, depending on whether the direction matches the line's.
    public final int getLineEdgeIndex(int lineIndex, ResolvedTextDirection direction) {
        TextLayoutResult layout = (TextLayoutResult) this.impl;
        int lineStart = layout.getLineStart(lineIndex);
        ResolvedTextDirection lineDirection = layout.getParagraphDirection(lineStart);
        if (direction != lineDirection) {
            return layout.getLineStart(lineIndex);
        }
        // Otherwise returns one less than layout.multiParagraph.getLineEnd(lineIndex, false).
        return layout.multiParagraph.getLineEnd(lineIndex, false) - 1;
    }

    public final void initialize(String text) {
        switch (this.mode) {
            case 0: {
                this.text = text;
                ((BreakIterator) this.impl).setText(text);
                return;
            }
            default: {
                this.text = text;
                ((BreakIterator) this.impl).setText(text);
                return;
            }
        }
    }

    /**
     * True where a letter-or-digit run ends. For "ab c", isEndBoundary(2) and isEndBoundary(4) are
     * true, while isEndBoundary(1) is
     * false because b follows a.
     */
    public final boolean isEndBoundary(int index) {
        return index > 0 && isLetterOrDigit(index - 1) && (index == getText().length() || !isLetterOrDigit(index));
    }

    /**
     * Offsets outside the text count as false, so callers may pass -1 or the length.
     */
    public final boolean isLetterOrDigit(int index) {
        if (index >= 0 && index < getText().length()) {
            return Character.isLetterOrDigit(getText().codePointAt(index));
        }
        return false;
    }
}
