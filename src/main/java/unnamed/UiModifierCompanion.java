/*
 * Empty modifier, shared as the single INSTANCE. Folding returns the initial value, all is
 * always true, and then returns the other modifier unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiModifierCompanion implements Modifier {

    public static final UiModifierCompanion INSTANCE = new UiModifierCompanion();

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
