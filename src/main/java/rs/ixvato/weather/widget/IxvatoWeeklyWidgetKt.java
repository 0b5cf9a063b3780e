/*
 * Draws the weekly weather widget from a IxvatoWidgetSnapshot. WeeklyWidgetContent derives a color
 * set from the weather state and night flag. It maps the state's ordinal to a background resource
 * and hands a container the background, a matching vertical scrim resource and a content lambda.
 * Nested content is built from the widget lambda classes tagged by a byte, plus the Impl methods
 * below, which all receive the same snapshot (or day item), colors and accent color. Each body
 * method computes flags from changed, asks composerImpl.O whether to emit, and otherwise calls skipToGroupEnd.
 * The public methods only forward to the private Impl methods.
 */
package rs.ixvato.weather.widget;

import android.content.Context;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.Dimension;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import unnamed.AssertionHelper;
import unnamed.ColorUtils;
import unnamed.ColumnContentScope;
import unnamed.ColumnLayout;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.FailureUtils;
import unnamed.FixedColor;
import unnamed.FontWeightValue;
import unnamed.RowContentScope;
import unnamed.RowContentScopeImpl;
import unnamed.SlimContainerLambda;
import unnamed.SlimPaletteLambda;
import unnamed.SpacerModifier;
import unnamed.TextSize;
import unnamed.TextStyle;
import unnamed.WeatherCode;
import unnamed.WeatherUtils2;
import unnamed.WidgetColors;
import unnamed.WidgetRecomposeLambda;
import unnamed.WidgetSectionLambda;
import unnamed.WidgetThemes;
import unnamed.Modifier;

/**
 * Holds only static functions and keeps no state of its own; everything flows through arguments.
 */
