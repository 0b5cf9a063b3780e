/*
 * Builds the slim home-screen weather widget from one IxvatoWidgetSnapshot through a composer:
 * SlimWidgetContent picks a palette, accent colour and background from the snapshot's weather
 * state and night flag, then hands a content lambda to the shared widget container. That content
 * fans out through the private *Content methods: a padded scrim row, a body of two stacked rows,
 * and lines for the temperature, the city name with an optional alert dot, the condition with an
 * optional rain chance, and a timestamp footer. Each method gets the same snapshot, palette and
 * accent colour. The public *Lambda methods only forward to their private counterparts.
 */
package rs.ixvato.weather.widget;

import android.content.Context;

import unnamed.TextSize;
import unnamed.UnitValue;
import unnamed.ColumnContentScope;
import unnamed.WeatherUtils;
import unnamed.Equality;
import unnamed.SerializerLookup;
import unnamed.WidgetPalette;
import unnamed.WidgetPalettes;
import unnamed.ComposerHandle;
import unnamed.SlimPaletteLambda;
import unnamed.WeatherCode;
import unnamed.BaseModifier;
import unnamed.SlimContainerLambda;
import unnamed.FixedColor;
import unnamed.RowContentScope;
import unnamed.RestartScope;
import unnamed.SnapshotPaletteLambda;
import unnamed.AssertionHelper;
import unnamed.RowContentScopeImpl;
import unnamed.ComposerHandleImpl;
import unnamed.SnapshotRecomposeLambda;
import unnamed.FontWeightValue;
import unnamed.ColorUtils;
import unnamed.FailureUtils;
import unnamed.TextStyleSpec;
import unnamed.WeatherUtils2;
import unnamed.ComposableLambdas;

