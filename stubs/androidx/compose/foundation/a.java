/* Stand-in for Compose foundation's background and clickable modifiers (obfuscated a). */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierItem;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeToken;
import unnamed.Shape;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    /** background(brush) */
    public static UiModifier a(Modifier modifier, ComposeToken brush) {
        return ModifierItem.chain(modifier, new ModifierItem("background", 0f, 0f, 0f, 0f, brush, null));
    }

    /** background(color, shape) */
    public static UiModifier b(Modifier modifier, long color, Shape shape) {
        return ModifierItem.chain(modifier, new ModifierItem("background", 0f, 0f, 0f, 0f, color, shape));
    }

    /** clickable$default(indication, onClick, mask) */
    public static UiModifier e(Modifier modifier, Object indication, Function0 onClick, int mask) {
        // Only onClick is kept and the indication is dropped, whereas Compose's clickable draws
        // the indication as press feedback.
        return ModifierItem.chain(modifier, new ModifierItem("click", 0f, 0f, 0f, 0f, onClick, null));
    }
}
