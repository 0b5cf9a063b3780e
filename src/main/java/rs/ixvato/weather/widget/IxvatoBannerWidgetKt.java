/*
 * Builds the banner app widget's content from a IxvatoWidgetSnapshot as nested composable sections.
 * BannerWidgetContent picks theme colors, a resource id for the weather state and a scrim
 * resource, then passes a remembered body lambda to StyleAWidgetContainer_WH_ejsw. Each private
 * lambda method draws one level of the layout and passes the same snapshot and colors down to the
 * lambdas it creates. The public wrappers at the end are how those private methods are reached.
 * Every section follows the same pattern: check the change flags, then either draw or call
 * skipToGroupEnd to keep the earlier output.
 */
package rs.ixvato.weather.widget;

import android.content.Context;

import java.util.List;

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
import unnamed.HourItemLambda;
import unnamed.ListUtils;
import unnamed.ModifierCompanion;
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

public final class IxvatoBannerWidgetKt {
    /**
     * Restartable root of the banner content. The changed argument carries per-argument change
     * bits from the caller, and the method fills in any slot the caller left undecided before
     * choosing between drawing and skipping.
     */
    static final void BannerWidgetContent(Context context, IxvatoWidgetSnapshot snapshot, Composer composer, int changed) {
        int changed2;
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1099167774);
        // When the context's slot (mask 6) is unset, the composer compares the instance with the
        // last run; 4 is recorded for changed and 2 for same.
        if ((changed & 6) == 0) {
            changed2 = ($composer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        // The snapshot's slot is mask 48. Bit 64 selects comparison by instance instead of by
        // equality, and the result is recorded as 32 for changed or 16 for same.
        if ((changed & 48) == 0) {
            changed2 |= ((changed & 64) == 0 ? $composer.changed(snapshot) : $composer.changedInstance(snapshot)) ? 32 : 16;
        }
        // Mask 19 keeps the low force bit and the two "same" bits, and equals 18 only when both
        // arguments were reported same and nothing forces a run. For example, context same (2)
        // plus snapshot same (16) gives 18, so O is told nothing changed, while a changed context
        // gives 4|16, masked to 16, so O is told to draw.
        if ($composer.O(changed2 & 1, (changed2 & 19) != 18)) {
            WidgetColors defaultColors = WidgetThemes.DEFAULT_COLORS;
            // Colors depend on the weather state and the night flag together, and this one
            // WidgetColors value is used for every text in the banner.
            WidgetColors colors = WidgetThemes.select(snapshot.getWeatherState(), snapshot.isNight());
            // Despite the variable name, this holds the snapshot's location id, which becomes the
            // container's second argument.
            String locale = snapshot.getLocationId();
            WeatherCode weatherState = snapshot.getWeatherState();
            // Background drawable for each weather state
            int iconRes;
            // Maps the state's ordinal 0 to 9 onto one resource id each, passed as the container's
            // third argument. These ids are a separate set from the compact widget's.
            switch (weatherState.ordinal()) {
                case 0:
                    iconRes = 2131099741;
                    break;
                case 1:
                    iconRes = 2131099745;
                    break;
                case 2:
                    iconRes = 2131099744;
                    break;
                case 3:
                    iconRes = 2131099746;
                    break;
                case 4:
                    iconRes = 2131099747;
                    break;
                case 5:
                    iconRes = 2131099749;
                    break;
                case 6:
                    iconRes = 2131099750;
                    break;
                case 7:
                    iconRes = 2131099748;
                    break;
                case 8:
                    iconRes = 2131099742;
                    break;
                case 9:
                    iconRes = 2131099743;
                    break;
                default:
                    // An ordinal outside 0 to 9 goes to AssertionHelper.noWhenBranchMatched, and
                    // the method returns without drawing the container.
                    AssertionHelper.noWhenBranchMatched();
                    return;
            }
            // The scrim resource also depends on both the state and the night flag, so it is
            // looked up separately from the switch.
            int scrimRes = IxvatoWidgetComponentsKt.widgetVerticalScrimRes(snapshot.getWeatherState(), snapshot.isNight());
            // rememberLambda ties the body lambda to a fixed key in this composer. The snapshot
            // and colors are captured in the lambda rather than passed as arguments. The
            // expression (changed2 & 14) forwards the context's change bits as they are, because
            // context is also the container's first argument.
            IxvatoWidgetComponentsKt.StyleAWidgetContainer_WH_ejsw(context, locale, iconRes, scrimRes, 22.0F,
                    ComposableLambdas.rememberLambda(-1051488315, new WidgetContentLambda(snapshot, colors, (byte) 0), $composer),
                    $composer, (changed2 & 14) | 0x36000, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its d field gets a lambda that calls
        // BannerWidgetContent again with the same context, snapshot and original flags, so a rerun
        // rebuilds this whole group.
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new WidgetRecomposeLambda(context, snapshot, changed, (byte) 0);
        }
    }

    /**
     * Body inside the container: a column filling the whole area, padded 14.0F and 10.0F. This
     * lambda has only its own flag slot, so mask 3 equal to 2 means reported same and not forced.
     */
    private static final UnitValue BannerWidgetContent$lambda$0(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 3) != 2)) {
            ColumnLayout.column(WeatherUtils2.padding(WeatherUtils.fillMaxSize(ModifierCompanion.INSTANCE), 14.0F, 10.0F), 0,
                    ComposableLambdas.rememberLambda(94496827, new WidgetSectionLambda(snapshot, colors, (byte) 0), $composer),
                    $composer, 3072, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Column content, top to bottom: a full-width row, a spacer built from ExpandDimension, a
     * second full-width row, a gap of 4, then the tip text.
     */
    private static final UnitValue BannerWidgetContent$lambda$0$0(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            ColumnContentScope columnScope, Composer composer, int changed) {
        // Unlike the outer body, this lambda also checks its column scope argument. Bit 8 selects
        // instance comparison, and the result is recorded as 4 for changed or 2 for same in slot
        // mask 6.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(columnScope)
                    : ((ComposerImpl) composer).changedInstance(columnScope)) ? 4 : 2;
        }
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 19) != 18)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            WeatherUtils2.row(WeatherUtils.fillMaxWidth(modifier), 0, 0,
                    ComposableLambdas.rememberLambda(-753815393, new WidgetSectionLambda(snapshot, colors, (byte) 4), $composer),
                    $composer, 3072, 2);
            ExpandDimension expand = ExpandDimension.INSTANCE;
            WeatherUtils.spacer(new SpacerModifier(expand), $composer, 0);
            WeatherUtils2.row(WeatherUtils.fillMaxWidth(modifier), 0, 1,
                    ComposableLambdas.rememberLambda(1422084182, new WidgetSectionLambda(snapshot, colors, (byte) 5), $composer),
                    $composer, 3072, 2);
            DpValue gap = new DpValue(4.0F);
            WeatherUtils.spacer(new SpacerModifier(gap), $composer, 0);
            // The tip is 12.5 sp at weight 500 in the primary color. It is the only banner text
            // given 2 rather than 1 as the fourth argument.
            String tipText = snapshot.getTipText();
            FailureUtils.text(tipText, null, new TextStyleSpec(new ColorValue(colors.primary),
                    new TextSize(SerializerLookup.decimalSp(12.5)), new FontWeightValue(500), 120), 2, $composer, 3072);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Row content: a column fixed at width 134.0F, a weighted spacer, then a second column with
     * default sizing.
     */
    private static final UnitValue BannerWidgetContent$lambda$0$0$0(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            RowContentScope rowScope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(rowScope)
                    : ((ComposerImpl) composer).changedInstance(rowScope)) ? 4 : 2;
        }
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 19) != 18)) {
            ColumnLayout.column(WeatherUtils.width(134.0F), 0,
                    ComposableLambdas.rememberLambda(1088404373, new WidgetSectionLambda(snapshot, colors, (byte) 2), $composer),
                    $composer, 3072, 6);
            // The spacer takes the row scope's default weight, so it is the part that grows or
            // shrinks with the widget width, leaving both columns at their own sizes.
            WeatherUtils.spacer(((RowContentScopeImpl) rowScope).defaultWeight(), $composer, 0);
            ColumnLayout.column(null, 2,
                    ComposableLambdas.rememberLambda(1336168076, new WidgetSectionLambda(snapshot, colors, (byte) 3), $composer),
                    $composer, 3072, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Column content: a row, then one line of condition text in the secondary color at 13 sp.
     */
    private static final UnitValue BannerWidgetContent$lambda$0$0$0$0(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            ColumnContentScope columnScope, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 17) != 16)) {
            WeatherUtils2.row(null, 0, 1,
                    ComposableLambdas.rememberLambda(1994083065, new WidgetSectionLambda(snapshot, colors, (byte) 1), $composer),
                    $composer, 3072, 3);
            // Example: label "Cloudy", high 21 and low 12 give "Cloudy • 21° /12°" without the
            // space, i.e. "Cloudy • 21°/12°". The numbers are concatenated as they are, so a low
            // of -3 shows as "-3°".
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
     * Row content: the city name at 18 sp, weight 700, with an alert dot after it only when an
     * alert severity is present.
     */
    private static final UnitValue BannerWidgetContent$lambda$0$0$0$0$0(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            RowContentScope rowScope, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 17) != 16)) {
            String cityName = snapshot.getCityName();
            FailureUtils.text(cityName, null, new TextStyleSpec(new ColorValue(colors.primary),
                    new TextSize(SerializerLookup.sp(18)), new FontWeightValue(700), 120), 1, $composer, 3072);
            // The two replace groups have distinct keys, so the composer can tell the alert branch
            // from the empty one and swap them when a severity appears or clears. The empty else
            // group keeps the group structure matched on both paths.
            if (snapshot.getActiveAlertSeverity() != null) {
                $composer.startReplaceGroup(2036406722);
                WeatherUtils.spacer(WeatherUtils.width(6.0F), $composer, 0);
                // The dot is drawn at size 10.0F, after a 6.0F gap that separates it from the city
                // name.
                IxvatoWidgetComponentsKt.WidgetAlertDot_rAjV9yQ(snapshot.getActiveAlertSeverity(), 10.0F, $composer, 48, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(2036597961);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Column content: the current temperature at 36 sp, weight 700, followed by the refresh
     * timestamp. The timestamp is built from the updated-time label and the location id, with
     * false as its fourth argument, where the compact layout passes true.
     */
    private static final UnitValue BannerWidgetContent$lambda$0$0$0$1(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            ColumnContentScope columnScope, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 17) != 16)) {
            String temperatureText = snapshot.getTemperatureC() + "\u00b0";
            FailureUtils.text(temperatureText, null, new TextStyleSpec(new ColorValue(colors.primary),
                    new TextSize(SerializerLookup.sp(36)), new FontWeightValue(700), 120), 1, $composer, 3072);
            IxvatoWidgetComponentsKt.WidgetRefreshTimestamp(snapshot.getUpdatedTimeLabel(), snapshot.getLocationId(), colors,
                    false, $composer, 0, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Row content: one cell per hourly item. Its scope is checked the same way as in the column
     * content above.
     */
    private static final UnitValue BannerWidgetContent$lambda$0$0$1(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            RowContentScope rowScope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(rowScope)
                    : ((ComposerImpl) composer).changedInstance(rowScope)) ? 4 : 2;
        }
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 19) != 18)) {
            // At most four hourly entries fit in the banner
            for (WidgetHourItem item : (List<WidgetHourItem>) ListUtils.take(snapshot.getHourlyItems(), 4)) {
                // Each cell takes the row scope's default weight, so up to four cells share the
                // width. If the list has fewer items, fewer cells are drawn, and an empty list
                // draws none.
                WeatherUtils2.row(((RowContentScopeImpl) rowScope).defaultWeight(), 1, 1,
                        ComposableLambdas.rememberLambda(1735983020, new HourItemLambda(item, colors, (byte) 6), $composer),
                        $composer, 3072, 0);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * One hourly cell, left to right: the time label at 12 sp in the secondary color, a gap of 3,
     * the weather symbol at 13 sp, a gap of 2, then the temperature at 14 sp, weight 700.
     */
    private static final UnitValue BannerWidgetContent$lambda$0$0$1$0$0(WidgetHourItem item, WidgetColors colors,
            RowContentScope rowScope, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.O(changed & 1, (changed & 17) != 16)) {
            String timeLabel = item.getTimeLabel();
            FailureUtils.text(timeLabel, null, new TextStyleSpec(new ColorValue(colors.secondary),
                    new TextSize(SerializerLookup.sp(12)), new FontWeightValue(500), 120), 1, $composer, 3072);
            WeatherUtils.spacer(WeatherUtils.width(3.0F), $composer, 0);
            String weatherSymbol = item.getWeatherSymbol();
            // The symbol is passed null for both color and font weight, so unlike its neighbours
            // it takes no theme color.
            FailureUtils.text(weatherSymbol, null, new TextStyleSpec(null, new TextSize(SerializerLookup.sp(13)), null, 125),
                    1, $composer, 3456);
            WeatherUtils.spacer(WeatherUtils.width(2.0F), $composer, 0);
            // Example: a tempC of 7 gives "7°".
            String temperatureText = item.getTempC() + "\u00b0";
            FailureUtils.text(temperatureText, null, new TextStyleSpec(new ColorValue(colors.primary),
                    new TextSize(SerializerLookup.sp(14)), new FontWeightValue(700), 120), 1, $composer, 3072);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Restart body for BannerWidgetContent. The captured flags get their low bit set, the same bit
     * O receives as its first argument, and pass through updateChangedFlags before the call. The
     * incoming recomposeChanged value plays no part.
     */
    private static final UnitValue BannerWidgetContent$lambda$1(Context context, IxvatoWidgetSnapshot snapshot, int changed,
            Composer composer, int recomposeChanged) {
        BannerWidgetContent(context, snapshot, composer, FailureUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    // Entry points invoked by the lambda classes
    public static UnitValue hourItemContent(WidgetHourItem item, WidgetColors colors, RowContentScope rowScope,
            Composer composer, int changed) {
        // Reaches the single-cell body for one hourly item.
        return BannerWidgetContent$lambda$0$0$1$0$0(item, colors, rowScope, composer, changed);
    }

    public static UnitValue cityRowContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors, RowContentScope rowScope,
            Composer composer, int changed) {
        // Reaches the city-and-alert row body.
        return BannerWidgetContent$lambda$0$0$0$0$0(snapshot, colors, rowScope, composer, changed);
    }

    public static UnitValue hourlyRowContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors, RowContentScope rowScope,
            Composer composer, int changed) {
        // Reaches the row that loops over at most four hourly items.
        return BannerWidgetContent$lambda$0$0$1(snapshot, colors, rowScope, composer, changed);
    }

    public static UnitValue contentBody(IxvatoWidgetSnapshot snapshot, WidgetColors colors, Composer composer, int changed) {
        // Reaches the padded column that the container hosts.
        return BannerWidgetContent$lambda$0(snapshot, colors, composer, changed);
    }

    public static UnitValue restartContent(Context context, IxvatoWidgetSnapshot snapshot, int changed, Composer composer,
            int recomposeChanged) {
        // Reaches the restart body stored in the restart scope's d field.
        return BannerWidgetContent$lambda$1(context, snapshot, changed, composer, recomposeChanged);
    }

    public static UnitValue mainColumnContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            ColumnContentScope columnScope, Composer composer, int changed) {
        // Reaches the top-level column content holding both rows and the tip.
        return BannerWidgetContent$lambda$0$0(snapshot, colors, columnScope, composer, changed);
    }

    public static UnitValue headerRowContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors, RowContentScope rowScope,
            Composer composer, int changed) {
        // Reaches the row with the fixed-width column and the second column.
        return BannerWidgetContent$lambda$0$0$0(snapshot, colors, rowScope, composer, changed);
    }

    public static UnitValue locationColumnContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            ColumnContentScope columnScope, Composer composer, int changed) {
        // Reaches the column that holds the city row and the condition line.
        return BannerWidgetContent$lambda$0$0$0$0(snapshot, colors, columnScope, composer, changed);
    }

    public static UnitValue temperatureColumnContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors,
            ColumnContentScope columnScope, Composer composer, int changed) {
        // Reaches the column that holds the temperature and the refresh timestamp.
        return BannerWidgetContent$lambda$0$0$0$1(snapshot, colors, columnScope, composer, changed);
    }
}
