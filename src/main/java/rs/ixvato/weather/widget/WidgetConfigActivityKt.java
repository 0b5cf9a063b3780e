/*
 * Draws the widget setup screen as a tree of composer nodes. WidgetConfigScreen lays out a header
 * row, then chooses one of three bodies from isLoaded and locations: a loading spinner, a card
 * that offers setup, or a selectable location list with a save button. The list body registers its
 * rows through locationListContent and the four item adapter classes. The setup card and the
 * button labels are drawn by small lambda bodies that are exposed through public static
 * forwarders. Every composable here takes a $changed bit mask and skips its body when nothing
 * relevant changed, and WidgetConfigScreen reinstalls its restart block at the end of each pass.
 */
package rs.ixvato.weather.widget;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;

import rs.ixvato.weather.domain.model.SavedLocation;

import unnamed.ActionButtonContent;
import unnamed.Alignments;
import unnamed.BorderStroke;
import unnamed.ButtonDefaults;
import unnamed.ButtonDefaultsHolder;
import unnamed.Buttons;
import unnamed.ChangedFlags;
import unnamed.ClipModifiers;
import unnamed.ColumnFactory;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeSupport;
import unnamed.ComposeUiNodeCompanion;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.CompositeKeyHashes;
import unnamed.CompositionLocalKey;
import unnamed.CompositionLocalMap;
import unnamed.ContentScales;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.EmptyModifier;
import unnamed.Equality;
import unnamed.FontWeight;
import unnamed.FunctionOne;
import unnamed.HorizontalAlignment;
import unnamed.Images;
import unnamed.InsetModifiers;
import unnamed.KeySelector;
import unnamed.LazyColumnFactory;
import unnamed.LazyListScope;
import unnamed.LazyListScopeImpl;
import unnamed.LocalPalette;
import unnamed.LocalTextProvider;
import unnamed.LocalTypography;
import unnamed.LocationListContent;
import unnamed.ModifierSupport;
import unnamed.NodeFactory;
import unnamed.NodeUpdater;
import unnamed.Painters;
import unnamed.Palette;
import unnamed.ProgressIndicators;
import unnamed.RecomposeScope;
import unnamed.RowFactory;
import unnamed.RowMeasurePolicy;
import unnamed.RowScope;
import unnamed.SetupButtonLabel;
import unnamed.SetupFooterContent;
import unnamed.SpacedBy;
import unnamed.SpacingAlignment;
import unnamed.Surface;
import unnamed.TextComposables;
import unnamed.TextProvider;
import unnamed.Typography;
import unnamed.UnitValue;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;

public final class WidgetConfigActivityKt {

