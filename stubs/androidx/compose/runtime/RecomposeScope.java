/*
 * Stand-in for Compose runtime's RecomposeScopeImpl: the restart lambda written to d (or through
 * updateScope) is kept, but every recomposition starts at the root, so it is never replayed.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public class RecomposeScope {
    public Function2 d;
    public final ComposeRoot root;

    public RecomposeScope(ComposeRoot root) {
        this.root = root;
    }

    public void updateScope(Function2 block) {
        d = block;
    }

    public void invalidate() {
        root.invalidate();
    }
}
