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

    /** Glance's Column(modifier, horizontalAlignment, content), under the names the widget layouts call. */
    public static void column(Modifier modifier, int horizontal, Object content, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        ColumnLayout.column(modifier, horizontal, content, composer, changed, defaults);
    }

    public static void Column(Modifier modifier, int horizontal, Object content, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        ColumnLayout.column(modifier, horizontal, content, composer, changed, defaults);
    }
}
