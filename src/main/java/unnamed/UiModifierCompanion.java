/*
 * Empty modifier, shared as the single INSTANCE. Folding returns the initial value, all is
 * always true, and then returns the other modifier unchanged.
 */
package unnamed;

public final class UiModifierCompanion implements fo1 {

    public static final UiModifierCompanion INSTANCE = new UiModifierCompanion();

    @Override
    public final Object foldIn(Object initial, dq0 operation) {
        return initial;
    }

    @Override
    public final boolean all(zp0 predicate) {
        return true;
    }

    @Override
    public final fo1 then(fo1 other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
