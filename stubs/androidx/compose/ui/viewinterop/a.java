/*
 * Stand-in for Compose ui's AndroidView_androidKt (obfuscated a): AndroidView(factory, modifier,
 * update) emits a view node; the renderer builds its View with the factory (given the Context) and
 * runs update on it. a is the same call in the restart lambda's form.
 */
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;
import unnamed.ComposerApi;
import unnamed.FunctionOne;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static void a(FunctionOne factory, UiModifier modifier, FunctionOne update, ComposerApi composer, int changed) {
        b(factory, modifier, update, (ComposerImpl) composer, changed, 0);
    }

    public static void b(Function1<Object, Object> factory, UiModifier modifier, Function1<Object, Object> update, ComposerImpl composer,
            int changed, int defaults) {
        LayoutNode node = new LayoutNode(LayoutNode.Kind.VIEW);
        node.modifier = modifier;
        node.factory = factory;
        node.update = update;
        composer.emit(node);
    }
}
