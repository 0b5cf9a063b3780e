/*
 * The Weather Details grid's lambdas, merged into one class; the constructor used fixes the
 * variant. Variant 1 is a DetailCard's content: a column with the icon and title in a row, the
 * value, then the caption. Variant 2 replays DetailCard and variant 0 CurrentConditions when their
 * scopes recompose on their own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import rs.ixvato.weather.domain.model.AirQualityData;
import rs.ixvato.weather.domain.model.CurrentWeather;
import rs.ixvato.weather.domain.model.DailyForecastPoint;

/**
 * Each variant reads only its own fields. Fields its constructor does not pass stay null, or 0 for
 * changed.
 */
public final class WeatherDetailsLambda implements Function2 {
    /**
     * 1 selects the card content and 2 the DetailCard replay. Every other value falls to the
     * CurrentConditions branch.
     */
    public final int variant;
    public final ThemeColors theme;
    public final ImageVector icon;
    public final String title;
    public final String value;
    public final String caption;
    public final Modifier modifier;
    /**
     * The changed bits the caller's scope had. The replay ORs in 1 before updateChangedFlags, so
     * for example 6 becomes 7.
     */
    public final int changed;
    public final CurrentWeather weather;
    public final DailyForecastPoint today;
    public final AirQualityData airQuality;
    public final String countryCode;

    /**
     * All three public constructors go through here, so only the arguments are fixed in one place.
     */
    private WeatherDetailsLambda(int variant, ThemeColors theme, ImageVector icon, String title, String value, String caption, Modifier modifier, int changed,
            CurrentWeather weather, DailyForecastPoint today, AirQualityData airQuality, String countryCode) {
        this.variant = variant;
        this.theme = theme;
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.caption = caption;
        this.modifier = modifier;
        this.changed = changed;
        this.weather = weather;
        this.today = today;
        this.airQuality = airQuality;
        this.countryCode = countryCode;
    }

    /** DetailCard's content. */
    public WeatherDetailsLambda(ThemeColors theme, String value, String caption, ImageVector icon, String title) {
        this(1, theme, icon, title, value, caption, null, 0, null, null, null, null);
    }

    /** DetailCard's restart. */
    public WeatherDetailsLambda(ImageVector icon, String title, String value, String caption, Modifier modifier, int changed) {
        this(2, null, icon, title, value, caption, modifier, changed, null, null, null, null);
    }

    /** CurrentConditions' restart; the last argument is the variant (0). */
    public WeatherDetailsLambda(CurrentWeather weather, DailyForecastPoint today, AirQualityData airQuality, String countryCode, Modifier modifier, int changed,
            int variant) {
        // The variant reaches the switch unchanged. 0, like any value but 1 or 2, takes the
        // default branch.
        this(variant, null, null, null, null, null, modifier, changed, weather, today, airQuality, countryCode);
    }

    /**
     * Opens a layout node the way the inlined Row and Column code does (node, measure policy,
     * locals, key hash, modifier); its children follow and p(true) closes it.
     */
    static void node(ComposerImpl composer, MeasurePolicy policy, Modifier modifier) {
        // Long.hashCode folds composer.T's 64 bits into the int key as the XOR of its high and low
        // halves.
        int key = Long.hashCode(composer.T);
        PersistentCompositionLocalMap locals = composer.l();
        // The modifier is materialized before c0 runs, while the composer is still outside the new
        // node.
        Modifier materialized = ModifierSupport.materialize(composer, modifier);
        composer.c0();
        // When S is set a fresh node is made from ComposeUiNode.Constructor; otherwise m0 runs
        // instead.
        if (composer.S) {
            composer.k(ComposeUiNode.Constructor);
        } else {
            composer.m0();
        }
        LayoutSupport.set(composer, ComposeUiNode.SetMeasurePolicy, policy);
        LayoutSupport.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
        // The key hash is written only when S is set or L() differs from the key, which saves a
        // write on unchanged recomposition.
        if (composer.S || !Intrinsics.areEqual(composer.L(), key)) {
            CompositionSupport.applyKeyHash(key, composer, key, ComposeUiNode.SetCompositeKeyHash);
        }
        LayoutSupport.set(composer, ComposeUiNode.SetModifier, materialized);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 1:
                ComposerImpl composer = (ComposerImpl) obj;
                int changedBits = (Integer) obj2;
                // The second argument is false only when the low two bits are exactly 2. For
                // example, changedBits 2 gives O(0, false) and 3 gives O(1, true).
                if (composer.O(changedBits & 1, (changedBits & 3) != 2)) {
                    Typography typography = (Typography) composer.j(TypographyKt.LocalTypography);
                    // The outer column spans the full width with 16 of horizontal and 14 of
                    // vertical padding. The row opened next nests inside it.
                    node(composer, ColumnLayout.policy(new SpacedArrangement(6.0F, true, new AlignmentSelector((byte) 0)), Alignments.start, composer, 6),
                            androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0F, 14.0F));
                    node(composer, RowLayout.policy(new SpacedArrangement(6.0F, true, new AlignmentSelector((byte) 0)), Alignments.centerVertically, composer, 54), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
                    // The icon is 18 square, tinted with the accent, and has no content
                    // description.
                    IconKt.Icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(UiModifierCompanion.INSTANCE, 18.0F), theme.accent, composer, 432, 0);
                    TextKt.Text(title, null, theme.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.labelMedium, composer, 0, 3120, 55290);
                    // Closes the row opened last, returning to the column. The value and caption
                    // that follow become the column's children below the row.
                    composer.p(true);
                    TextKt.Text(value, null, theme.textPrimary, 0L, FontWeight.SemiBold, 0L, null, 0L, 2, false, 1, 0, typography.titleMedium, composer, 196608, 3120, 55258);
                    TextKt.Text(caption, null, theme.textSecondary, 0L, null, 0L, null, 0L, 2, false, 2, 0, typography.bodyMedium, composer, 0, 3120, 55290);
                    // The second p(true) closes the column. The number of node calls and p(true)
                    // calls must match, or later siblings land in the wrong parent.
                    composer.p(true);
                } else {
                    // When O returns false nothing is emitted and R runs instead.
                    composer.R();
                }
                return Unit.INSTANCE;
            case 2:
                // Replays DetailCard with the arguments this instance captured, and passes the
                // composer from obj.
                WeatherUiUtilsKt.DetailCard(icon, title, value, caption, modifier, (Composer) obj, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                WeatherUiUtilsKt.CurrentConditions(weather, today, airQuality, countryCode, modifier, (Composer) obj,
                        ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
