/* Stand-in for Compose ui's OnGloballyPositionedModifierKt (obfuscated a): Modifier.onGloballyPositioned(callback). */
package androidx.compose.ui.layout;

import androidx.compose.ui.ModifierItem;

import unnamed.FunctionOne;
import unnamed.UiModifier;
import unnamed.fo1;

public final class a {
    private a() {
    }

    public static UiModifier d(fo1 modifier, FunctionOne onPositioned) {
        return ModifierItem.chain(modifier, new ModifierItem("onGloballyPositioned", 0f, 0f, 0f, 0f, onPositioned, null));
    }
}
