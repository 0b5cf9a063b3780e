/*
 * Stand-in for Compose ui's AndroidView_androidKt (obfuscated a): AndroidView(factory, modifier,
 * update). The composer's nodes become plain views, so the embedded view takes a box of the
 * modifier's size and is not built.
 */
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;

import unnamed.ComposerApi;
import unnamed.FunctionOne;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static void a(FunctionOne factory, UiModifier modifier, FunctionOne update, ComposerApi composer, int changed) {
        LayoutNode node = new LayoutNode(LayoutNode.Kind.BOX);
        node.modifier = modifier;
        ((ComposerImpl) composer).emit(node);
    }
}
