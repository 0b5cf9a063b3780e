/*
 * Renders one location's weather page as a composable body. A full-size box holds a scrolling
 * column and, over it, a top scrim whose opacity follows fadeAlpha. The column stacks a header box
 * (animated background scene plus a row with a location pill and an actions pill), optional page
 * dots, and a content column. That content column shows an error card, a loading row, or the full
 * forecast built from the WeatherBundle. Every node opens with startReusableNode and closes with
 * endGroup(true), and every optional section sits in its own replace group, so group calls must
 * stay balanced and in the same order on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import rs.ixvato.weather.domain.model.AirQualityData;
import rs.ixvato.weather.domain.model.CurrentWeather;
import rs.ixvato.weather.domain.model.DailyForecastPoint;
import rs.ixvato.weather.domain.model.HourlyForecastPoint;
import rs.ixvato.weather.domain.model.SavedLocation;
import rs.ixvato.weather.domain.model.WeatherBundle;

public final class WeatherCardContent implements TripleFunction {
    /**
     * Scroll controller handed to ScrollModifiers.scroll for the main column, so the scroll
     * position is held by the caller's object rather than by this lambda.
     */
    public final ScrollController contentAlignment;
    /**
     * Added to 20 to build the scrim's modifier at the top of the page.
     */
    public final float bottomSpacing;
    public final WeatherPalette palette;
    /**
     * Combined with fillMaxWidth to build the header box modifier that holds the background scene
     * and header row.
     */
    public final float itemSpacing;
    /**
     * Number of indicator dots; a value of 1 or less emits no dots row at all.
     */
    public final int pageCount;
    /**
     * Supplies the background effect, night flag, intensity and variation; its effect and night
     * flag also shape the condition label, the remembered alert and the summary.
     */
    public final AlertState alertState;
    public final TextProvider viewModel;
    public final SavedLocation location;
    public final Function0 onClick;
    public final Function0 onRetry;
    public final boolean showDetails;
    /**
     * Index of the highlighted dot, compared against each page index in the dots loop.
     */
    public final int selectedPage;
    public final WeatherBundle weather;
    /**
     * Only checked for null, and only when weather is null: non-null selects the error card over
     * the loading row.
     */
    public final String errorText;
    public final FunctionOne onLocationSelected;
    /**
     * When non-null, this text is shown verbatim in the update chip and the cached-age calculation
     * is skipped.
     */
    public final String iconUrl;
    public final float bottomPadding;
    public final Function0 onDetailsClick;
    /**
     * Its float value both gates the scrim (drawn only above 0.01) and scales the scrim's alpha.
     */
    public final FadeState fadeAlpha;

    public WeatherCardContent(ScrollController contentAlignment, float bottomSpacing, WeatherPalette palette, float itemSpacing, int pageCount, AlertState alertState, TextProvider viewModel, SavedLocation location, Function0 onClick, Function0 onRetry, boolean showDetails, int selectedPage, WeatherBundle weather, String errorText, FunctionOne onLocationSelected, String iconUrl, float bottomPadding, Function0 onDetailsClick, FadeState fadeAlpha) {
        this.contentAlignment = contentAlignment;
        this.bottomSpacing = bottomSpacing;
        this.palette = palette;
        this.itemSpacing = itemSpacing;
        this.pageCount = pageCount;
        this.alertState = alertState;
        this.viewModel = viewModel;
        this.location = location;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.showDetails = showDetails;
        this.selectedPage = selectedPage;
        this.weather = weather;
        this.errorText = errorText;
        this.onLocationSelected = onLocationSelected;
        this.iconUrl = iconUrl;
        this.bottomPadding = bottomPadding;
        this.onDetailsClick = onDetailsClick;
        this.fadeAlpha = fadeAlpha;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        WeatherPalette palette = this.palette;
        long backgroundColor = palette.background;
        long borderColor = palette.border;
        SavedLocation location = this.location;
        String countryCode = location.countryCode;
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        ComposeToken centerArrangement = ComposeHelpers.center;
        VerticalAlign centerVertically = Alignments.centerVertically;
        HorizontalAlign startAlign = Alignments.start;
        VerticalArrangement topArrangement = ComposeHelpers.top;
        // The body may be skipped only when the masked change bits equal 16. For changed = 16, 16
        // & 0x11 = 16, so shouldRender is false. For changed = 0 or 17, the masked value is 0 or
        // 17, so the body must run. Bit 1 is passed separately as the forced flag.
        boolean shouldRender = (changed & 0x11) != 16;
        int forced = changed & 1;
        if (composer.shouldExecute(forced, shouldRender)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            BoxAlign topStart = Alignments.topStart;
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            // Every layout node below repeats this sequence: read the key hash and local map,
            // materialize the modifier, start a reusable node, create it on first insertion or
            // reuse it, then set measure policy, locals, key hash and modifier. Keep the sequence
            // intact when adding nodes.
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ModifierSupport.materialize(composer, fillMaxSize);
            NodeConstructor constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            LayoutSupport.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            LayoutSupport.set(composer, setLocalMap, boxLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only while inserting or when the remembered value no longer
            // equals it, so an unchanged node is not updated again.
            if (composer.inserting || !ComposeUtils.valueEquals(composer.rememberedValue(), boxKeyHash)) {
                CompositionSupport.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            LayoutSupport.set(composer, setModifier, boxModifier);

            // The scrolling column is the outer box's first child and holds everything except the
            // scrim.
            UiModifier scrollModifier = ScrollModifiers.scroll(fillMaxSize, this.contentAlignment);
            ColumnPolicy columnPolicy = ColumnLayout.policy(topArrangement, startAlign, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierSupport.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutSupport.set(composer, setMeasurePolicy, columnPolicy);
            LayoutSupport.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !ComposeUtils.valueEquals(composer.rememberedValue(), columnKeyHash)) {
                CompositionSupport.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            LayoutSupport.set(composer, setModifier, columnModifier);

            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            UiModifier headerBoxSize = androidx.compose.foundation.layout.SizeKt.height(fillMaxWidth, this.itemSpacing);
            BoxPolicy headerBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int headerBoxKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap headerBoxLocals = composer.currentLocalMap();
            UiModifier headerBoxModifier = ModifierSupport.materialize(composer, headerBoxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutSupport.set(composer, setMeasurePolicy, headerBoxPolicy);
            LayoutSupport.set(composer, setLocalMap, headerBoxLocals);
            if (composer.inserting || !ComposeUtils.valueEquals(composer.rememberedValue(), headerBoxKeyHash)) {
                CompositionSupport.applyKeyHash(headerBoxKeyHash, composer, headerBoxKeyHash, setKeyHash);
            }
            LayoutSupport.set(composer, setModifier, headerBoxModifier);

            AlertState alertState = this.alertState;
            WeatherCode effect = alertState.effect;
            boolean isNight = alertState.isNight;
            // Drawn before the header row inside the same box, so the row sits on top of the
            // scene, which fills with the palette background.
            WeatherBackground.scene(effect, isNight, alertState.intensity, alertState.variation, fillMaxSize, palette.background, null, composer, 24576);

            UiModifier headerPadding = androidx.compose.foundation.layout.PaddingKt.padding(InsetsModifiers.statusBarsPadding(fillMaxWidth), 16.0F, 10.0F);
            // The header row pushes its two pills to opposite ends with spaceBetween, centers them
            // vertically and starts below the status bar insets.
            RowPolicy headerPolicy = RowLayout.policy(ComposeHelpers.spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerModifier = ModifierSupport.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutSupport.set(composer, setMeasurePolicy, headerPolicy);
            LayoutSupport.set(composer, setLocalMap, headerLocals);
            if (composer.inserting || !ComposeUtils.valueEquals(composer.rememberedValue(), headerKeyHash)) {
                CompositionSupport.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            LayoutSupport.set(composer, setModifier, headerModifier);

            UiModifier locationSize = androidx.compose.foundation.layout.SizeKt.heightIn$default(new LayoutWeightElement(1.0F, false), 40.0F, 0.0F, 2);
            TextProvider viewModel = this.viewModel;
            // The semantics lambda is rebuilt only when viewModel or location is a different
            // instance. ComposerCompanion.EMPTY in the slot means nothing was remembered yet, as
            // on the first composition. Each rememberedValue call reads the next slot, so
            // remembered values must be read in the same order on every pass.
            boolean semanticsChanged = composer.changedInstance(viewModel) | composer.changedInstance(location);
            Object semantics = composer.rememberedValue();
            ComposeToken empty = ComposerCompanion.EMPTY;
            if (semanticsChanged || semantics == empty) {
                semantics = new TextLocationLambda(viewModel, location, (byte) 12);
                composer.updateRememberedValue(semantics);
            }
            UiModifier locationModifier = SemanticsModifiers.semantics(locationSize, true, (FunctionOne) semantics);
            Function0 onClick = this.onClick;
            // The location pill takes the leftover width through weight 1 and receives onClick.
            // Its border uses the border color at alpha 0.7.
            SurfaceLayout.surface(androidx.compose.foundation.a.e(locationModifier, null, onClick, 15), ShapeFactory.pill(), palette.pillBackground, 0L, 0.0F, ComposeHelpers.borderStroke(ColorValue.withAlpha(borderColor, 0.7F), 1.0F),
                    ComposeHelpers.composableLambda(185860172, new LocationPaletteLambda(location, palette, (byte) 10), composer), composer, 12582912, 56);
            LayoutSupport.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(10.0F));
            // The actions pill has no modifier of its own and passes onClick, onRetry, the view
            // model, palette and showDetails into HeaderActionsContent.
            SurfaceLayout.surface(null, ShapeFactory.pill(), palette.pillBackground, 0L, 0.0F, ComposeHelpers.borderStroke(ColorValue.withAlpha(borderColor, 0.7F), 1.0F),
                    ComposeHelpers.composableLambda(-873818685, new HeaderActionsContent(onClick, this.onRetry, viewModel, palette, this.showDetails), composer), composer, 12582912, 57);
            // Closes the header row, then the header box.
            composer.endGroup(true);
            composer.endGroup(true);

            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            int pageCount = this.pageCount;
            // Page indicator dots, only when there is more than one location
            if (pageCount > 1) {
                // Each branch opens a replace group with its own key, and the else branch opens an
                // empty one, so switching between one and several pages replaces this group
                // instead of shifting the groups after it.
                composer.startReplaceGroup(184335954);
                UiModifier dotsPadding = androidx.compose.foundation.layout.PaddingKt.padding$default(fillMaxWidth, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                RowPolicy dotsPolicy = RowLayout.policy(centerArrangement, Alignments.top, composer, 6);
                int dotsKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap dotsLocals = composer.currentLocalMap();
                UiModifier dotsModifier = ModifierSupport.materialize(composer, dotsPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                LayoutSupport.set(composer, setMeasurePolicy, dotsPolicy);
                LayoutSupport.set(composer, setLocalMap, dotsLocals);
                if (composer.inserting || !ComposeUtils.valueEquals(composer.rememberedValue(), dotsKeyHash)) {
                    CompositionSupport.applyKeyHash(dotsKeyHash, composer, dotsKeyHash, setKeyHash);
                }
                LayoutSupport.set(composer, setModifier, dotsModifier);
                composer.startReplaceGroup(-197067537);
                // Emits one dot per page. The dot whose index equals selectedPage gets 7 instead
                // of 5 and the accent color; the rest use textSecondary at alpha 0.35. With
                // pageCount 3 and selectedPage 1, dots 0 and 2 are dim and dot 1 is highlighted. A
                // selectedPage outside 0..pageCount-1 highlights none.
                for (int page = 0; page < pageCount; page++) {
                    UiModifier dotPadding = androidx.compose.foundation.layout.PaddingKt.padding$default(modifierBase, 3.0F, 0.0F, 2);
                    int selectedPage = this.selectedPage;
                    BoxLayout.box(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.size(dotPadding,
                            page == selectedPage ? 7.0F : 5.0F), ShapeFactory.circle), page == selectedPage ? palette.accent : ColorValue.withAlpha(palette.textSecondary, 0.35F), ModifierSupport.rectangleShape), composer, 0);
                }
                // Ends the loop's group, then the dots row node, then the replace group opened for
                // pageCount > 1.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(185144155);
                composer.endGroup(false);
            }

            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            UiModifier contentPadding = androidx.compose.foundation.layout.PaddingKt.padding$default(fillWidth, 18.0F, 0.0F, 2);
            // The content column spaces its children 12 apart; every section up to the scrim is
            // emitted inside it.
            ColumnPolicy contentPolicy = ColumnLayout.policy(new SpacedArrangement(12.0F, true, new AlignmentSelector((byte) 0)), startAlign, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap contentLocals = composer.currentLocalMap();
            UiModifier contentModifier = ModifierSupport.materialize(composer, contentPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutSupport.set(composer, setMeasurePolicy, contentPolicy);
            LayoutSupport.set(composer, setLocalMap, contentLocals);
            if (composer.inserting || !ComposeUtils.valueEquals(composer.rememberedValue(), contentKeyHash)) {
                CompositionSupport.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            LayoutSupport.set(composer, setModifier, contentModifier);

            WeatherBundle weather = this.weather;
            // Without a bundle, the page shows either an error card or a loading row. Only whether
            // errorText is null decides which, and the error card receives onDetailsClick.
            if (weather == null) {
                composer.startReplaceGroup(-1893096655);
                if (this.errorText != null) {
                    composer.startReplaceGroup(-1893061005);
                    SurfaceLayout.surface(fillWidth, ShapeFactory.rounded(20.0F), palette.cardBackground, 0L, 0.0F, ComposeHelpers.borderStroke(borderColor, 1.0F),
                            ComposeHelpers.composableLambda(1988212686, new ErrorCardContent(viewModel, palette, this.onDetailsClick, (byte) 0), composer), composer, 12582918, 56);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1891939208);
                    UiModifier loadingPadding = androidx.compose.foundation.layout.PaddingKt.padding$default(fillWidth, 0.0F, 28.0F, 1);
                    RowPolicy loadingPolicy = RowLayout.policy(centerArrangement, centerVertically, composer, 54);
                    int loadingKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap loadingLocals = composer.currentLocalMap();
                    UiModifier loadingModifier = ModifierSupport.materialize(composer, loadingPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    LayoutSupport.set(composer, setMeasurePolicy, loadingPolicy);
                    LayoutSupport.set(composer, setLocalMap, loadingLocals);
                    if (composer.inserting || !ComposeUtils.valueEquals(composer.rememberedValue(), loadingKeyHash)) {
                        CompositionSupport.applyKeyHash(loadingKeyHash, composer, loadingKeyHash, setKeyHash);
                    }
                    LayoutSupport.set(composer, setModifier, loadingModifier);
                    // The loading row shows a progress spinner in the accent color, a spacer, then
                    // the view model's loading text in body style and textSecondary.
                    ProgressIndicators.circular(androidx.compose.foundation.layout.SizeKt.size(modifierBase, 22.0F), palette.accent, 2.5F, 0L, 0, composer, 390, 24);
                    LayoutSupport.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(12.0F));
                    String loadingText = viewModel.loadingText();
                    TextStyleSpec bodyStyle = ((TypographySet) composer.consume(TypographyLocals.localTypography)).body;
                    TextLayout.text(loadingText, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                List alerts = weather.alerts;
                List daily = weather.daily;
                CurrentWeather current = weather.current;
                List hourly = weather.hourly;
                AirQualityData airQuality = weather.airQuality;
                composer.startReplaceGroup(-1890704168);
                // today is the first daily point and is null when daily is empty. It drives the
                // high/low suffix and is passed on to the detail cards.
                DailyForecastPoint today = (DailyForecastPoint) ListOps.firstOrNull(daily);
                WeatherCode currentEffect = alertState.effect;
                WeatherCode kosavaEffect = WeatherCode.RAIN_WIND_KOSAVA;
                boolean kosava;
                // A south-easterly wind in Serbia is labelled as kosava
                if (currentEffect == kosavaEffect && TextCompare.equals(countryCode, "RS", true)) {
                    int windDirection = current.windDirection;
                    // The range is half-open: directions 100 through 165 count, so 120 sets kosava
                    // and 166 does not. Outside RS, or with any other effect, the flag stays
                    // false.
                    if (100 <= windDirection && windDirection < 166) {
                        kosava = true;
                    } else {
                        kosava = false;
                    }
                } else {
                    kosava = false;
                }
                VerticalAlign bottomAlign = Alignments.bottom;
                RowPolicy temperaturePolicy = RowLayout.policy(ComposeHelpers.start, bottomAlign, composer, 48);
                int temperatureKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap temperatureLocals = composer.currentLocalMap();
                UiModifier temperatureModifier = ModifierSupport.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                LayoutSupport.set(composer, setMeasurePolicy, temperaturePolicy);
                LayoutSupport.set(composer, setLocalMap, temperatureLocals);
                if (composer.inserting || !ComposeUtils.valueEquals(composer.rememberedValue(), temperatureKeyHash)) {
                    CompositionSupport.applyKeyHash(temperatureKeyHash, composer, temperatureKeyHash, setKeyHash);
                }
                LayoutSupport.set(composer, setModifier, temperatureModifier);
                // Rounds to the nearest integer and appends a degree sign, so 21.6 is shown as
                // 22°.
                String temperatureText = Rounding.roundToInt(current.temperature) + "\u00b0";
                CompositionLocalKey typographyKey = TypographyLocals.localTypography;
                TextStyleSpec displayStyle = ((TypographySet) composer.consume(typographyKey)).display;
                TextLayout.text(temperatureText, null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, displayStyle, composer, 0, 3072, 57338);
                LayoutSupport.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(12.0F));
                // The row aligns children to the bottom, so this column lines up with the base of
                // the large temperature text and takes the remaining width through weight 1.
                UiModifier descriptionPadding = androidx.compose.foundation.layout.PaddingKt.padding$default(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 0.0F,
                        10.0F, 7);
                ColumnPolicy descriptionPolicy = ColumnLayout.policy(topArrangement, startAlign, composer, 0);
                int descriptionKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap descriptionLocals = composer.currentLocalMap();
                UiModifier descriptionModifier = ModifierSupport.materialize(composer, descriptionPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                LayoutSupport.set(composer, setMeasurePolicy, descriptionPolicy);
                LayoutSupport.set(composer, setLocalMap, descriptionLocals);
                if (composer.inserting || !ComposeUtils.valueEquals(composer.rememberedValue(), descriptionKeyHash)) {
                    CompositionSupport.applyKeyHash(descriptionKeyHash, composer, descriptionKeyHash, setKeyHash);
                }
                LayoutSupport.set(composer, setModifier, descriptionModifier);
                // The label depends on the condition code, the night flag and the kosava flag
                // computed above.
                String conditionText = viewModel.conditionLabel(current.conditionCode, isNight, kosava);
                String rangeText;
                // The suffix exists only when there is a first daily point. For example, max 24.4
                // and min 13.6 pass 24 and 14 to highLowFormatter, and the result is prefixed with
                // a spaced bullet. Otherwise the line is the condition alone.
                if (today != null) {
                    rangeText = " \u2022 " + viewModel.highLowFormatter().invoke(Rounding.roundToInt(today.maxTemperature), Rounding.roundToInt(today.minTemperature));
                } else {
                    rangeText = "";
                }
                String summaryLine = conditionText.concat(rangeText);
                TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).title;
                TextLayout.text(summaryLine, null, palette.textPrimary, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 3120, 55290);
                // Rounds feelsLike and passes humidity unchanged to the formatter.
                String feelsLikeText = (String) viewModel.feelsLikeFormatter().invoke(Rounding.roundToInt(current.feelsLike), current.humidity);
                TextStyleSpec captionStyle = ((TypographySet) composer.consume(typographyKey)).caption;
                TextLayout.text(feelsLikeText, null, palette.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 3120, 55290);
                // Closes the description column, then the temperature row.
                composer.endGroup(true);
                composer.endGroup(true);
                if (!alerts.isEmpty()) {
                    composer.startReplaceGroup(-1888077910);
                    FunctionOne onLocationSelected = this.onLocationSelected;
                    // The alert tap callback is rebuilt only when onLocationSelected changes or
                    // weather is a different instance; it pairs that callback with the current
                    // bundle.
                    boolean callbackChanged = composer.changed(onLocationSelected) | composer.changedInstance(weather);
                    Object callback = composer.rememberedValue();
                    if (callbackChanged || callback == empty) {
                        callback = new ForecastCallback(onLocationSelected, weather, (byte) 16);
                        composer.updateRememberedValue(callback);
                    }
                    AlertBanners.list(alerts, (Function0) callback, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1887867451);
                    composer.endGroup(false);
                }
                String updatedLabel = this.iconUrl;
                // Without an explicit label, cached data shows how long ago it was fetched
                if (updatedLabel == null) {
                    if (weather.isCached) {
                        long fetchedAt = weather.fetchedAt;
                        // Age in whole minutes, truncated. A fetchedAt later than the device clock
                        // would give a negative value, which is clamped to 0.
                        long minutes = (System.currentTimeMillis() - fetchedAt) / 60000L;
                        if (minutes < 0L) {
                            minutes = 0L;
                        }
                        // Under 2 minutes shows justUpdated, under 60 shows minutesAgo(minutes),
                        // and anything longer shows hoursAgo with truncated hours, so 135 minutes
                        // gives hoursAgo(2). Non-cached data gets no chip. This label is not
                        // remembered, so it is recomputed on every pass.
                        if (minutes < 2L) {
                            updatedLabel = viewModel.justUpdated();
                        } else if (minutes < 60L) {
                            updatedLabel = (String) viewModel.minutesAgo().invoke(minutes);
                        } else {
                            updatedLabel = (String) viewModel.hoursAgo().invoke(minutes / 60L);
                        }
                    } else {
                        updatedLabel = null;
                    }
                }
                if (updatedLabel != null) {
                    composer.startReplaceGroup(-1887432056);
                    SurfaceLayout.surface(null, ShapeFactory.rounded(16.0F), palette.cardBackground, 0L, 0.0F, ComposeHelpers.borderStroke(borderColor, 1.0F),
                            ComposeHelpers.composableLambda(-979546802, new UpdatedLabelContent(updatedLabel, palette, (byte) 0), composer), composer, 12582912, 57);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1886789147);
                    composer.endGroup(false);
                }
                // The hourly strip appears only when there is at least one hourly point.
                if (!hourly.isEmpty()) {
                    composer.startReplaceGroup(-1886675284);
                    ComposeUtils.hourlyForecast(hourly, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1886589755);
                    composer.endGroup(false);
                }
                // The single condition banner is recomputed only when weather, countryCode or
                // isNight changes. Checks run in priority order (strong wind, then rain, then UV),
                // and the first match wins.
                boolean alertInputsChanged = composer.changed(weather) | composer.changed(countryCode) | composer.changedBoolean(isNight);
                Object conditionAlert = composer.rememberedValue();
                if (alertInputsChanged || conditionAlert == empty) {
                    boolean night = alertState.isNight;
                    double precipitation = current.precipitation;
                    double windSpeed = current.windSpeed;
                    // Wind of 25 or more always yields a WindAlert with the rounded speed. The
                    // kosava flag here checks only RS and the 100 to 165 direction, not the
                    // effect. countryCode must be non-null on this path because equalsIgnoreCase
                    // is called on it.
                    if (windSpeed >= 25.0) {
                        boolean kosavaWind;
                        if (countryCode.equalsIgnoreCase("RS")) {
                            int windDirection = current.windDirection;
                            if (100 <= windDirection && windDirection < 166) {
                                kosavaWind = true;
                            } else {
                                kosavaWind = false;
                            }
                        } else {
                            kosavaWind = false;
                        }
                        conditionAlert = new WindAlert(Rounding.roundToInt(windSpeed), kosavaWind);
                    } else {
                        // Look at the next three hours for rain chance and amount
                        Iterable nextHours = ListOps.take(hourly, 3);
                        Iterator iterator = nextHours.iterator();
                        // Takes the highest precipitationChance among at most the first three
                        // hours. It is null when hourly is empty and then treated as 0. Chances
                        // 30, 60, 40 give 60.
                        Integer maxChance;
                        if (!iterator.hasNext()) {
                            maxChance = null;
                        } else {
                            maxChance = ((HourlyForecastPoint) iterator.next()).precipitationChance;
                            while (iterator.hasNext()) {
                                Integer chance = ((HourlyForecastPoint) iterator.next()).precipitationChance;
                                if (maxChance.compareTo(chance) < 0) {
                                    maxChance = chance;
                                }
                            }
                        }
                        int rainChance;
                        if (maxChance != null) {
                            rainChance = maxChance;
                        } else {
                            rainChance = 0;
                        }
                        // The amount prefers the three-hour sum, then current precipitation. A
                        // value that is zero, negative or NaN fails the > 0 test and falls
                        // through, and if both fail the amount is null.
                        double total = 0.0;
                        for (HourlyForecastPoint hour : (Iterable<HourlyForecastPoint>) nextHours) {
                            total += hour.precipitation;
                        }
                        Double amount = total;
                        if (!(total > 0.0)) {
                            amount = null;
                        }
                        if (amount == null) {
                            amount = precipitation;
                            if (!(precipitation > 0.0)) {
                                amount = null;
                            }
                        }
                        // Precipitation happening now, by condition code or a current
                        // precipitation of at least 0.2, lifts the chance to at least 80. A
                        // forecast max of 40 becomes 80, while 90 stays 90.
                        if (PrecipitationCodes.isPrecipitation(current.conditionCode) || precipitation >= 0.2) {
                            rainChance = Math.max(rainChance, 80);
                            conditionAlert = new RainAlert(rainChance, amount);
                        } else if (rainChance >= 50) {
                            conditionAlert = new RainAlert(rainChance, amount);
                        } else {
                            // The UV index falls back from the current value to the air-quality
                            // value, then to the first hourly value, and finally to 0 when none is
                            // present.
                            Double currentUv = current.uvIndex;
                            double uvIndex;
                            if (currentUv != null) {
                                uvIndex = currentUv;
                            } else {
                                Double fallbackUv;
                                if (airQuality != null) {
                                    fallbackUv = airQuality.uvIndex;
                                } else {
                                    fallbackUv = null;
                                }
                                if (fallbackUv == null) {
                                    HourlyForecastPoint firstHour = (HourlyForecastPoint) ListOps.firstOrNull(hourly);
                                    if (firstHour != null) {
                                        fallbackUv = firstHour.uvIndex;
                                    } else {
                                        fallbackUv = null;
                                    }
                                    if (fallbackUv == null) {
                                        uvIndex = 0.0;
                                    } else {
                                        uvIndex = fallbackUv;
                                    }
                                } else {
                                    uvIndex = fallbackUv;
                                }
                            }
                            // A UV alert needs daytime and an index of at least 6; otherwise the
                            // remembered result is null.
                            if (!night && uvIndex >= 6.0) {
                                conditionAlert = new UvAlert(uvIndex);
                            } else {
                                conditionAlert = null;
                            }
                        }
                    }
                    // null is stored as well, so a no-alert result is also reused until the keys
                    // change.
                    composer.updateRememberedValue(conditionAlert);
                }
                ConditionAlert alert = (ConditionAlert) conditionAlert;
                if (alert != null) {
                    composer.startReplaceGroup(-1885909367);
                    ConditionAlerts.banner(alert, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1885820955);
                    composer.endGroup(false);
                }
                if (airQuality != null) {
                    composer.startReplaceGroup(-1885673209);
                    DetailCards.airQuality(airQuality, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1885582875);
                    composer.endGroup(false);
                }
                // The summary is rebuilt only when weather or isNight changes, from current,
                // hourly, astronomy, alerts, air quality and the night flag.
                boolean summaryChanged = composer.changed(weather) | composer.changedBoolean(isNight);
                Object summary = composer.rememberedValue();
                if (summaryChanged || summary == empty) {
                    summary = ForecastSections.buildSummary(weather.current, weather.hourly, weather.astronomy, weather.alerts, weather.airQuality, alertState.isNight);
                    composer.updateRememberedValue(summary);
                }
                WeatherSummary weatherSummary = (WeatherSummary) summary;
                fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                // This lambda has no keys, so it is created once on first composition and reused
                // afterwards.
                Object summarySemantics = composer.rememberedValue();
                if (summarySemantics == empty) {
                    summarySemantics = new EmptySemanticsLambda((byte) 19);
                    composer.updateRememberedValue(summarySemantics);
                }
                SurfaceLayout.surface(SemanticsModifiers.semantics(fillWidth, true, (FunctionOne) summarySemantics), ShapeFactory.rounded(20.0F), palette.summaryBackground, 0L, 0.0F, ComposeHelpers.borderStroke(borderColor, 1.0F),
                        ComposeHelpers.composableLambda(-1913354244, new SummaryCardContent(viewModel, weatherSummary, palette, (byte) 3), composer), composer, 12582912, 56);
                LayoutSupport.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierBase, 6.0F));
                // The daily forecast and detail cards follow the summary; details receive today,
                // which may be null.
                ForecastSections.dailyForecast(daily, countryCode, null, composer, 0);
                DetailCards.details(weather.current, today, weather.airQuality, location.countryCode, null, composer, 0);
                // The trailing spacer is built from bottomPadding plus 24, so a bottomPadding of
                // 32 passes 56.
                LayoutSupport.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierBase, this.bottomPadding + 24.0F));
                composer.endGroup(false);
            }
            // Closes the content column, then the scrolling column. The scrim below is therefore a
            // later child of the outer box and is drawn over the scrolled content.
            composer.endGroup(true);
            composer.endGroup(true);
            FadeState fadeAlpha = this.fadeAlpha;
            // Top scrim fading in with the scroll-driven alpha
            if (((Number) fadeAlpha.getValue()).floatValue() > 0.01F) {
                composer.startReplaceGroup(227209396);
                // The scrim modifier starts from bottomSpacing plus 20, so a bottomSpacing of 40
                // passes 60.
                UiModifier scrimModifier = androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.SizeKt.height(fillWidth,
                        this.bottomSpacing + 20.0F), Alignments.topCenter);
                // Three gradient stops: offset 0 uses the background at fadeAlpha × 0.96, offset
                // 0.62 at fadeAlpha × 0.84, and offset 1 is transparent. A fade of 0.5 gives
                // alphas 0.48 and 0.42, fading to none.
                ColorStop[] stops = new ColorStop[3];
                Float firstOffset = 0.0F;
                long firstColor = ColorValue.withAlpha(backgroundColor, ((Number) fadeAlpha.getValue()).floatValue() * 0.96F);
                ColorValue firstColorValue = new ColorValue(firstColor);
                stops[0] = new ColorStop(firstOffset, firstColorValue);
                Float middleOffset = 0.62F;
                long middleColor = ColorValue.withAlpha(backgroundColor, ((Number) fadeAlpha.getValue()).floatValue() * 0.84F);
                ColorValue middleColorValue = new ColorValue(middleColor);
                stops[1] = new ColorStop(middleOffset, middleColorValue);
                Float lastOffset = 1.0F;
                long transparent = ColorValue.TRANSPARENT;
                ColorValue transparentValue = new ColorValue(transparent);
                stops[2] = new ColorStop(lastOffset, transparentValue);
                BoxLayout.box(androidx.compose.foundation.a.a(scrimModifier, ComposeToken.gradient(stops)), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(227913809);
                composer.endGroup(false);
            }
            // Closes the outer box.
            composer.endGroup(true);
        } else {
            // No relevant input changed and nothing forced a run, so the composer skips the whole
            // group and keeps what it emitted last time.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
