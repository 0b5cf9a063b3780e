/*
 * Emits an air-quality card through a composer. The card is an outer column holding a header row
 * with icon, title and index badge, then a row of two columns for the particulate readings, then a
 * description text. Every layout node follows one sequence: c0; then k with the node factory when
 * S is set, or m0 otherwise; then D for policy, locals, key and modifier; and a matching p(true)
 * after its children. Labels come from the TextProvider and colors from ThemeColors, while the
 * single index value drives the badge, level name and description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rs.ixvato.weather.domain.model.AirQualityData;

public final class AirQualityContent implements Function2 {
    public final ThemeColors styles;
    /**
     * Accent color used for the icon tint, the badge text and, through Color.copy with 0.16F, the badge
     * background.
     */
    public final long containerColor;
    public final TextProvider model;
    /**
     * Supplies europeanAqi plus the nullable pm25 and pm10 readings; a null reading is shown as an
     * em dash.
     */
    public final AirQualityData data;

    public AirQualityContent(TextProvider model, AirQualityData data, ThemeColors styles, long containerColor) {
        this.model = model;
        this.data = data;
        this.styles = styles;
        this.containerColor = containerColor;
    }

    /**
     * The second argument is an Integer of change bits, and only its low two bits are tested.
     * Example: changed 2 gives needsComposition false and forceFlag 0, while changed 3 gives true
     * and 1. When composer.O returns false the whole body is skipped and R is called instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerParam = (Composer) obj;
        int changed = (Integer) obj2;
        boolean needsComposition = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.O(forceFlag, needsComposition)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            Modifier outerModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 16.0F, 14.0F);
            SpacedArrangement columnSpacing = new SpacedArrangement(8.0F, true, new AlignmentSelector((byte) 0));
            HorizontalAlign START_TOP = Alignments.start;
            ColumnPolicy columnPolicy = ColumnLayout.policy(columnSpacing, START_TOP, composer, 6);
            // The key comes from composer.T before the node opens, and the key setter runs only
            // when S is set or L holds a different value, so an unchanged key is not rewritten.
            int columnKey = Long.hashCode(composer.T);
            PersistentCompositionLocalMap columnLocals = composer.l();
            Modifier columnModifier = ModifierSupport.materialize(composer, outerModifier);
            yx.b.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            // The calls must keep this order for every node below, because each c0 is balanced by
            // a later p(true) that closes the same node.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            LayoutSupport.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            LayoutSupport.set(composer, setLocals, columnLocals);
            Function2 setKey = ComposeUiNode.SetCompositeKeyHash;
            if (composer.S || !Intrinsics.areEqual(composer.L(), columnKey)) {
                CompositionSupport.applyKeyHash(columnKey, composer, columnKey, setKey);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            LayoutSupport.set(composer, setModifier, columnModifier);
            // Header row: icon, title and AQI badge.
            SpacedArrangement rowSpacing = new SpacedArrangement(8.0F, true, new AlignmentSelector((byte) 0));
            VerticalAlign CENTER_VERTICALLY = Alignments.centerVertically;
            RowPolicy headerPolicy = RowLayout.policy(rowSpacing, CENTER_VERTICALLY, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            PersistentCompositionLocalMap headerLocals = composer.l();
            Modifier headerModifier = ModifierSupport.materialize(composer, fillMaxWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            LayoutSupport.set(composer, setPolicy, headerPolicy);
            LayoutSupport.set(composer, setLocals, headerLocals);
            if (composer.S || !Intrinsics.areEqual(composer.L(), headerKey)) {
                CompositionSupport.applyKeyHash(headerKey, composer, headerKey, setKey);
            }
            LayoutSupport.set(composer, setModifier, headerModifier);
            Modifier titleWeight = new LayoutWeightElement(1.0F, true);
            RowPolicy titlePolicy = RowLayout.policy(new SpacedArrangement(6.0F, true, new AlignmentSelector((byte) 0)), CENTER_VERTICALLY, composer, 54);
            int titleKey = Long.hashCode(composer.T);
            PersistentCompositionLocalMap titleLocals = composer.l();
            Modifier titleModifier = ModifierSupport.materialize(composer, titleWeight);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            LayoutSupport.set(composer, setPolicy, titlePolicy);
            LayoutSupport.set(composer, setLocals, titleLocals);
            if (composer.S || !Intrinsics.areEqual(composer.L(), titleKey)) {
                CompositionSupport.applyKeyHash(titleKey, composer, titleKey, setKey);
            }
            LayoutSupport.set(composer, setModifier, titleModifier);
            // The icon vector is built once and cached.
            ImageVector ecoIcon = t81.s;
            // t81.s is a static cache: the vector is built only when it is null, and every later
            // call reuses the stored value.
            if (ecoIcon == null) {
                IconBuilder iconBuilder = new IconBuilder("Rounded.Eco", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = pb3.a;
                ft2 fill = new ft2(Color.Black);
                mu0 path = new mu0((byte) 1);
                path.k(19.95F, 5.97F);
                path.f(-0.05F, -1.04F, -0.89F, -1.88F, -1.92F, -1.92F);
                path.e(17.33F, 4.02F, 16.66F, 4.0F, 16.01F, 4.0F);
                path.e(10.98F, 4.0F, 7.49F, 4.97F, 5.55F, 6.91F);
                path.f(-3.68F, 3.68F, -3.15F, 8.9F, 0.09F, 11.9F);
                path.f(0.01F, 0.0F, 0.01F, 0.0F, 0.01F, 0.0F);
                path.f(1.51F, -4.22F, 4.52F, -7.16F, 7.67F, -8.8F);
                path.f(-0.21F, 0.18F, -4.7F, 3.58F, -5.51F, 10.25F);
                path.f(1.05F, 0.48F, 2.2F, 0.75F, 3.36F, 0.75F);
                path.f(2.05F, 0.0F, 4.16F, -0.8F, 5.92F, -2.55F);
                path.e(19.28F, 16.26F, 20.23F, 12.1F, 19.95F, 5.97F);
                path.d();
                IconBuilder.addFilledPath(iconBuilder, path.a, fill);
                ecoIcon = iconBuilder.build();
                t81.s = ecoIcon;
            }
            UiModifierCompanion modifierBase = UiModifierCompanion.INSTANCE;
            Modifier iconModifier = androidx.compose.foundation.layout.SizeKt.size(modifierBase, 18.0F);
            long accent = this.containerColor;
            IconKt.Icon(ecoIcon, null, iconModifier, accent, composer, 432, 0);
            TextProvider texts = this.model;
            String title = texts.airQualityTitle();
            ProvidableCompositionLocal typographyLocal = TypographyKt.LocalTypography;
            TextStyle titleStyle = ((Typography) composer.j(typographyLocal)).titleMedium;
            ThemeColors colors = this.styles;
            TextKt.Text(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            // Closes the title row; the badge box that follows is its sibling inside the header
            // row.
            composer.p(true);
            // The modifier chain applies ClipModifiers.clip with ShapeFactory.pill() first, then
            // androidx.compose.foundation.a.b with the 0.16F accent variant, then the 10 by 4
            // spacing from b.g, in that order.
            Modifier badgeModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.a.b(ClipModifiers.clip(modifierBase, ShapeFactory.pill()),
                    Color.copy(accent, 0.16F), ModifierSupport.rectangleShape), 10.0F, 4.0F);
            BoxPolicy badgePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int badgeKey = Long.hashCode(composer.T);
            PersistentCompositionLocalMap badgeLocals = composer.l();
            Modifier badgeBoxModifier = ModifierSupport.materialize(composer, badgeModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            LayoutSupport.set(composer, setPolicy, badgePolicy);
            LayoutSupport.set(composer, setLocals, badgeLocals);
            if (composer.S || !Intrinsics.areEqual(composer.L(), badgeKey)) {
                CompositionSupport.applyKeyHash(badgeKey, composer, badgeKey, setKey);
            }
            LayoutSupport.set(composer, setModifier, badgeBoxModifier);
            Function1 aqiLabel = texts.aqiLabel();
            AirQualityData airQuality = this.data;
            int aqi = airQuality.europeanAqi;
            // aqiLabel and aqiLevelName receive the same index, and their results are joined with
            // a bullet; for example "AQI 42" and "Fair" become "AQI 42 • Fair".
            Object aqiText = aqiLabel.invoke(aqi);
            Object levelText = texts.aqiLevelName().invoke(aqi);
            String badgeText = aqiText + " \u2022 " + levelText;
            TextStyle badgeStyle = ((Typography) composer.j(typographyLocal)).labelMedium;
            TextKt.Text(badgeText, null, accent, 0L, FontWeight.SemiBold, 0L, null, 0L, 2, false, 1, 0, badgeStyle, composer, 196608, 3120, 55258);
            // The first p(true) closes the badge box and the second closes the header row.
            composer.p(true);
            composer.p(true);
            // Pollutant row with two weighted columns.
            RowPolicy pollutantPolicy = RowLayout.policy(new SpacedArrangement(16.0F, true, new AlignmentSelector((byte) 0)), Alignments.top, composer, 6);
            int pollutantKey = Long.hashCode(composer.T);
            PersistentCompositionLocalMap pollutantLocals = composer.l();
            Modifier pollutantModifier = ModifierSupport.materialize(composer, fillMaxWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            LayoutSupport.set(composer, setPolicy, pollutantPolicy);
            LayoutSupport.set(composer, setLocals, pollutantLocals);
            if (composer.S || !Intrinsics.areEqual(composer.L(), pollutantKey)) {
                CompositionSupport.applyKeyHash(pollutantKey, composer, pollutantKey, setKey);
            }
            LayoutSupport.set(composer, setModifier, pollutantModifier);
            Modifier firstWeight = new LayoutWeightElement(1.0F, true);
            dg topArrangement = y63.c_2;
            // Both pollutant columns get the same 1.0F weight modifier, top arrangement and
            // START_TOP alignment, so they differ only in the text they show.
            ColumnPolicy firstColumnPolicy = ColumnLayout.policy(topArrangement, START_TOP, composer, 0);
            int firstColumnKey = Long.hashCode(composer.T);
            PersistentCompositionLocalMap firstColumnLocals = composer.l();
            Modifier firstColumnModifier = ModifierSupport.materialize(composer, firstWeight);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            LayoutSupport.set(composer, setPolicy, firstColumnPolicy);
            LayoutSupport.set(composer, setLocals, firstColumnLocals);
            if (composer.S || !Intrinsics.areEqual(composer.L(), firstColumnKey)) {
                CompositionSupport.applyKeyHash(firstColumnKey, composer, firstColumnKey, setKey);
            }
            LayoutSupport.set(composer, setModifier, firstColumnModifier);
            String pm25Title = texts.pm25Label();
            TextStyle pm25LabelStyle = ((Typography) composer.j(typographyLocal)).labelMedium;
            TextKt.Text(pm25Title, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, pm25LabelStyle, composer, 0, 0, 65530);
            Number pm25 = airQuality.pm25;
            // Starts as the em dash and is replaced only when pm10 is non-null, so it also serves
            // as the second column's fallback.
            String pm10Estimate = "\u2014";
            String pm25Text;
            // Locale.US keeps the decimal separator a period on every device, and %.1f rounds to
            // one place: 12.345 becomes "12.3 µg/m³".
            if (pm25 != null) {
                Object[] formatArgs = new Object[1];
                double doubleValue = pm25.doubleValue();
                Locale locale = Locale.US;
                formatArgs[0] = doubleValue;
                pm25Text = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1)).concat(" \u00b5g/m\u00b3");
            } else {
                pm25Text = "\u2014";
            }
            TextStyle pm25ValueStyle = ((Typography) composer.j(typographyLocal)).titleMedium;
            TextKt.Text(pm25Text, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, pm25ValueStyle, composer, 0, 0, 65530);
            // Closes the first pollutant column.
            composer.p(true);
            Modifier secondWeight = new LayoutWeightElement(1.0F, true);
            ColumnPolicy secondColumnPolicy = ColumnLayout.policy(topArrangement, START_TOP, composer, 0);
            int secondColumnKey = Long.hashCode(composer.T);
            PersistentCompositionLocalMap secondColumnLocals = composer.l();
            Modifier secondColumnModifier = ModifierSupport.materialize(composer, secondWeight);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            LayoutSupport.set(composer, setPolicy, secondColumnPolicy);
            LayoutSupport.set(composer, setLocals, secondColumnLocals);
            if (composer.S || !Intrinsics.areEqual(composer.L(), secondColumnKey)) {
                CompositionSupport.applyKeyHash(secondColumnKey, composer, secondColumnKey, setKey);
            }
            LayoutSupport.set(composer, setModifier, secondColumnModifier);
            String pm10Title = texts.pm10Label();
            TextStyle pm10LabelStyle = ((Typography) composer.j(typographyLocal)).labelMedium;
            TextKt.Text(pm10Title, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, pm10LabelStyle, composer, 0, 0, 65530);
            Number pm10 = airQuality.pm10;
            if (pm10 != null) {
                Object[] formatArgs = new Object[1];
                double doubleValue = pm10.doubleValue();
                Locale locale = Locale.US;
                formatArgs[0] = doubleValue;
                pm10Estimate = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1)).concat(" \u00b5g/m\u00b3");
            }
            TextStyle pm10ValueStyle = ((Typography) composer.j(typographyLocal)).titleMedium;
            TextKt.Text(pm10Estimate, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, pm10ValueStyle, composer, 0, 0, 65530);
            composer.p(true);
            // The first call closes the second column and the second closes the pollutant row.
            composer.p(true);
            // The description comes from aqiDescription applied to the same index and must be a
            // String or the cast throws.
            String description = (String) texts.aqiDescription().invoke(aqi);
            TextStyle descriptionStyle = ((Typography) composer.j(typographyLocal)).bodyMedium;
            TextKt.Text(description, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composer, 0, 3120, 55290);
            // Closes the outer column, balancing the first c0 call.
            composer.p(true);
        } else {
            // Skip path: nothing is emitted, and Unit.INSTANCE is still returned.
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
