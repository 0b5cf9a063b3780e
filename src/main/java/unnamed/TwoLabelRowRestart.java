/*
 * Restart lambdas merged into one class. Variant 0, the only one known, replays TwoLabelRow (the
 * sun tile) with its ISO date-times, day flag and modifier.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TwoLabelRowRestart implements Function2 {
    public final String startLabel;
    public final String endLabel;
    public final boolean isDay;
    public final Modifier modifier;
    public final int changed;
    public final int variant;

    public TwoLabelRowRestart(String startLabel, String endLabel, boolean isDay, Modifier modifier, int changed, int variant) {
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.isDay = isDay;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WeatherUiUtilsKt.TwoLabelRow(startLabel, endLabel, isDay, modifier, (Composer) obj, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
