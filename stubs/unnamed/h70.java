/* Stand-in: kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name; only ever passed as null. */
package unnamed;

public final class h70 {
    private h70() {
    }
}
