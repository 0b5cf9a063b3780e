/*
 * Builds the compact app widget's content from a IxvatoWidgetSnapshot, using the same restartable
 * pattern as the banner layout. CompactWidgetContent chooses colors, a resource id for the weather
 * state and a scrim resource, then hosts a remembered body lambda in
 * StyleAWidgetContainer_WH_ejsw. The body is a padded column: a full-width row holding the
 * temperature and a status row, then the city name and condition line. Unlike the banner, it shows
 * no hourly items and no tip. The private lambda methods are reached through the public wrappers
 * at the end.
 */
package rs.ixvato.weather.widget;

import android.content.Context;

import unnamed.AssertionHelper;
import unnamed.ColorValue;
import unnamed.ColumnContentScope;
import unnamed.ColumnLayout;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposableLambdas;
import unnamed.DpValue;
import unnamed.ExpandDimension;
import unnamed.FailureUtils;
import unnamed.FontWeightValue;
import unnamed.ModifierCompanion;
import unnamed.PaddingDimension;
import unnamed.PaddingSpec;
import unnamed.RecomposeScopeImpl;
import unnamed.RowContentScope;
import unnamed.RowContentScopeImpl;
import unnamed.SerializerLookup;
import unnamed.SpacerModifier;
import unnamed.TextSize;
import unnamed.TextStyleSpec;
import unnamed.UnitValue;
import unnamed.WeatherCode;
import unnamed.WeatherUtils;
import unnamed.WeatherUtils2;
import unnamed.WidgetColors;
import unnamed.WidgetContentLambda;
import unnamed.WidgetRecomposeLambda;
import unnamed.WidgetSectionLambda;
import unnamed.WidgetThemes;