public final class IxvatoSlimWidgetKt {
    /**
     * Entry point for the slim layout; the restart group opened here is closed after either
     * branch, and the restart scope then gets a block that re-enters this method with the same
     * context, snapshot and original changed bits.
     */
    static final void SlimWidgetContent(Context context, IxvatoWidgetSnapshot ixvatoWidgetSnapshot, ComposerHandle composerHandle, int changed) {
        int dirty;
        ComposerHandleImpl composer = (ComposerHandleImpl) composerHandle;
        composer.startRestartGroup(-1694192382);
        // Bits 6 of changed describe the context slot; when the caller gave no answer, the
        // composer is asked, and dirty gets 4 if the instance changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for the snapshot slot in bits 48: bit 64 chooses instance comparison over
        // equality, and the result is 32 for changed or 16 for unchanged.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(ixvatoWidgetSnapshot) : composer.changedInstance(ixvatoWidgetSnapshot)) ? 32 : 16;
        }
        // 19 masks bit 0 and the two "unchanged" bits; the value is 18 only when both arguments
        // reported unchanged and bit 0 is clear, which is the one case that passes false here.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            WidgetPalette defaultPalette = WidgetPalettes.DEFAULT;
            final WidgetPalette palette = WidgetPalettes.forWeather(ixvatoWidgetSnapshot.getWeatherState(), ixvatoWidgetSnapshot.isNight());
            // The accent colour has one fixed ARGB value for dark palettes and another for light
            // ones; it is captured by the content lambda along with the palette.
            final long accentColor = ColorUtils.fromArgb(palette.isDark ? 4286497010L : 4281233315L);
            String locationId = ixvatoWidgetSnapshot.getLocationId();
            WeatherCode weatherState = ixvatoWidgetSnapshot.getWeatherState();
            int backgroundRes;
            // Background drawable for each weather state
            switch (weatherState.ordinal()) {
                case 0:
                    backgroundRes = 2131099741;
                    break;
                case 1:
                    backgroundRes = 2131099745;
                    break;
                case 2:
                    backgroundRes = 2131099744;
                    break;
                case 3:
                    backgroundRes = 2131099746;
                    break;
                case 4:
                    backgroundRes = 2131099747;
                    break;
                case 5:
                    backgroundRes = 2131099749;
                    break;
                case 6:
                    backgroundRes = 2131099750;
                    break;
                case 7:
                    backgroundRes = 2131099748;
                    break;
                case 8:
                    backgroundRes = 2131099742;
                    break;
                case 9:
                    backgroundRes = 2131099743;
                    break;
                default:
                    AssertionHelper.noMatchingBranch();
                    return;
            }
            // The background, a horizontal scrim chosen from the same weather state and night
            // flag, and a 20.0F value go to the shared container, with the slim content passed as
            // a keyed lambda that holds the snapshot, palette and accent colour.
            IxvatoWidgetComponentsKt.StyleAWidgetContainer_WH_ejsw(context, locationId, backgroundRes, IxvatoWidgetComponentsKt.widgetHorizontalScrimRes(ixvatoWidgetSnapshot.getWeatherState(), ixvatoWidgetSnapshot.isNight()), 20.0F, ComposableLambdas.composableLambda(-1773560219, new SlimContainerLambda(ixvatoWidgetSnapshot, palette, accentColor, (byte) 0), composer), composer, (dirty & 14) | 221184, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SnapshotRecomposeLambda(context, ixvatoWidgetSnapshot, changed, (byte) 2);
        }
    }

    /**
     * Lays out one row that fills its container, padded 14 horizontally and 8 vertically, holding
     * slim content variant 2; this method does no dirty check of its own, so only bits 0 and 1 of
     * changed decide whether it skips.
     */
    private static final UnitValue scrimContainerContent(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, ComposerHandle composerHandle, int changed) {
        ComposerHandleImpl composer = (ComposerHandleImpl) composerHandle;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            WeatherUtils2.row(WeatherUtils2.padding(WeatherUtils.fillMax(BaseModifier.INSTANCE), 14.0F, 8.0F), 0, 1, ComposableLambdas.composableLambda(1803674313, new SlimPaletteLambda(ixvatoWidgetSnapshot, palette, accentColor, (byte) 2), composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The row scope is the only argument checked for changes here, giving 4 or 2 in dirty; the
     * snapshot, palette and colour are captured values and are not compared.
     */
    private static final UnitValue timestampFooterContent(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, RowContentScope rowScope, ComposerHandle composerHandle, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? ((ComposerHandleImpl) composerHandle).changed(rowScope) : ((ComposerHandleImpl) composerHandle).changedInstance(rowScope)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        ComposerHandleImpl composer = (ComposerHandleImpl) composerHandle;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The left part has a fixed width of 198, and a spacer that takes the row scope's
            // weight modifier sits between it and the refresh timestamp.
            WeatherUtils2.row(WeatherUtils.width(198.0F), 0, 1, ComposableLambdas.composableLambda(882513965, new SlimPaletteLambda(ixvatoWidgetSnapshot, palette, accentColor, (byte) 0), composer), composer, 3072, 2);
            WeatherUtils.spacer(((RowContentScopeImpl) rowScope).weightModifier(), composer, 0);
            IxvatoWidgetComponentsKt.WidgetRefreshTimestamp(ixvatoWidgetSnapshot.getUpdatedTimeLabel(), ixvatoWidgetSnapshot.getLocationId(), palette, true, composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the big temperature, a 10-wide gap, then a column holding slim content variant 1 that
     * takes the rest of the row through the weight modifier.
     */
    private static final UnitValue temperatureLineContent(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, RowContentScope rowScope, ComposerHandle composerHandle, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? ((ComposerHandleImpl) composerHandle).changed(rowScope) : ((ComposerHandleImpl) composerHandle).changedInstance(rowScope)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        ComposerHandleImpl composer = (ComposerHandleImpl) composerHandle;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The degree sign is appended with no unit letter, so a temperature of 21 shows as
            // "21°".
            String str = ixvatoWidgetSnapshot.getTemperatureC() + "°";
            long textColor = palette.primaryTextColor;
            FailureUtils.text(str, null, new TextStyleSpec(new FixedColor(textColor), new TextSize(SerializerLookup.sp(30)), new FontWeightValue(700), 120), 1, composer, 3072);
            WeatherUtils.spacer(WeatherUtils.width(10.0F), composer, 0);
            Equality.column(((RowContentScopeImpl) rowScope).weightModifier(), 0, ComposableLambdas.composableLambda(-1808449885, new SlimPaletteLambda(ixvatoWidgetSnapshot, palette, accentColor, (byte) 1), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Stacks two rows inside the column: the first holds SnapshotPaletteLambda variant 9, which
     * gets no accent colour, and the second holds slim content variant 3; the column scope is
     * never compared, so only bits 16 and 1 of changed matter.
     */
    private static final UnitValue bodyRowsContent(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, ColumnContentScope columnScope, ComposerHandle composerHandle, int changed) {
        ComposerHandleImpl composer = (ComposerHandleImpl) composerHandle;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            WeatherUtils2.row(null, 0, 1, ComposableLambdas.composableLambda(-443155705, new SnapshotPaletteLambda(ixvatoWidgetSnapshot, palette, (byte) 9), composer), composer, 3072, 3);
            WeatherUtils2.row(null, 0, 1, ComposableLambdas.composableLambda(-972528194, new SlimPaletteLambda(ixvatoWidgetSnapshot, palette, accentColor, (byte) 3), composer), composer, 3072, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the city name in bold 16sp primary text, then a 9-sized alert dot after a 5-wide gap
     * only when the snapshot has an active alert severity.
     */
    private static final UnitValue cityNameLineContent(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, RowContentScope rowScope, ComposerHandle composerHandle, int changed) {
        ComposerHandleImpl composer = (ComposerHandleImpl) composerHandle;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String cityName = ixvatoWidgetSnapshot.getCityName();
            long textColor = palette.primaryTextColor;
            FailureUtils.text(cityName, null, new TextStyleSpec(new FixedColor(textColor), new TextSize(SerializerLookup.sp(16)), new FontWeightValue(700), 120), 1, composer, 3072);
            if (ixvatoWidgetSnapshot.getActiveAlertSeverity() != null) {
                // Both branches open and close a replace group, each with its own key, even when
                // the group is empty; this keeps the group layout distinct for the alert and
                // no-alert cases.
                composer.startReplaceGroup(678348501);
                WeatherUtils.spacer(WeatherUtils.width(5.0F), composer, 0);
                IxvatoWidgetComponentsKt.WidgetAlertDot_rAjV9yQ(ixvatoWidgetSnapshot.getActiveAlertSeverity(), 9.0F, composer, 48, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(678538779);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the condition label in secondary colour at 12.5sp, weight 500, followed by the next
     * rain chance in the accent colour when one is present.
     */
    private static final UnitValue conditionLineContent(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, RowContentScope rowScope, ComposerHandle composerHandle, int changed) {
        ComposerHandleImpl composer = (ComposerHandleImpl) composerHandle;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            FailureUtils.text(ixvatoWidgetSnapshot.getConditionLabel(), null, new TextStyleSpec(new FixedColor(palette.secondaryTextColor), new TextSize(SerializerLookup.fractionalSp(12.5)), new FontWeightValue(500), 120), 1, composer, 3072);
            if (ixvatoWidgetSnapshot.getNextRainPercent() != null) {
                composer.startReplaceGroup(1262458741);
                WeatherUtils.spacer(WeatherUtils.width(5.0F), composer, 0);
                // The char '%' is appended after a String, so it joins as text; a rain chance of
                // 40 renders as "💧40%".
                FailureUtils.text("💧" + ixvatoWidgetSnapshot.getNextRainPercent() + '%', null, new TextStyleSpec(new FixedColor(accentColor), new TextSize(SerializerLookup.sp(12)), new FontWeightValue(700), 120), 1, composer, 3072);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1262995940);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Re-entry used by the restart block: it ORs bit 0 into the original changed value before
     * updateChangedFlags, and it ignores the trailing argument.
     */
    private static final UnitValue recomposeContentImpl(Context context, IxvatoWidgetSnapshot ixvatoWidgetSnapshot, int changed, ComposerHandle composerHandle, int unusedChanged) {
        SlimWidgetContent(context, ixvatoWidgetSnapshot, composerHandle, FailureUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Public forwarder to conditionLineContent with identical arguments.
     */
    public static UnitValue conditionLineLambda(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, RowContentScope rowScope, ComposerHandle composerHandle, int changed) {
        return conditionLineContent(ixvatoWidgetSnapshot, palette, accentColor, rowScope, composerHandle, changed);
    }

    /**
     * Public forwarder to temperatureLineContent with identical arguments.
     */
    public static UnitValue temperatureLineLambda(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, RowContentScope rowScope, ComposerHandle composerHandle, int changed) {
        return temperatureLineContent(ixvatoWidgetSnapshot, palette, accentColor, rowScope, composerHandle, changed);
    }

    /**
     * Public forwarder to cityNameLineContent; it takes no accent colour because that line does
     * not use one.
     */
    public static UnitValue cityNameLineLambda(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, RowContentScope rowScope, ComposerHandle composerHandle, int changed) {
        return cityNameLineContent(ixvatoWidgetSnapshot, palette, rowScope, composerHandle, changed);
    }

    /**
     * Public forwarder to timestampFooterContent with identical arguments.
     */
    public static UnitValue timestampFooterLambda(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, RowContentScope rowScope, ComposerHandle composerHandle, int changed) {
        return timestampFooterContent(ixvatoWidgetSnapshot, palette, accentColor, rowScope, composerHandle, changed);
    }

    /**
     * Public forwarder to recomposeContentImpl; it passes unusedChanged through, and the target
     * ignores it.
     */
    public static UnitValue recomposeLambda(Context context, IxvatoWidgetSnapshot ixvatoWidgetSnapshot, int changed, ComposerHandle composerHandle, int unusedChanged) {
        return recomposeContentImpl(context, ixvatoWidgetSnapshot, changed, composerHandle, unusedChanged);
    }

    /**
     * Public forwarder to scrimContainerContent with identical arguments.
     */
    public static UnitValue scrimContainerLambda(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, ComposerHandle composerHandle, int changed) {
        return scrimContainerContent(ixvatoWidgetSnapshot, palette, accentColor, composerHandle, changed);
    }

    /**
     * Public forwarder to bodyRowsContent with identical arguments.
     */
    public static UnitValue bodyRowsLambda(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, WidgetPalette palette, long accentColor, ColumnContentScope columnScope, ComposerHandle composerHandle, int changed) {
        return bodyRowsContent(ixvatoWidgetSnapshot, palette, accentColor, columnScope, composerHandle, changed);
    }
}
