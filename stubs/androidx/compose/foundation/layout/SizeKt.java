/*
 * Stand-in for Compose foundation's SizeKt: fill, height, size, width and heightIn
 * modifiers, in dp.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierItem;

import unnamed.EmptyModifier;
import unnamed.UiModifier;

public final class SizeKt {
    /** fillMaxWidth() */
    public static final FillElement FillWholeMaxWidth = new FillElement(true, false);
    /** fillMaxSize() */
    public static final FillElement FillWholeMaxSize = new FillElement(true, true);

    private SizeKt() {
    }

    /** height(dp) */
    public static UiModifier height(Modifier modifier, float height) {
        return ModifierItem.chain(modifier, new ModifierItem("height", height, 0f, 0f, 0f, null, null));
    }

    /** heightIn(min, max); a max of 0 with mask bit 2 means unbounded. */
    public static UiModifier heightIn$default(Modifier modifier, float min, float max, int mask) {
        return ModifierItem.chain(modifier, new ModifierItem("heightIn", min, (mask & 2) != 0 ? 0f : max, 0f, 0f, null, null));
    }

    /** size(dp) */
    public static UiModifier size(Modifier modifier, float size) {
        return ModifierItem.chain(modifier, new ModifierItem("size", size, size, 0f, 0f, null, null));
    }

    /** Modifier.width(dp) */
    public static UiModifier width(float width) {
        return ModifierItem.chain(EmptyModifier.INSTANCE, new ModifierItem("width", width, 0f, 0f, 0f, null, null));
    }
}
