/* Stand-in for Compose foundation's PaddingKt: padding modifiers in dp. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierItem;

import unnamed.UiModifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    private static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        // Nothing here checks the values, so negative padding is stored as given, whereas
        // Compose's padding modifier throws IllegalArgumentException for a negative value.
        return ModifierItem.chain(modifier, new ModifierItem("padding", start, top, end, bottom, null, null));
    }

    /** padding(horizontal, vertical) */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask): a masked value defaults to 0. */
    public static UiModifier padding$default(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return padding(modifier, h, v, h, v);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static UiModifier padding$default(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(all) */
    public static UiModifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(PaddingValues) */
    public static UiModifier padding(Modifier modifier, unnamed.PaddingValuesSpec values) {
        return padding(modifier, values.start, values.top, values.end, values.bottom);
    }
}