public final class IxvatoWeeklyWidgetKt {
    /**
     * The dirty bits computed here decide whether the body runs, and the untouched changed value
     * is what gets stored for the restart scope at the end.
     */
    static final void WeeklyWidgetContent(Context context, IxvatoWidgetSnapshot snapshot, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1633990398);
        int dirty;
        // When bits 0x6 of changed are clear, changedInstance(context) decides the context slot: 4 if it returns
        // true, 2 otherwise. For example, changed = 0 with changedInstance true gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The snapshot slot works the same way in bits 0x30, with bit 0x40 choosing changed or changedInstance and the
        // result adding 32 or 16. For example, dirty 4 with a false answer gives 4 | 16 = 20.
        int dirtyWithSnapshot = (changed & 0x30) == 0
                ? dirty | (((changed & 0x40) == 0 ? composerImpl.changed(snapshot) : composerImpl.changedInstance(snapshot)) ? 32 : 16)
                : dirty;
        // The second argument is false only when bits 0x13 equal exactly 18 (bit 0 clear, context
        // slot 2, snapshot slot 16). For example, 20 & 0x13 = 16 makes it true, while 2 | 16 = 18
        // makes it false and leads to skipToGroupEnd.
        if (composerImpl.O(dirtyWithSnapshot & 1, (dirtyWithSnapshot & 0x13) != 18)) {
            WidgetColors baseColors = WidgetThemes.DEFAULT_COLORS;
            WidgetColors colors = WidgetThemes.select(snapshot.getWeatherState(), snapshot.isNight());
            // colors.isDark picks which of two constant color values becomes the accent used by the
            // nested text.
            long accentColor = ColorUtils.fromArgb(colors.isDark ? 4286497010L : 4281233315L);
            String locationId = snapshot.getLocationId();
            WeatherCode weatherState = snapshot.getWeatherState();
            // Background drawable for each weather state
            int backgroundRes;
            // Ordinals 0 to 9 each have a case. Any other ordinal reaches default, which calls
            // noWhenBranchMatched() and returns before the restart-scope step at the end. A new WeatherCode constant
            // therefore needs a case added here.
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
                    AssertionHelper.noWhenBranchMatched();
                    return;
            }
            // The scrim is derived from the same state and night flag as the background, so the
            // two always match. dirtyWithSnapshot & 0xe passes on only the context slot bits; for
            // example, 20 & 0xe = 4, giving a final flag value of 4 | 0x36000.
            IxvatoWidgetComponentsKt.StyleAWidgetContainer_WH_ejsw(context, locationId, backgroundRes,
                    IxvatoWidgetComponentsKt.widgetVerticalScrimRes(snapshot.getWeatherState(), snapshot.isNight()),
                    22.0F, ComposableLambdas.rememberLambda(-1586310939, new SlimContainerLambda(snapshot, colors, accentColor, (byte) 1), composerImpl),
                    composerImpl, dirtyWithSnapshot & 0xe | 0x36000, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This runs after both the draw and the skip branch. If endRestartGroup() returns a scope, its d field gets
        // a WidgetRecomposeLambda holding context, snapshot and the original changed value, tagged 3.
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new WidgetRecomposeLambda(context, snapshot, changed, (byte) 3);
        }
    }

    /**
     * No scope parameter is tracked, so only bits 0x3 matter: drawing is skipped only when changed
     * & 3 equals 2. The card uses a modifier built from Modifier.EMPTY through fillMaxSize and padded with 14 and
     * 10 through WeatherUtils2.padding, and its content is the SlimPaletteLambda tagged 4.
     */
    private static final Unit weeklyCardContentImpl(IxvatoWidgetSnapshot snapshot, WidgetColors colors, long accentColor,
            Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            ColumnLayout.column(WeatherUtils2.padding(SizeModifiersKt.fillMaxSize(Modifier.EMPTY), 14.0F, 10.0F), 0,
                    ComposableLambdas.rememberLambda(-440325797, new SlimPaletteLambda(snapshot, colors, accentColor, (byte) 4), composerImpl),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit weeklyHeaderColumnImpl(IxvatoWidgetSnapshot snapshot, WidgetColors colors, long accentColor,
            ColumnContentScope scope, Composer composer, int changed) {
        // The scope slot is filled in the same way as the context slot in WeeklyWidgetContent: bit
        // 8 chooses changed or changedInstance, adding 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(scope)
                    : ((ComposerImpl) composer).changedInstance(scope)) ? 4 : 2;
        }
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Order matters here: the WidgetSectionLambda block tagged 12 comes first, then a Spacer with a SpacerModifier between
        // the two blocks, then the SlimPaletteLambda block tagged 5.
        if (composerImpl.O(forceFlag, shouldCompose)) {
            Modifier modifier = Modifier.EMPTY;
            WeatherUtils2.row(SizeModifiersKt.fillMaxWidth(modifier), 0, 0, ComposableLambdas.rememberLambda(-1288638017, new WidgetSectionLambda(snapshot, colors, (byte) 12), composerImpl),
                    composerImpl, 3072, 2);
            SpacerKt.Spacer(new SpacerModifier(Dimension.Expand), composerImpl, 0);
            WeatherUtils2.row(SizeModifiersKt.fillMaxWidth(modifier), 0, 1,
                    ComposableLambdas.rememberLambda(887261558, new SlimPaletteLambda(snapshot, colors, accentColor, (byte) 5), composerImpl),
                    composerImpl, 3072, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit heroContentImpl(IxvatoWidgetSnapshot snapshot, WidgetColors colors, RowContentScope scope, Composer composer,
            int changed) {
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(scope)
                    : ((ComposerImpl) composer).changedInstance(scope)) ? 4 : 2;
        }
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            // The first block gets a modifier from SizeModifiersKt.width(134.0F). The scope's default weight placed
            // between the blocks comes from casting scope to RowContentScopeImpl, so any row scope passed
            // here must be one.
            ColumnLayout.column(SizeModifiersKt.width(134.0F), 0, ComposableLambdas.rememberLambda(553581749, new WidgetSectionLambda(snapshot, colors, (byte) 10), composerImpl),
                    composerImpl, 3072, 6);
            SpacerKt.Spacer(((RowContentScopeImpl) scope).defaultWeight(), composerImpl, 0);
            ColumnLayout.column(null, 2, ComposableLambdas.rememberLambda(801345452, new WidgetSectionLambda(snapshot, colors, (byte) 11), composerImpl), composerImpl,
                    3072, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit conditionLabelTextImpl(IxvatoWidgetSnapshot snapshot, WidgetColors colors, ColumnContentScope scope,
            Composer composer, int changed) {
        // The scope parameter is never read, and the body runs unless changed & 0x11 equals 16.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            // The WidgetSectionLambda block tagged 13 is emitted before the label, so it sits ahead of the
            // condition text.
            WeatherUtils2.row(null, 0, 1, ComposableLambdas.rememberLambda(1459260441, new WidgetSectionLambda(snapshot, colors, (byte) 13), composerImpl), composerImpl,
                    3072, 3);
            String conditionLabel = snapshot.getConditionLabel();
            // The condition label uses colors.secondary at size 13 and weight 500. The other texts in this
            // file use colors.primary and weight 700.
            long labelColor = colors.secondary;
            FixedColor textColor = new FixedColor(labelColor);
            long fontSize = TextUnitKt.getSp(13);
            TextSize textSize = new TextSize(fontSize);
            FontWeightValue fontWeight = new FontWeightValue(500);
            FailureUtils.text(conditionLabel, null, new TextStyle(textColor, textSize, fontWeight, 120), 1, composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cityNameRowImpl(IxvatoWidgetSnapshot snapshot, WidgetColors colors, RowContentScope scope, Composer composer,
            int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            String cityName = snapshot.getCityName();
            long primaryColor = colors.primary;
            FixedColor textColor = new FixedColor(primaryColor);
            long fontSize = TextUnitKt.getSp(18);
            TextSize textSize = new TextSize(fontSize);
            FontWeightValue fontWeight = new FontWeightValue(700);
            FailureUtils.text(cityName, null, new TextStyle(textColor, textSize, fontWeight, 120), 1, composerImpl, 3072);
            // The dot is drawn only for a non-null severity, after a 6.0F spacer. Both branches
            // call startReplaceGroup with their own key and then end(false), so any change to one branch should keep
            // that pairing.
            if (snapshot.getActiveAlertSeverity() != null) {
                composerImpl.startReplaceGroup(-830683998);
                SpacerKt.Spacer(SizeModifiersKt.width(6.0F), composerImpl, 0);
                IxvatoWidgetComponentsKt.WidgetAlertDot_rAjV9yQ(snapshot.getActiveAlertSeverity(), 10.0F,
                        composerImpl, 48, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-830492759);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit temperatureRowImpl(IxvatoWidgetSnapshot snapshot, WidgetColors colors, ColumnContentScope scope, Composer composer,
            int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            // Integer concatenation gives, for example, a temperature of 21 the text "21°" in
            // 36-size bold.
            String temperature = snapshot.getTemperatureC() + "\u00b0";
            long primaryColor = colors.primary;
            FixedColor textColor = new FixedColor(primaryColor);
            long fontSize = TextUnitKt.getSp(36);
            TextSize textSize = new TextSize(fontSize);
            FontWeightValue fontWeight = new FontWeightValue(700);
            FailureUtils.text(temperature, null, new TextStyle(textColor, textSize, fontWeight, 120), 1, composerImpl, 3072);
            // The refresh timestamp follows the temperature and receives the updated-time label,
            // location id, colors and false, with flags 0 and 8.
            IxvatoWidgetComponentsKt.WidgetRefreshTimestamp(snapshot.getUpdatedTimeLabel(), snapshot.getLocationId(),
                    colors, false, composerImpl, 0, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dailyForecastListImpl(IxvatoWidgetSnapshot snapshot, WidgetColors colors, long accentColor,
            RowContentScope scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(scope)
                    : ((ComposerImpl) composer).changedInstance(scope)) ? 4 : 2;
        }
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            // At most four days are shown
            for (WidgetDayItem item : CollectionsKt.take(snapshot.getDailyItems(), 4)) {
                // Every shown day reuses the scope's default weight as its modifier, so the rows are
                // laid out alike. An empty daily list emits nothing.
                ColumnLayout.column(((RowContentScopeImpl) scope).defaultWeight(), 1,
                        ComposableLambdas.rememberLambda(1610604096, new SlimPaletteLambda(item, colors, accentColor, (byte) 6), composerImpl),
                        composerImpl, 3072, 2);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dayForecastRowImpl(WidgetDayItem item, WidgetColors colors, long accentColor, ColumnContentScope scope,
            Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            String shortDayLabel = item.getShortDayLabel();
            long primaryColor = colors.primary;
            FixedColor textColor = new FixedColor(primaryColor);
            long fontSize = TextUnitKt.getSp(12.5);
            TextSize textSize = new TextSize(fontSize);
            FontWeightValue fontWeight = new FontWeightValue(700);
            FailureUtils.text(shortDayLabel, null, new TextStyle(textColor, textSize, fontWeight, 120), 1, composerImpl, 3072);
            // The middle block calls dayDetailContent with rowScope cast to RowContentScope and innerChanged
            // cast to Integer.
            WeatherUtils2.row(null, 0, 1,
                    ComposableLambdas.rememberLambda(-942280284,
                    (Function3<Object, Object, Object, Object>) (rowScope, innerComposer, innerChanged) -> dayDetailContent(item, accentColor,
                    (RowContentScope) rowScope, (Composer) innerComposer, (Integer) innerChanged), composerImpl), composerImpl, 3072, 3);
            // The range shows max before min; for example, max 24 and min 15 become "24°/15°".
            String temperatureRange = item.getMaxC() + "\u00b0/" + item.getMinC() + "\u00b0";
            long rangeColor = colors.primary;
            FixedColor rangeTextColor = new FixedColor(rangeColor);
            long rangeFontSize = TextUnitKt.getSp(14);
            TextSize rangeTextSize = new TextSize(rangeFontSize);
            FontWeightValue rangeFontWeight = new FontWeightValue(700);
            FailureUtils.text(temperatureRange, null, new TextStyle(rangeTextColor, rangeTextSize, rangeFontWeight, 120), 1,
                    composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dayDetailContentImpl(WidgetDayItem item, long accentColor, RowContentScope scope, Composer composer,
            int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            String weatherSymbol = item.getWeatherSymbol();
            long symbolFontSize = TextUnitKt.getSp(14);
            TextSize symbolTextSize = new TextSize(symbolFontSize);
            // The symbol text gets a TextStyle with null color and weight and 125 as its last value,
            // plus flags 3456, unlike the 120 and 3072 used elsewhere.
            FailureUtils.text(weatherSymbol, null, new TextStyle(null, symbolTextSize, null, 125), 1, composerImpl, 3456);
            // Rain is shown only when getRainPercent is non-null; for example, 40 becomes "40%" in
            // the accent color after a 2.0F spacer. Both branches pair a distinct startReplaceGroup key with
            // end(false), as in cityNameRowImpl.
            if (item.getRainPercent() != null) {
                composerImpl.startReplaceGroup(434618060);
                SpacerKt.Spacer(SizeModifiersKt.width(2.0F), composerImpl, 0);
                String rainLabel = item.getRainPercent() + "%";
                FixedColor textColor = new FixedColor(accentColor);
                long fontSize = TextUnitKt.getSp(11.5);
                TextSize textSize = new TextSize(fontSize);
                FontWeightValue fontWeight = new FontWeightValue(700);
                FailureUtils.text(rainLabel, null, new TextStyle(textColor, textSize, fontWeight, 120), 1, composerImpl, 3072);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(435188894);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The last int is ignored. changed | 1 sets bit 0, the bit every body method passes as the
     * first argument of O, before FailureUtils.updateChangedFlags transforms it.
     */
    private static final Unit contentWithChangedFlagsImpl(Context context, IxvatoWidgetSnapshot snapshot, int changed,
            Composer composer, int unusedChanged) {
        WeeklyWidgetContent(context, snapshot, composer, FailureUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * From here on, each public method passes its arguments unchanged to the matching Impl method
     * and returns that method's Unit value.
     */
    public static Unit weeklyCardContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors, long accentColor, Composer composer,
            int changed) {
        return weeklyCardContentImpl(snapshot, colors, accentColor, composer, changed);
    }

    public static Unit cityNameRow(IxvatoWidgetSnapshot snapshot, WidgetColors colors, RowContentScope scope, Composer composer, int changed) {
        return cityNameRowImpl(snapshot, colors, scope, composer, changed);
    }

    public static Unit conditionLabelText(IxvatoWidgetSnapshot snapshot, WidgetColors colors, ColumnContentScope scope, Composer composer,
            int changed) {
        return conditionLabelTextImpl(snapshot, colors, scope, composer, changed);
    }

    public static Unit weeklyHeaderColumn(IxvatoWidgetSnapshot snapshot, WidgetColors colors, long accentColor, ColumnContentScope scope,
            Composer composer, int changed) {
        return weeklyHeaderColumnImpl(snapshot, colors, accentColor, scope, composer, changed);
    }

    public static Unit heroContent(IxvatoWidgetSnapshot snapshot, WidgetColors colors, RowContentScope scope, Composer composer, int changed) {
        return heroContentImpl(snapshot, colors, scope, composer, changed);
    }

    public static Unit temperatureRow(IxvatoWidgetSnapshot snapshot, WidgetColors colors, ColumnContentScope scope, Composer composer, int changed) {
        return temperatureRowImpl(snapshot, colors, scope, composer, changed);
    }

    public static Unit dailyForecastList(IxvatoWidgetSnapshot snapshot, WidgetColors colors, long accentColor, RowContentScope scope,
            Composer composer, int changed) {
        return dailyForecastListImpl(snapshot, colors, accentColor, scope, composer, changed);
    }

    public static Unit contentWithChangedFlags(Context context, IxvatoWidgetSnapshot snapshot, int changed,
            Composer composer, int unusedChanged) {
        return contentWithChangedFlagsImpl(context, snapshot, changed, composer, unusedChanged);
    }

    public static Unit dayForecastRow(WidgetDayItem item, WidgetColors colors, long accentColor, ColumnContentScope scope, Composer composer,
            int changed) {
        return dayForecastRowImpl(item, colors, accentColor, scope, composer, changed);
    }

    public static Unit dayDetailContent(WidgetDayItem item, long accentColor, RowContentScope scope, Composer composer, int changed) {
        return dayDetailContentImpl(item, accentColor, scope, composer, changed);
    }
}
