/*
 * Stand-in for kotlin.ranges' coerceIn, mutableStateOf and MultiParagraph's paragraph lookups as
 * the decompiled files call them.
 */
package unnamed;

public final class TypeUtils {
    private TypeUtils() {
    }

    /** The element type a Sequence<T> is decoded to: T; any other type is kept. */
    public static TypeToken normalize(TypeToken token) {
        kotlin.reflect.KType type = token.kotlinType;
        if (type != null && type.getClassifier() == kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.sequences.Sequence.class)
                && !type.getArguments().isEmpty() && type.getArguments().get(0).getType() != null) {
            return unwrapped(token);
        }
        return token;
    }

    /** ktor's argumentTypeInfo: the type of a generic type's first argument (a Flow's element). */
    public static TypeToken unwrapped(TypeToken token) {
        return new TypeToken(token.kotlinType.getArguments().get(0).getType());
    }

    public static float coerceInFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** mutableStateOf(value). */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** coerceIn(Double, Double, Double). */
    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** mutableStateOf(value): the composer's state, a write recomposes. */
    public static ObservableState stateOf(Object value) {
        return new ObservableState(value);
    }

    /** MultiParagraph's findParagraphByLineIndex: the ParagraphInfo holding the line. */
    public static int indexForLine(int line, java.util.List paragraphs) {
        for (int i = 0; i < paragraphs.size(); i++) {
            if (line < ((ParagraphInfo) paragraphs.get(i)).endLineIndex) {
                return i;
            }
        }
        return paragraphs.size() - 1;
    }

    /** findParagraphByIndex: the ParagraphInfo holding the character offset. */
    public static int indexForOffset(int offset, java.util.List paragraphs) {
        for (int i = 0; i < paragraphs.size(); i++) {
            if (offset < ((ParagraphInfo) paragraphs.get(i)).endIndex) {
                return i;
            }
        }
        return paragraphs.size() - 1;
    }

    /** findParagraphByY: the ParagraphInfo spanning y; above the first is the first, below the last the last. */
    public static int indexForY(java.util.List paragraphs, float y) {
        for (int i = 0; i < paragraphs.size(); i++) {
            if (y < ((ParagraphInfo) paragraphs.get(i)).bottom) {
                return i;
            }
        }
        return paragraphs.size() - 1;
    }

    /** findParagraphsByRange: runs the action on each ParagraphInfo the range's characters touch. */
    public static void forEachInRange(java.util.List paragraphs, long range, kotlin.jvm.functions.Function1 action) {
        int min = RangeUtils.min(range);
        int max = RangeUtils.max(range);
        for (Object item : paragraphs) {
            ParagraphInfo info = (ParagraphInfo) item;
            if (info.startIndex < max && info.endIndex > min) {
                action.invoke(info);
            }
        }
    }
}
