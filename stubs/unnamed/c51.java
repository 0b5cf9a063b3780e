/* Stand-in: kotlin.jvm.internal.Intrinsics under its shrunk name. */
package unnamed;

public final class c51 {
    public static boolean j(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}