public final class IxvatoCompactWidgetKt {
    /**
     * Restartable root of the compact content. Its change flags use the same slots as the banner
     * root: mask 6 for context and mask 48 for the snapshot.
     */
    static final void CompactWidgetContent(Context context, IxvatoWidgetSnapshot snapshot, Composer composer, int changed) {
        int changed2;
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-853901318);
        // 4 means the context changed and 2 means it is the same. This is filled in only when the
        // caller left the slot undecided.
        if ((changed & 6) == 0) {
            changed2 = ($composer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        // Bit 64 selects instance comparison for the snapshot. The result is 32 for changed or 16
        // for same.
        if ((changed & 48) == 0) {
            changed2 |= ((changed & 64) == 0 ? $composer.changed(snapshot) : $composer.changedInstance(snapshot)) ? 32 : 16;
        }
        // The section is skipped only when the masked value is 18: both arguments the same and no
        // force bit set.
        if ($composer.O(changed2 & 1, (changed2 & 19) != 18)) {
            WidgetColors defaultColors = WidgetThemes.DEFAULT_COLORS;
            // These colors, chosen from the weather state and the night flag, serve every text in
            // this layout.
            WidgetColors colors = WidgetThemes.select(snapshot.getWeatherState(), snapshot.isNight());
            String locale = snapshot.getLocationId();
            WeatherCode weatherState = snapshot.getWeatherState();
            // Background drawable for each weather state
            int iconRes;
            // One resource id per ordinal 0 to 9, a separate set from the banner's, passed as the
            // container's third argument.
            switch (weatherState.ordinal()) {
                case 0:
                    iconRes = 2131099731;
                    break;
                case 1:
                    iconRes = 2131099735;
                    break;
                case 2:
                    iconRes = 2131099734;
                    break;
                case 3:
                    iconRes = 2131099736;
                    break;
                case 4:
                    iconRes = 2131099737;
                    break;
                case 5:
                    iconRes = 2131099739;
                    break;
                case 6:
                    iconRes = 2131099740;
                    break;
                case 7:
                    iconRes = 2131099738;
                    break;
                case 8:
                    iconRes = 2131099732;
                    break;
                case 9:
                    iconRes = 2131099733;
                    break;
                default:
                    // Ordinals outside 0 to 9 go to the assertion helper and return before
                    // anything is drawn.
                    AssertionHelper.noWhenBranchMatched();
                    return;
            }
            int scrimRes = IxvatoWidgetComponentsKt.widgetVerticalScrimRes(snapshot.getWeatherState(), snapshot.isNight());
            // Same container and 22.0F value as the banner. Only the resource ids and the body
            // lambda differ, and the context's change bits are forwarded through mask 14.
            IxvatoWidgetComponentsKt.StyleAWidgetContainer_WH_ejsw(context, locale, iconRes, scrimRes, 22.0F,
                    ComposableLambdas.rememberLambda(2016385821, new WidgetContentLambda(snapshot, colors, (byte) 1), $composer),
                    $composer, (changed2 & 14) | 0x36000, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its d field gets a lambda that reruns
        // CompactWidgetContent with the same arguments and flags.
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new WidgetRecomposeLambda(context, snapshot, changed, (byte) 1);
        }
    }

    /**
     * Body: a full-size column padded 12.0F and 10.0F, so its first padding value is smaller than
     * the banner's 14.0F.
     */
    private static final UnitValue CompactWidgetContent$lambda$0(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 3) != 2)) {
            ColumnLayout.column(WeatherUtils2.padding(WeatherUtils.fillMaxSize(ModifierCompanion.INSTANCE), 12.0F, 10.0F), 0,
                    ComposableLambdas.rememberLambda(-498487789, new WidgetSectionLambda(snapshot, colors, (byte) 6), $composer),
                    $composer, 3072, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Column content: a full-width row, a spacer built from ExpandDimension, the city name at 17
     * sp, weight 700, a gap of 1, then the condition line.
     */
    private static final UnitValue CompactWidgetContent$lambda$0$0(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            ColumnContentScope columnScope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(columnScope)
                    : ((ComposerImpl) composer).changedInstance(columnScope)) ? 4 : 2;
        }
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 19) != 18)) {
            WeatherUtils2.row(WeatherUtils.fillMaxWidth(ModifierCompanion.INSTANCE), 0, 0,
                    ComposableLambdas.rememberLambda(317255031, new WidgetSectionLambda(snapshot, colors, (byte) 8), $composer),
                    $composer, 3072, 2);
            ExpandDimension expand = ExpandDimension.INSTANCE;
            WeatherUtils.spacer(new SpacerModifier(expand), $composer, 0);
            String cityName = snapshot.getCityName();
            FailureUtils.text(cityName, null, new TextStyleSpec(new ColorValue(colors.primary),
                    new TextSize(SerializerLookup.sp(17)), new FontWeightValue(700), 120), 1, $composer, 3072);
            DpValue gap = new DpValue(1.0F);
            WeatherUtils.spacer(new SpacerModifier(gap), $composer, 0);
            // Example: label "Rain", high 9 and low 4 give "Rain • 9°/4°". The values are
            // concatenated without any formatting.
            String conditionText = snapshot.getConditionLabel() + " \u2022 " + snapshot.getHighC() + "\u00b0/"
                    + snapshot.getLowC() + "\u00b0";
            FailureUtils.text(conditionText, null, new TextStyleSpec(new ColorValue(colors.secondary),
                    new TextSize(SerializerLookup.sp(13)), new FontWeightValue(500), 120), 1, $composer, 3072);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Row content: the temperature at 34 sp, weight 700, a spacer with the row's default weight
     * that absorbs the spare width, then a padded row.
     */
    private static final UnitValue CompactWidgetContent$lambda$0$0$0(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            RowContentScope rowScope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(rowScope)
                    : ((ComposerImpl) composer).changedInstance(rowScope)) ? 4 : 2;
        }
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 19) != 18)) {
            String temperatureText = snapshot.getTemperatureC() + "\u00b0";
            FailureUtils.text(temperatureText, null, new TextStyleSpec(new ColorValue(colors.primary),
                    new TextSize(SerializerLookup.sp(34)), new FontWeightValue(700), 120), 1, $composer, 3072);
            WeatherUtils.spacer(((RowContentScopeImpl) rowScope).defaultWeight(), $composer, 0);
            // Only the top padding is nonzero, 4.0F, so the padded row starts slightly lower than
            // the top of the large temperature text.
            PaddingDimension start = WeatherUtils2.paddingOf(0.0F);
            PaddingDimension top = WeatherUtils2.paddingOf(4.0F);
            PaddingDimension end = WeatherUtils2.paddingOf(0.0F);
            PaddingDimension bottom = WeatherUtils2.paddingOf(0.0F);
            WeatherUtils2.row(new PaddingSpec(start, top, end, bottom), 0, 1,
                    ComposableLambdas.rememberLambda(-127345189, new WidgetSectionLambda(snapshot, colors, (byte) 7), $composer),
                    $composer, 3072, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Row content: an optional alert dot, then the refresh timestamp, which is always drawn.
     */
    private static final UnitValue CompactWidgetContent$lambda$0$0$0$0(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            RowContentScope rowScope, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 17) != 16)) {
            // Distinct replace-group keys let the composer swap the dot branch and the empty
            // branch when a severity appears or clears. Here the 5.0F gap comes after the dot,
            // separating it from the timestamp.
            if (snapshot.getActiveAlertSeverity() != null) {
                $composer.startReplaceGroup(-1284333844);
                IxvatoWidgetComponentsKt.WidgetAlertDot_rAjV9yQ(snapshot.getActiveAlertSeverity(), 10.0F, $composer, 48, 0);
                WeatherUtils.spacer(WeatherUtils.width(5.0F), $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1284154137);
                $composer.end(false);
            }
            // Passes true as the fourth argument, where the banner passes false, along with
            // different flag values.
            IxvatoWidgetComponentsKt.WidgetRefreshTimestamp(snapshot.getUpdatedTimeLabel(), snapshot.getLocationId(), colors,
                    true, $composer, 3072, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Restart body: sets the low force bit on the captured flags and reruns CompactWidgetContent.
     * The recomposeChanged value is not used.
     */
    private static final UnitValue CompactWidgetContent$lambda$1(Context context, IxvatoWidgetSnapshot snapshot, int changed,
            Composer composer, int recomposeChanged) {
        CompactWidgetContent(context, snapshot, composer, FailureUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    // Entry points invoked by the lambda classes
    public static UnitValue contentBody(IxvatoWidgetSnapshot snapshot, WidgetColors colors, Composer composer, int changed) {
        // Reaches the padded column that the container hosts.
        return CompactWidgetContent$lambda$0(snapshot, colors, composer, changed);
    }

    public static UnitValue restartContent(Context context, IxvatoWidgetSnapshot snapshot, int changed, Composer composer,
            int recomposeChanged) {
        // Reaches the restart body stored in the scope's d field.
        return CompactWidgetContent$lambda$1(context, snapshot, changed, composer, recomposeChanged);
    }

    public static UnitValue mainColumnContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            ColumnContentScope columnScope, Composer composer, int changed) {
        // Reaches the column content holding the row, the city name and the condition line.
        return CompactWidgetContent$lambda$0$0(snapshot, colors, columnScope, composer, changed);
    }

    public static UnitValue headerRowContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors, RowContentScope rowScope,
            Composer composer, int changed) {
        // Reaches the row with the temperature, the weighted spacer and the padded row.
        return CompactWidgetContent$lambda$0$0$0(snapshot, colors, rowScope, composer, changed);
    }

    public static UnitValue statusRowContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors, RowContentScope rowScope,
            Composer composer, int changed) {
        // Reaches the row with the optional alert dot and the refresh timestamp.
        return CompactWidgetContent$lambda$0$0$0$0(snapshot, colors, rowScope, composer, changed);
    }
}
