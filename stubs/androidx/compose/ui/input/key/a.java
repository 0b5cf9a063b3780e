/* Stand-in for Compose ui's KeyInputModifierKt (obfuscated a): Modifier.onKeyEvent(handler). */
package androidx.compose.ui.input.key;

import androidx.compose.ui.ModifierItem;

import unnamed.EmptyModifier;
import unnamed.FunctionOne;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    /**
     * Unlike Compose's onKeyEvent, no receiver: the chain starts empty.
     */
    public static UiModifier a(FunctionOne onKeyEvent) {
        return ModifierItem.chain(EmptyModifier.INSTANCE, new ModifierItem("onKeyEvent", 0f, 0f, 0f, 0f, onKeyEvent, null));
    }
}