    /**
     * Builds a dirty mask from $changed, with a two-bit slot for each of the seven parameters.
     * When the caller left a slot blank, the composer is asked whether that argument changed, and
     * the slot gets its high bit for different or its low bit for same. For example, isLoaded
     * gives 4 or 2, isSaving gives 32 or 16, and onSaveClick gives 1048576 or 524288. The mask
     * decides whether the body runs, and it also feeds the list's remember check and the save
     * button's flags.
     */
    static final void WidgetConfigScreen(boolean isLoaded, boolean isSaving, List<SavedLocation> locations,
            String selectedLocationId, FunctionOne onSelectLocation, Function0 onSetupClick, Function0 onSaveClick,
            Composer composer, int $changed) {
        int calculatedVolatileMaskShifted;
        int dirty = $changed;
        // The composer is cast to ComposerImpl throughout, so any other Composer implementation
        // fails here with ClassCastException.
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1395841939);
        // A nonzero slot means the caller already reported this argument's state, so the composer
        // is queried only when the slot is empty.
        if (($changed & 6) == 0) {
            if ($composer.changed(isLoaded)) {
                calculatedVolatileMaskShifted = 4;
            } else {
                calculatedVolatileMaskShifted = 2;
            }
            dirty |= calculatedVolatileMaskShifted;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(isSaving) ? 32 : 16;
        }
        // For locations, bit 512 of $changed selects changedInstance instead of changed, so the
        // caller picks the comparison mode. The slot becomes 256 when the list differs and 128
        // when it is the same.
        if (($changed & 384) == 0) {
            dirty |= (($changed & 512) == 0 ? $composer.changed(locations) : $composer.changedInstance(locations)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changed(selectedLocationId) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changedInstance(onSelectLocation) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty |= $composer.changedInstance(onSetupClick) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= $composer.changedInstance(onSaveClick) ? 1048576 : 524288;
        }
        // The body is skipped only when bit 0 is clear and every slot carries its same bit. With
        // all seven arguments unchanged, dirty is 2+16+128+1024+8192+65536+524288 = 599186, and
        // masking with 599187 leaves exactly 599186. Any slot marked different, or the force bit,
        // makes the comparison true, so the body runs.
        if ($composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // Palette and strings come from composition locals rather than parameters, so they are
            // compared directly wherever the remembered list builder is checked.
            Palette palette = (Palette) $composer.consume(LocalPalette.KEY);
            TextProvider strings = (TextProvider) $composer.consume(LocalTextProvider.KEY);
            Modifier material = PaddingKt.padding(InsetModifiers.statusBarsPadding(InsetModifiers.navigationBarsPadding(
                    androidx.compose.foundation.a.b(SizeKt.FillWholeMaxSize, palette.background, ModifierSupport.RECTANGLE))), 20.0F, 16.0F);
            VerticalArrangement top = ComposeSupport.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy measurePolicy$iv = ColumnFactory.columnMeasurePolicy(top, start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier modifier$iv = ModifierSupport.materialize($composer, material);
            NodeFactory constructor = ComposeUiNodeCompanion.constructor;
            // Every layout node follows the same order: start the node, create it on first
            // insertion or reuse the existing one, then set the measure policy, local map, key
            // hash and modifier. Each node must be closed by a matching endGroup(true), so new
            // children must go between the two.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            ComposeUtils.set($composer, setMeasurePolicy, measurePolicy$iv);
            NodeUpdater setLocalMap = ComposeUiNodeCompanion.setLocalMap;
            ComposeUtils.set($composer, setLocalMap, localMap$iv);
            NodeUpdater setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            // The compound key hash is written only on insertion or when the remembered value
            // differs from it, not on every pass.
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.update(keyHash, $composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater setModifier = ComposeUiNodeCompanion.setModifier;
            ComposeUtils.set($composer, setModifier, modifier$iv);
            // Header: image next to title and subtitle
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy$iv2 = RowFactory.rowMeasurePolicy(ComposeSupport.START, centerVertically, $composer, 48);
            int keyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap$iv2 = $composer.currentCompositionLocalMap();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier modifier$iv2 = ModifierSupport.materialize($composer, companion);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.set($composer, setMeasurePolicy, measurePolicy$iv2);
            ComposeUtils.set($composer, setLocalMap, localMap$iv2);
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash2)) {
                CompositeKeyHashes.update(keyHash2, $composer, keyHash2, setCompositeKeyHash);
            }
            ComposeUtils.set($composer, setModifier, modifier$iv2);
            // The header image is clipped to rounded(14.0F), scaled with FIT and given no content
            // description.
            Images.image(Painters.painterResource($composer, 2131099731), null,
                    ClipModifiers.clip(SizeKt.size(companion, 52.0F), CornerShapes.rounded(14.0F)), null, ContentScales.FIT, 0.0F,
                    $composer, 24624, 104);
            ComposeUtils.spacer($composer, SizeKt.width(12.0F));
            ColumnMeasurePolicy measurePolicy$iv3 = ColumnFactory.columnMeasurePolicy(top, start, $composer, 0);
            int keyHash3 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap$iv3 = $composer.currentCompositionLocalMap();
            Modifier modifier$iv3 = ModifierSupport.materialize($composer, companion);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.set($composer, setMeasurePolicy, measurePolicy$iv3);
            ComposeUtils.set($composer, setLocalMap, localMap$iv3);
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash3)) {
                CompositeKeyHashes.update(keyHash3, $composer, keyHash3, setCompositeKeyHash);
            }
            ComposeUtils.set($composer, setModifier, modifier$iv3);
            CompositionLocalKey typographyKey = LocalTypography.KEY;
            TextStyle headlineStyle = ((Typography) $composer.consume(typographyKey)).headline;
            TextComposables.text(strings.welcomeTitle(), null, palette.titleText, 0L, FontWeight.HEADING, 0L, null, 0L, 0,
                    false, 0, 0, headlineStyle, $composer, 196608, 0, 65498);
            TextStyle bodyStyle = ((Typography) $composer.consume(typographyKey)).body;
            TextComposables.text(strings.welcomeBody(), null, palette.bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, $composer, 0, 0, 65530);
            // These two ends close the title column and then the header row, in reverse order of
            // their starts. The outer column stays open until the end of the body.
            $composer.endGroup(true);
            $composer.endGroup(true);
            ComposeUtils.spacer($composer, SizeKt.height(companion, 18.0F));
            // Exactly one of three bodies is drawn, each in a replace group with its own key.
            // Switching between the loading, empty and list states therefore replaces the previous
            // body instead of updating it in place. Loading takes precedence over emptiness: while
            // isLoaded is false, locations is never read.
            if (!isLoaded) {
                // Locations are still loading
                $composer.startReplaceGroup(308899639);
                // The spinner column gets weight 1 with fill and centered arrangement and
                // alignment, so the indicator sits in the middle of the space left below the
                // header.
                Modifier weighted = SizeKt.FillWholeMaxWidth.then(new LayoutWeightElement(1.0F, true));
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnMeasurePolicy measurePolicy$iv4 = ColumnFactory.columnMeasurePolicy(ComposeSupport.CENTER,
                        centerHorizontally, $composer, 54);
                int keyHash4 = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap localMap$iv4 = $composer.currentCompositionLocalMap();
                Modifier modifier$iv4 = ModifierSupport.materialize($composer, weighted);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.set($composer, setMeasurePolicy, measurePolicy$iv4);
                ComposeUtils.set($composer, setLocalMap, localMap$iv4);
                if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash4)) {
                    CompositeKeyHashes.update(keyHash4, $composer, keyHash4, setCompositeKeyHash);
                }
                ComposeUtils.set($composer, setModifier, modifier$iv4);
                ProgressIndicators.circular(null, palette.accent, 0.0F, 0L, 0, $composer, 0, 29);
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else if (locations.isEmpty()) {
                // No saved locations yet: offer to set one up
                $composer.startReplaceGroup(309322541);
                // The empty state is a rounded surface card with a 1.0F border in palette.border.
                // Its contents are delegated to SetupFooterContent, which carries strings, palette
                // and onSetupClick into the card.
                CornerShape cardShape = CornerShapes.rounded(22.0F);
                long surfaceColor = palette.surface;
                BorderStroke cardBorder = ComposeSupport.border(palette.border, 1.0F);
                Surface.surface(SizeKt.FillWholeMaxWidth, cardShape, surfaceColor, 0L, 0.0F, cardBorder,
                        ComposeSupport.composableLambda(903190174,
                                new SetupFooterContent(strings, palette, onSetupClick, (byte) 2), $composer),
                        $composer, 12582918, 56);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(310956551);
                Modifier fillWidth = SizeKt.FillWholeMaxWidth;
                Modifier listModifier = fillWidth.then(new LayoutWeightElement(1.0F, true));
                // Rows are spaced 10 apart, and the list takes weight 1, so it fills the space
                // between the header and the save button.
                SpacedBy spacing = new SpacedBy(10.0F, true, new SpacingAlignment((byte) 0));
                // The remembered list builder is stale when any of its captured inputs changed:
                // locations when its slot reads 256, or when bit 512 is set and changedInstance
                // reports a change; selectedLocationId when its slot reads 2048; onSelectLocation
                // when its slot reads 16384; and palette and strings by direct comparison. The
                // non-short-circuit | makes every comparison run on each pass.
                boolean invalid = ((dirty & 896) == 256 || (dirty & 512) != 0 && $composer.changedInstance(locations))
                        | ((dirty & 7168) == 2048) | $composer.changed(palette) | ((57344 & dirty) == 16384)
                        | $composer.changedInstance(strings);
                // The builder is created on the first pass, when the remembered value is EMPTY, or
                // when it is invalid, and it is stored so later passes reuse the same instance.
                Object listContent = $composer.rememberedValue();
                if (invalid || listContent == ComposerEmpty.EMPTY) {
                    listContent = new LocationListContent(locations, selectedLocationId, palette, onSelectLocation,
                            strings, (byte) 4);
                    $composer.updateRememberedValue(listContent);
                }
                LazyColumnFactory.lazyColumn(listModifier, null, null, spacing, null, null, false, null,
                        (FunctionOne) listContent, $composer, 24576);
                ComposeUtils.spacer($composer, SizeKt.height(companion, 14.0F));
                // Save is enabled only when no save is in progress and a location is selected. For
                // example, isSaving=false with selectedLocationId=null gives a disabled button.
                boolean enabled = !isSaving && selectedLocationId != null;
                Modifier height = SizeKt.height(fillWidth, 52.0F);
                CornerShape buttonShape = CornerShapes.rounded(16.0F);
                ButtonDefaultsHolder buttonDefaults = ButtonDefaults.INSTANCE;
                // The button's flags take the onSaveClick slot from dirty. Shifting right by 18
                // moves bits 19–21 down to bits 1–3, and masking with 0xe keeps only those bits,
                // so the button receives onSaveClick's change state as the slot of its first
                // argument.
                Buttons.button(onSaveClick, height, enabled, buttonShape,
                        ButtonDefaults.colors(palette.accent, palette.background, $composer), null, null, null,
                        ComposeSupport.composableLambda(220183497, new ActionButtonContent(palette, strings, isSaving),
                                $composer),
                        $composer, dirty >> 18 & 0xe | 0x30000030, 480);
                $composer.endGroup(false);
            }
            // Closes the outer column that was opened before the header.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block is installed only when endRestartGroup returns a scope. The block
        // re-invokes the screen with the same captured arguments and the original $changed, not
        // dirty, and recomposeScreen then adds the force bit.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (nextComposer, nextChanged) -> restartScreen(isLoaded, isSaving, locations,
                    selectedLocationId, onSelectLocation, onSetupClick, onSaveClick, $changed, (Composer) nextComposer,
                    (Integer) nextChanged);
        }
    }

    /**
     * Draws the contents of the empty-state card: a column padded by 20 with 10-unit spacing,
     * holding the setup title, the body text, a small spacer and a full-width button that calls
     * onSetupClick. The body is skipped only when the low two bits of $changed are exactly 2; for
     * example, 2 skips, while 0, 1 or 3 run.
     */
    private static final UnitValue setupFooterContent(TextProvider strings, Palette palette, Function0 onSetupClick,
            Composer composer, int $changed) {
        boolean shouldRun = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(forceFlag, shouldRun)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier padded = PaddingKt.padding(companion, 20.0F);
            ColumnMeasurePolicy measurePolicy$iv = ColumnFactory.columnMeasurePolicy(
                    new SpacedBy(10.0F, true, new SpacingAlignment((byte) 0)), Alignments.START, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize($composer, padded);
            NodeFactory constructor = ComposeUiNodeCompanion.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.set($composer, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy$iv);
            ComposeUtils.set($composer, ComposeUiNodeCompanion.setLocalMap, localMap$iv);
            NodeUpdater setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.update(keyHash, $composer, keyHash, setCompositeKeyHash);
            }
            ComposeUtils.set($composer, ComposeUiNodeCompanion.setModifier, materialized);
            CompositionLocalKey typographyKey = LocalTypography.KEY;
            TextStyle titleStyle = ((Typography) $composer.consume(typographyKey)).title;
            TextComposables.text(strings.setupTitle(), null, palette.titleText, 0L, FontWeight.HEADING, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, $composer, 196608, 0, 65498);
            TextStyle bodyStyle = ((Typography) $composer.consume(typographyKey)).body;
            TextComposables.text(strings.setupBody(), null, palette.bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, $composer, 0, 0, 65530);
            ComposeUtils.spacer($composer, SizeKt.height(companion, 4.0F));
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            CornerShape buttonShape = CornerShapes.rounded(16.0F);
            ButtonDefaultsHolder buttonDefaults = ButtonDefaults.INSTANCE;
            Buttons.button(onSetupClick, fillWidth, false, buttonShape,
                    ButtonDefaults.colors(palette.accent, palette.background, $composer), null, null, null,
                    ComposeSupport.composableLambda(1814182276, new SetupButtonLabel(strings, (byte) 15), $composer),
                    $composer, 805306416, 484);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the setup button label with default text styling, and rowScope is not used. The test
     * ($changed & 17) != 16 skips only when bit 4 is set and bit 0 is clear: 16 skips, while 0 and
     * 17 run.
     */
    private static final UnitValue setupButtonText(TextProvider strings, RowScope rowScope, Composer composer,
            int $changed) {
        boolean shouldRun = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(forceFlag, shouldRun)) {
            TextComposables.text(strings.setupButtonText(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 0, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Registers list.size() rows on the lazy list scope. Each index is mapped to a key through
     * KeySelector, to a content type that is always null, and to a row drawn by the fourth
     * adapter. All three adapters read from the same list, so their indices line up with the
     * registered count. This method draws nothing itself and returns Unit.
     */
    private static final UnitValue locationListContent(List list, String selectedLocationId, Palette palette,
            FunctionOne onSelectLocation, TextProvider strings, LazyListScope lazyListScope) {
        // KeySelector and contentType work per item. The two adapters built below turn them into
        // per-index functions over list.
        KeySelector keySelector = new KeySelector((byte) 8);
        WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$1 contentType = WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$1.INSTANCE;
        int size = list.size();
        WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$2 itemKeys = new WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$2(
                keySelector, list);
        WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$3 itemContentTypes = new WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$3(
                contentType, list);
        WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$4 itemContent = new WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$4(
                list, selectedLocationId, palette, onSelectLocation, strings);
        // The row adapter is wrapped with a fixed key. The scope is then cast to
        // LazyListScopeImpl, so any other LazyListScope passed in fails with ClassCastException.
        ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, itemContent);
        ((LazyListScopeImpl) lazyListScope).items(size, itemKeys, itemContentTypes, content);
        return UnitValue.INSTANCE;
    }

    /**
     * Rows are keyed by the location's id rather than by their position in the list.
     */
    private static final Object locationItemKey(SavedLocation location) {
        return location.id;
    }

    /**
     * While isSaving is true, this draws a circular indicator in palette.background; otherwise it
     * draws the save label in the title style with LABEL weight. It uses the same skip test as the
     * setup label: the body is skipped only when bit 4 is set and bit 0 is clear.
     */
    private static final UnitValue saveButtonContent(boolean isSaving, Palette palette, TextProvider strings,
            RowScope rowScope, Composer composer, int $changed) {
        boolean shouldRun = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(forceFlag, shouldRun)) {
            // Each branch has its own replace group key, so toggling isSaving replaces the spinner
            // with the label, or the label with the spinner, instead of reusing one's state for
            // the other.
            if (isSaving) {
                // Spinner while the selection is being saved
                $composer.startReplaceGroup(1071555828);
                ProgressIndicators.circular(SizeKt.size(EmptyModifier.INSTANCE, 20.0F), palette.background, 2.0F, 0L, 0,
                        $composer, 390, 24);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1071797442);
                TextStyle titleStyle = ((Typography) $composer.consume(LocalTypography.KEY)).title;
                TextComposables.text(strings.saveButtonText(), null, 0L, 0L, FontWeight.LABEL, 0L, null, 0L, 0, false,
                        0, 0, titleStyle, $composer, 196608, 0, 65502);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Restart entry point. It redraws the screen with the captured arguments and ignores
     * nextChanged. It sets bit 0, the force bit tested by shouldExecute, before passing the mask
     * through ChangedFlags.updateChangedFlags.
     */
    private static final UnitValue recomposeScreen(boolean isLoaded, boolean isSaving, List list,
            String selectedLocationId, FunctionOne onSelectLocation, Function0 onSetupClick, Function0 onSaveClick,
            int $changed, Composer composer, int nextChanged) {
        WidgetConfigScreen(isLoaded, isSaving, list, selectedLocationId, onSelectLocation, onSetupClick, onSaveClick,
                composer, ChangedFlags.updateChangedFlags($changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * The public static methods from here on only forward to the private bodies above and add no
     * logic. For example, restartScreen is what the restart block in WidgetConfigScreen calls.
     */
    public static Object keyOf(SavedLocation location) {
        return locationItemKey(location);
    }

    public static UnitValue buildLocationList(List list, String selectedLocationId, Palette palette,
            FunctionOne onSelectLocation, TextProvider strings, LazyListScope lazyListScope) {
        return locationListContent(list, selectedLocationId, palette, onSelectLocation, strings, lazyListScope);
    }

    public static UnitValue restartScreen(boolean isLoaded, boolean isSaving, List list, String selectedLocationId,
            FunctionOne onSelectLocation, Function0 onSetupClick, Function0 onSaveClick, int $changed,
            Composer composer, int nextChanged) {
        return recomposeScreen(isLoaded, isSaving, list, selectedLocationId, onSelectLocation, onSetupClick,
                onSaveClick, $changed, composer, nextChanged);
    }

    public static UnitValue drawSetupButtonText(TextProvider strings, RowScope rowScope, Composer composer,
            int $changed) {
        return setupButtonText(strings, rowScope, composer, $changed);
    }

    public static UnitValue drawSaveButtonContent(boolean isSaving, Palette palette, TextProvider strings,
            RowScope rowScope, Composer composer, int $changed) {
        return saveButtonContent(isSaving, palette, strings, rowScope, composer, $changed);
    }

    public static UnitValue drawSetupFooter(TextProvider strings, Palette palette, Function0 onSetupClick,
            Composer composer, int $changed) {
        return setupFooterContent(strings, palette, onSetupClick, composer, $changed);
    }
}
