/*
 * Restart lambdas merged into one class. Variant 7, the only one known, replays AirQualityCard with
 * the card's data and modifier when its scope recomposes on its own.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import rs.ixvato.weather.domain.model.AirQualityData;

public final class AirQualityCardRestart implements Function2 {
    public final int variant;
    public final int changed;
    public final AirQualityData data;
    public final Modifier modifier;

    public AirQualityCardRestart(int variant, int changed, AirQualityData data, Modifier modifier) {
        this.variant = variant;
        this.changed = changed;
        this.data = data;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WeatherUiUtilsKt.AirQualityCard(data, modifier, (Composer) obj, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
