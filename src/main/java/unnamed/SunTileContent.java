/*
 * The sun tile's content (TwoLabelRow): the sun icon and title in a row, then the sunrise and sunset
 * times ("HH:mm"). The next of the two comes first and larger: the sunset by day, the sunrise at
 * night.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function2;

/**
 * Compose calls this lambda with the composer and a changed bitmask as two Objects, which are cast
 * back before use; the five fields are fixed when the tile is built and read on every call.
 */
public final class SunTileContent implements Function2 {
    public final ThemeColors theme;
    public final boolean isDay;
    public final TextProvider strings;
    public final String sunrise;
    public final String sunset;

    public SunTileContent(ThemeColors theme, boolean isDay, TextProvider strings, String sunrise, String sunset) {
        this.theme = theme;
        this.isDay = isDay;
        this.strings = strings;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int changed = (Integer) obj2;
        // The body runs only when composer.O accepts the low bit of changed together with whether
        // its two low bits differ from 2; otherwise the else branch calls R and nothing below is
        // laid out.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Typography typography = (Typography) composer.j(TypographyKt.LocalTypography);
            // Both times are formatted up front, so the isDay choice further down only swaps which
            // finished string goes in which text slot.
            String sunriseText = (String) strings.sunriseText().invoke(sunrise);
            String sunsetText = (String) strings.sunsetText().invoke(sunset);
            // The outer column spaces its children 6 dp apart and fills the width, with 16 dp
            // horizontal and 14 dp vertical padding.
            WeatherDetailsLambda.node(composer, ColumnLayout.policy(new SpacedArrangement(6.0F, true, new AlignmentSelector((byte) 0)), Alignments.start, composer, 6),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0F, 14.0F));
            // The icon and title sit in a full-width row with 6 dp gaps, centred vertically.
            WeatherDetailsLambda.node(composer, RowLayout.policy(new SpacedArrangement(6.0F, true, new AlignmentSelector((byte) 0)), Alignments.centerVertically, composer, 54), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
            IconKt.Icon(e91.I(), null, androidx.compose.foundation.layout.SizeKt.size(UiModifierCompanion.INSTANCE, 18.0F), theme.accent, composer, 432, 0);
            TextKt.Text(strings.sunLabel(), null, theme.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.labelMedium, composer, 0, 3120, 55290);
            composer.p(true);
            // The next event comes first, in SemiBold titleMedium and textPrimary: isDay true
            // shows the sunset here, false shows the sunrise; the other time follows in bodyMedium
            // and textSecondary.
            TextKt.Text(isDay ? sunsetText : sunriseText, null, theme.textPrimary, 0L, FontWeight.SemiBold, 0L, null, 0L, 2, false, 1, 0, typography.titleMedium, composer,
                    196608, 3120, 55258);
            TextKt.Text(isDay ? sunriseText : sunsetText, null, theme.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.bodyMedium, composer,
                    0, 3120, 55290);
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
