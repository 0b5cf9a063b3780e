/* Stand-in: kotlin.Pair under its shrunk name, with first and second as the fields e and f. */
package unnamed;

public final class s12 {
    public final Object e;
    public final Object f;

    public s12(Object e, Object f) {
        this.e = e;
        this.f = f;
    }
}
