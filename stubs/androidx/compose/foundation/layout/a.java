/* Stand-in for Compose foundation's BoxScope.align (obfuscated a). */
package androidx.compose.foundation.layout;

import androidx.compose.ui.ModifierItem;

import unnamed.AlignmentValue;
import unnamed.UiModifier;
import unnamed.fo1;

public final class a {
    private a() {
    }

    public static UiModifier a(fo1 modifier, AlignmentValue alignment) {
        return ModifierItem.chain(modifier, new ModifierItem("align", 0f, 0f, 0f, 0f, alignment, null));
    }
}
