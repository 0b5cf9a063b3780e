/* Stand-in for Compose ui's OnGloballyPositionedModifierKt (obfuscated a): Modifier.onGloballyPositioned(callback). */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierItem;

import unnamed.FunctionOne;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier d(Modifier modifier, FunctionOne onPositioned) {
        return ModifierItem.chain(modifier, new ModifierItem("onGloballyPositioned", 0f, 0f, 0f, 0f, onPositioned, null));
    }
}
