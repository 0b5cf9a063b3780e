/* Stand-in: kotlin.jvm.internal.Intrinsics under its shrunk name; a is Glance's Column. */
package unnamed;

public final class c51 {
    public static boolean j(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    /** Glance's Column. */
    public static void a(fs0 modifier, int horizontal, Object content, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        ColumnLayout.column(modifier, horizontal, content, composer, changed, defaults);
    }
}
