/* Stand-in: kotlin.jvm.internal.Intrinsics.areEqual and kin under the app's grab-bag name. */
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
}
