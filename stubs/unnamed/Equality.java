/* Stand-in: kotlin.jvm.internal.Intrinsics.areEqual and kin under the app's grab-bag name; also Glance's Column. */
package unnamed;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Compose's Float.VectorConverter, merged into this holder. */
    public static final FloatVectorConverter floatConverter = FloatVectorConverter.INSTANCE;

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean valueEquals(Object a, int b) {
        return areEqual(a, b);
    }

    /** bundleOf(pairs). */
    public static android.os.Bundle bundleOf(BundleEntry[] entries) {
        android.os.Bundle bundle = new android.os.Bundle();
        for (BundleEntry entry : entries) {
            bundle.putString(entry.first, entry.second == null ? null : String.valueOf(entry.second));
        }
        return bundle;
    }

    /** Glance's Column(modifier, horizontalAlignment, content), under the names the widget layouts call. */
    public static void column(Modifier modifier, int horizontal, Object content, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        ColumnLayout.column(modifier, horizontal, content, composer, changed, defaults);
    }

    public static void Column(Modifier modifier, int horizontal, Object content, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        ColumnLayout.column(modifier, horizontal, content, composer, changed, defaults);
    }

    /** compose animation's VectorConverters (Int, IntSize, IntOffset, Rect, Size, Offset, Dp, DpOffset; Float is above). */
    public static final VectorConverter intConverter = VectorConverters.intValue();
    public static final VectorConverter intSizeConverter = VectorConverters.intPair();
    public static final VectorConverter intOffsetConverter = VectorConverters.intPair();
    public static final VectorConverter rectConverter = VectorConverters.rect();
    public static final VectorConverter sizeConverter = VectorConverters.floatPair();
    public static final VectorConverter offsetConverter = VectorConverters.floatPair();
    public static final VectorConverter dpConverter = VectorConverters.floatValue();
    public static final VectorConverter dpOffsetConverter = VectorConverters.floatPair();
}
