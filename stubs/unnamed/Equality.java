/* Stand-in: kotlin.jvm.internal.Intrinsics.areEqual and kin under the app's grab-bag name. */
package unnamed;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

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
}
