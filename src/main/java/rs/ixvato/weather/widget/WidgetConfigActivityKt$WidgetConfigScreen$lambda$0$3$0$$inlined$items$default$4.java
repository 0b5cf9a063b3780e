/*
 * Draws one row of the location list for each index. It reads the SavedLocation at that index,
 * styles a rounded surface as selected or not by comparing its id with the captured
 * selectedLocationId, and wires a remembered click handler that hands the item to
 * onSelectLocation. The five captured values are final and set at construction, so a new selection
 * or list needs a new adapter instance.
 */
package rs.ixvato.weather.widget;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import rs.ixvato.weather.domain.model.SavedLocation;

import unnamed.BorderStroke;
import unnamed.ComposeSupport;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.Equality;
import unnamed.FunctionFour;
import unnamed.FunctionOne;
import unnamed.LazyItemScope;
import unnamed.LocationRow;
import unnamed.OnClickLambda;
import unnamed.Palette;
import unnamed.Surface;
import unnamed.TextProvider;
import unnamed.UnitValue;

public final class WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$4 implements FunctionFour {

    final List $items;
    final String $selectedLocationId$inlined;
    final Palette $palette$inlined;
    final FunctionOne $onSelectLocation$inlined;
    final TextProvider $strings$inlined;

    public WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$4(List $items,
            String $selectedLocationId, Palette $palette, FunctionOne $onSelectLocation, TextProvider $strings) {
        this.$items = $items;
        this.$selectedLocationId$inlined = $selectedLocationId;
        this.$palette$inlined = $palette;
        this.$onSelectLocation$inlined = $onSelectLocation;
        this.$strings$inlined = $strings;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int $changed) {
        int dirty;
        // Fills the items slot (4 changed, 2 same) and the index slot (32 or 16) only when the
        // caller left them blank.
        if (($changed & 6) == 0) {
            dirty = $changed | (((ComposerImpl) composer).changed(items) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The mask 147 covers bit 0, the same bit of items, the same bit of index, and bit 128 as
        // passed in $changed. The row is skipped only when the masked value is 146: items and
        // index unchanged, bit 128 set by the caller, and no force bit.
        boolean shouldRun = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(forceFlag, shouldRun)) {
            // index must be below $items.size(); otherwise List.get throws
            // IndexOutOfBoundsException.
            SavedLocation item = (SavedLocation) $items.get(index);
            $composer.startReplaceGroup(-250771851);
            // Selection compares ids, not SavedLocation objects, so a reloaded list with new
            // instances keeps the same row highlighted.
            boolean isSelected = Equality.areEqual(item.id, $selectedLocationId$inlined);
            CornerShape shape = CornerShapes.rounded(18.0F);
            Palette palette = $palette$inlined;
            long l2;
            long l;
            float f;
            // Selected rows use selectedSurface with an accent border of width 1.5; other rows use
            // surface with a palette.border edge of width 1.0.
            if (isSelected) {
                l2 = palette.selectedSurface;
                l = palette.accent;
                f = 1.5F;
            } else {
                l2 = palette.surface;
                l = palette.border;
                f = 1.0F;
            }
            BorderStroke pressedBorder = ComposeSupport.border(l, f);
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            // The click handler is rebuilt only when onSelectLocation or the item changed. The
            // non-short-circuit | makes both comparisons run on every pass, and otherwise the
            // stored handler is reused.
            boolean invalid = $composer.changed($onSelectLocation$inlined) | $composer.changedInstance(item);
            Object onClick = $composer.rememberedValue();
            if (invalid || onClick == ComposerEmpty.EMPTY) {
                onClick = new OnClickLambda($onSelectLocation$inlined, item, (byte) 3);
                $composer.updateRememberedValue(onClick);
            }
            // The remembered handler is passed into the row's modifier chain together with
            // fillWidth. LocationRow receives the selection flag, the callback, the item, the
            // palette and the strings to draw the row's body.
            Surface.surface(androidx.compose.foundation.a.e(fillWidth, null, (Function0) onClick, 15), shape, l2, 0L,
                    0.0F, pressedBorder,
                    ComposeSupport.composableLambda(-592978797,
                            new LocationRow(isSelected, $onSelectLocation$inlined, item, $palette$inlined,
                                    $strings$inlined),
                            $composer),
                    $composer, 12582912, 56);
            $composer.endGroup(false);
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object items, Object index, Object composer, Object $changed) {
        // Generic entry point: it unboxes index and $changed, draws the row, and returns Unit.
        invoke((LazyItemScope) items, ((Number) index).intValue(), (Composer) composer, ((Number) $changed).intValue());
        return UnitValue.INSTANCE;
    }
}
