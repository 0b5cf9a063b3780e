/* Stand-in for Compose foundation's BoxScope.align (obfuscated a). */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierItem;

import unnamed.AlignmentValue;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier a(Modifier modifier, AlignmentValue alignment) {
        return ModifierItem.chain(modifier, new ModifierItem("align", 0f, 0f, 0f, 0f, alignment, null));
    }
}
