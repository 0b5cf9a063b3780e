/*
 * Builds the weather widget's pieces on a Compose-style runtime: a clickable container that draws
 * two images and then caller content, an empty-state card, a weather portrait image, a coloured
 * alert dot and a tappable refresh timestamp. Two helpers also pick scrim resource ids for each
 * weather code. Every public composable follows one protocol: it opens a restart group, folds each
 * argument's change state into a flags word, runs or skips its body, then closes the group and
 * registers a block that calls the same method again with the original arguments. Nested content
 * runs through the public forwarding methods into private lambda bodies. Taps are wired through
 * IxvatoWidgetDataLoader actions: opening a city for the container and the card, and refreshing for
 * the timestamp.
 */
package rs.ixvato.weather.widget;

import android.content.Context;

import rs.ixvato.weather.domain.model.AlertSeverity;

import unnamed.AlertDotLambda;
import unnamed.AlertLevel;
import unnamed.AssertionHelper;
import unnamed.BackgroundModifier;
import unnamed.CardScope;
import unnamed.ClickAction;
import unnamed.ClickableFactory;
import unnamed.ColorConversions;
import unnamed.ColorValue;
import unnamed.ColumnScope;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambda;
import unnamed.CornerSizeValue;
import unnamed.DpValue;
import unnamed.EmptyCardHeaderLambda;
import unnamed.EmptyCardLambda;
import unnamed.Equality;
import unnamed.FailureUtils;
import unnamed.FontWeightValue;
import unnamed.Function2;
import unnamed.ImageKt;
import unnamed.LayoutModifiers;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NotificationChannelSpec;
import unnamed.PaddingElement;
import unnamed.PainterResource;
import unnamed.RecomposeScope;
import unnamed.RoundedCornerShape;
import unnamed.SerializerLookup;
import unnamed.SurfaceDefaults;
import unnamed.SurfaceKt;
import unnamed.TextJoin;
import unnamed.TextProvider;
import unnamed.TextProviderFactory;
import unnamed.TextStyle;
import unnamed.TextUnitValue;
import unnamed.TimestampLambda;
import unnamed.UnitValue;
import unnamed.WeatherCode;
import unnamed.WeatherUtils;
import unnamed.WeatherUtils2;
import unnamed.WidgetColors;
import unnamed.WidgetColorsDefaults;

public final class IxvatoWidgetComponentsKt {
    /**
     * Wraps a Surface whose modifier is the default modifier, then withPaddingDp(f), then a click
     * that opens city str; its body draws images i and i2 and then function2. Bit value 16 of i4
     * marks f as defaulted, and f then becomes 22 before use, so i4 = 16 ignores whatever f was
     * passed.
     */
    public static final void StyleAWidgetContainer_WH_ejsw(final Context context, final String str, final int i, final int i2, float f, final Function2 function2, Composer composer, final int i3, final int i4) {
        // Starts from the caller's flags. Each parameter owns a 3-bit slot above bit 0: 4, 32, 256
        // and so on mark a changed value, and 2, 16, 128 and so on mark an unchanged one.
        int iUpdateChangedFlags = i3;
        // These getClass calls only check for null, so a null context, str or function2 throws
        // NullPointerException before any group is opened.
        context.getClass();
        str.getClass();
        function2.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1287339407);
        // A slot is probed only when the caller left it zero; a nonzero slot already carries the
        // caller's answer.
        if ((i3 & 6) == 0) {
            iUpdateChangedFlags = (composerImplStartRestartGroup.changedInstance(context) ? 4 : 2) | i3;
        }
        if ((i3 & 48) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(str) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(i) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(i2) ? 2048 : 1024;
        }
        // A defaulted f is reported as static (24576 fills its slot), so changed is never asked
        // about a value that is about to be replaced.
        int i5 = i4 & 16;
        if (i5 != 0) {
            iUpdateChangedFlags |= 24576;
        } else if ((i3 & 24576) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(f) ? 16384 : 8192;
        }
        if ((i3 & 196608) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changedInstance(function2) ? 131072 : 65536;
        }
        // 74899 selects bit 0 and the low bit of each of the six slots. The pattern equals 74898
        // only when the force bit is clear and every slot reads unchanged or static, and that is
        // the only case that can lead to a skip.
        if (composerImplStartRestartGroup.shouldExecute(iUpdateChangedFlags & 1, (iUpdateChangedFlags & 74899) != 74898)) {
            // The default is applied only inside the execute branch, so on a skip f keeps the
            // passed value; the restart block still gets i4 unchanged, and the default is
            // reapplied on the next run.
            if (i5 != 0) {
                f = 22.0F;
            }
            // The content lambda captures i, i2 and function2 directly, and its body runs in
            // styleAContainerContent.
            SurfaceKt.Surface(WeatherUtils2.withPaddingDp(WeatherUtils.applyDefaultModifier(ModifierCompanion.INSTANCE), f).then(new ClickableFactory(IxvatoWidgetDataLoader.INSTANCE.openCityAction(context, str))), null, ComposableLambdas.composableLambda(-296944173, (Function2) (new Function2() {
                @Override
                public final Object invoke(Object given0, Object given1) {
                    return IxvatoWidgetComponentsKt.styleAContainerContent(i, i2, function2, (Composer) given0, (Integer) given1);
                }
            }), composerImplStartRestartGroup), composerImplStartRestartGroup, 384, 2);
        } else {
            // No argument changed, so the content emitted earlier is kept as it is.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // A restart block is registered only when endRestartGroup returns a scope.
        RecomposeScope mcEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (mcEndRestartGroup != null) {
            // f may have been reassigned to its default, so the anonymous class needs a final copy
            // to capture it.
            final float f2 = f;
            mcEndRestartGroup.block = (new Function2() {
                @Override
                public final Object invoke(Object given0, Object given1) {
                    return IxvatoWidgetComponentsKt.styleAContainerRestart(context, str, i, i2, f2, function2, i3, i4, (Composer) given0, (Integer) given1);
                }
            });
        }
    }

    /**
     * Body of the container content. Mask 3 covers the force bit and this lambda's single slot, so
     * the body is skipped only when that slot reads 2 and no force is set. It draws image i with 0
     * as the fourth argument, image i2 with 2, and then the caller's content, so function2 always
     * composes after both images.
     */
    private static final UnitValue styleAWidgetContainerContent$lambda$1(int i, int i2, Function2 function2, Composer composer, int i3) {
        boolean z = (i3 & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i3 & 1, z)) {
            PainterResource painterResource = new PainterResource(i);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ImageKt.Image(painterResource, null, WeatherUtils.applyDefaultModifier(modifierCompanion), 0, composerImpl, 48);
            ImageKt.Image(new PainterResource(i2), null, WeatherUtils.applyDefaultModifier(modifierCompanion), 2, composerImpl, 48);
            // Flags 0 leave every slot for function2 to probe on its own.
            function2.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Restart body: ORing 1 into the saved flags sets the force bit, so the re-run executes even
     * when no argument changed. i4 keeps the same default mask.
     */
    private static final UnitValue StyleAWidgetContainer_WH_ejsw$lambda$1(Context context, String str, int i, int i2, float f, Function2 function2, int i3, int i4, Composer composer, int i5) {
        StyleAWidgetContainer_WH_ejsw(context, str, i, i2, f, function2, composer, FailureUtils.updateChangedFlags(i3 | 1), i4);
        return UnitValue.INSTANCE;
    }

    /**
     * Empty-state card. str is the optional title and str2 is the city opened on tap. The modifier
     * chain runs default modifier, padding 22, cardBackground, the open-city click, then 12 of
     * inner padding on all four sides. notificationChannelSpec is used only to build the
     * TextProvider.
     */
    public static final void IxvatoWidgetEmptyCard(Context context, NotificationChannelSpec notificationChannelSpec, String str, String str2, Composer composer, int i) {
        context.getClass();
        notificationChannelSpec.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-2146699227);
        int iUpdateChangedFlags = (i & 6) == 0 ? (composerImplStartRestartGroup.changedInstance(context) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            // The enum is compared by its ordinal, so passing the same constant again never counts
            // as a change.
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(notificationChannelSpec.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(str2) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bits of the four slots; 1170 means no force bit and all
        // four slots unchanged or static.
        if (composerImplStartRestartGroup.shouldExecute(iUpdateChangedFlags & 1, (iUpdateChangedFlags & 1171) != 1170)) {
            // Colours always come from WidgetColorsDefaults.DEFAULT, because no palette parameter
            // reaches this card.
            WidgetColors widgetColorsA = WidgetColorsDefaults.DEFAULT;
            TextProvider textProviderCreate = TextProviderFactory.create(notificationChannelSpec);
            Modifier hsWithPaddingDp = WeatherUtils2.withPaddingDp(WeatherUtils.applyDefaultModifier(ModifierCompanion.INSTANCE), 22.0F);
            long j = widgetColorsA.cardBackground;
            Modifier withBackground = hsWithPaddingDp.then(new BackgroundModifier(new ColorValue(j)));
            ClickAction openCityAction = IxvatoWidgetDataLoader.INSTANCE.openCityAction(context, str2);
            Modifier clickable = withBackground.then(new ClickableFactory(openCityAction));
            DpValue padding = LayoutModifiers.paddingValue(12.0F);
            Modifier padded = clickable.then(new PaddingElement(padding, padding, padding, padding));
            // EmptyCardHeaderLambda carries str, the texts and the colours down into the row; its
            // byte tag is passed as it is.
            ComposableLambda content = ComposableLambdas.composableLambda(1646060931, new EmptyCardHeaderLambda(str, textProviderCreate, widgetColorsA, (byte) 12), composerImplStartRestartGroup);
            SurfaceKt.Surface(padded, SurfaceDefaults.contentAlignment, content, composerImplStartRestartGroup, 384, 0);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScope mcEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (mcEndRestartGroup != null) {
            // The restart block stores the original i, not the computed flags, so the re-run
            // probes every slot again.
            mcEndRestartGroup.block = new EmptyCardLambda(context, notificationChannelSpec, str, str2, i, (byte) 3);
        }
    }

    /**
     * Card body: one Row whose content is the icon-and-texts lambda, whose body is emptyCardRow.
     */
    private static final UnitValue IxvatoWidgetEmptyCard$lambda$0(String str, TextProvider textProvider, WidgetColors widgetColors, Composer composer, int i) {
        boolean z = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, z)) {
            LayoutModifiers.Row(null, 0, 1, ComposableLambdas.composableLambda(1974311839, new ContentLambda(str, textProvider, widgetColors, (byte) 1), composerImpl), composerImpl, 3072, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Row content: a CLEAR_DAY portrait at size 48 with padding 12, then an element made by
     * composeRememberedAction from alphaModifier(10), then a Column holding the two texts.
     */
    private static final UnitValue IxvatoWidgetEmptyCard$lambda$11$lambda$10(String str, TextProvider textProvider, WidgetColors widgetColors, ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        boolean z = (i & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, z)) {
            // Flags 438 fill the three portrait slots with 6, 48 and 384, reporting every argument
            // as static because all three are constants here.
            IxvatoWidgetPortrait_WMci_g0(WeatherCode.CLEAR_DAY, 48.0F, 12.0F, composerImpl, 438, 0);
            WeatherUtils.composeRememberedAction(WeatherUtils.alphaModifier(10.0F), composerImpl, 0);
            Equality.Column(null, 0, ComposableLambdas.composableLambda(-2009511319, new ContentLambda(str, textProvider, widgetColors, (byte) 0), composerImpl), composerImpl, 3072, 7);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Card texts. The title is str, or emptyTitle when str is null. The subtitle is citySubtitle
     * when str is set and emptySubtitle otherwise, so str = null gives the pair emptyTitle and
     * emptySubtitle. The title uses titleText, value 15 and weight 700 and gets 1 as its fourth
     * argument. The subtitle uses subtitleText and value 12 with no weight, and gets 2.
     */
    private static final UnitValue IxvatoWidgetEmptyCard$lambda$11$lambda$10$lambda$9(String str, TextProvider textProvider, WidgetColors widgetColors, CardScope card, Composer composer, int i) {
        card.getClass();
        boolean z = (i & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, z)) {
            String strI0 = str == null ? textProvider.emptyTitle() : str;
            FailureUtils.Text(strI0, null, new TextStyle(new ColorValue(widgetColors.titleText), new TextUnitValue(SerializerLookup.color(15)), new FontWeightValue(700), 120), 1, composerImpl, 3072);
            FailureUtils.Text(str != null ? textProvider.citySubtitle() : textProvider.emptySubtitle(), null, new TextStyle(new ColorValue(widgetColors.subtitleText), new TextUnitValue(SerializerLookup.color(12)), null, 124), 2, composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Re-enters IxvatoWidgetEmptyCard with the force bit set on the saved flags.
     */
    private static final UnitValue IxvatoWidgetEmptyCard$lambda$1(Context context, NotificationChannelSpec notificationChannelSpec, String str, String str2, int i, Composer composer, int i2) {
        IxvatoWidgetEmptyCard(context, notificationChannelSpec, str, str2, composer, FailureUtils.updateChangedFlags(i | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Weather image. f feeds both alphaModifier and the corner radius, and f2 is the padding,
     * which defaults to 14 when bit value 4 of i2 is set. Each of the ten ordinals has its own
     * resource id, and weatherCode.label goes in as the image's second argument.
     */
    public static final void IxvatoWidgetPortrait_WMci_g0(final WeatherCode weatherCode, final float f, float f2, Composer composer, final int i, final int i2) {
        weatherCode.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(229296027);
        int iUpdateChangedFlags = (i & 6) == 0 ? (composerImplStartRestartGroup.changed(weatherCode.ordinal()) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(f) ? 32 : 16;
        }
        int i3 = i2 & 4;
        if (i3 != 0) {
            iUpdateChangedFlags |= 384;
        } else if ((i & 384) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(f2) ? 256 : 128;
        }
        if (composerImplStartRestartGroup.shouldExecute(iUpdateChangedFlags & 1, (iUpdateChangedFlags & 147) != 146)) {
            if (i3 != 0) {
                f2 = 14.0F;
            }
            int i4;
            // The resource id is chosen straight from ordinal 0 to 9; any other ordinal goes to
            // AssertionHelper.fail, and the method returns there.
            switch (weatherCode.ordinal()) {
                case 0:
                    i4 = 2131099731;
                    break;
                case 1:
                    i4 = 2131099735;
                    break;
                case 2:
                    i4 = 2131099734;
                    break;
                case 3:
                    i4 = 2131099736;
                    break;
                case 4:
                    i4 = 2131099737;
                    break;
                case 5:
                    i4 = 2131099739;
                    break;
                case 6:
                    i4 = 2131099740;
                    break;
                case 7:
                    i4 = 2131099738;
                    break;
                case 8:
                    i4 = 2131099732;
                    break;
                case 9:
                    i4 = 2131099733;
                    break;
                default:
                    AssertionHelper.fail();
                    return;
            }
            // For example, f = 48 and f2 = 12 from the empty card give alphaModifier(48), a corner
            // size of 48 and padding 12.
            ImageKt.Image(new PainterResource(i4), weatherCode.label, WeatherUtils2.withPaddingDp(WeatherUtils.alphaModifier(f).then(new RoundedCornerShape(new CornerSizeValue(f))), f2), 0, composerImplStartRestartGroup, 0);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // f2 may hold the default of 14, so a final copy is captured for the restart block.
        final float f3 = f2;
        RecomposeScope mcEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (mcEndRestartGroup != null) {
            mcEndRestartGroup.block = (new Function2() {
                @Override
                public final Object invoke(Object given0, Object given1) {
                    return IxvatoWidgetComponentsKt.widgetPortraitRestart(weatherCode, f, f3, i, i2, (Composer) given0, (Integer) given1);
                }
            });
        }
    }

    private static final UnitValue IxvatoWidgetPortrait_WMci_g0$lambda$0(WeatherCode weatherCode, float f, float f2, int i, int i2, Composer composer, int i3) {
        IxvatoWidgetPortrait_WMci_g0(weatherCode, f, f2, composer, FailureUtils.updateChangedFlags(i | 1), i2);
        return UnitValue.INSTANCE;
    }

    /**
     * Coloured dot for an alert level. f defaults to 10 when bit value 2 of i2 is set and feeds
     * alphaModifier, the corner size and a padding of f / 2, so the default gives 10 and 5.
     * Ordinals 0, 1 and 2 each pick a fixed colour, and a null level draws nothing.
     */
    public static final void WidgetAlertDot_rAjV9yQ(AlertLevel alertLevel, float f, Composer composer, int i, int i2) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-862442557);
        int iOrdinal;
        if ((i & 6) == 0) {
            // A null level is tracked as -1, so changing between null and a level still counts as
            // a change.
            iOrdinal = i | (composerImplStartRestartGroup.changed(alertLevel == null ? -1 : alertLevel.ordinal()) ? 4 : 2);
        } else {
            iOrdinal = i;
        }
        int i3 = i2 & 2;
        if (i3 != 0) {
            iOrdinal |= 48;
        } else if ((i & 48) == 0) {
            iOrdinal |= composerImplStartRestartGroup.changed(f) ? 32 : 16;
        }
        if (composerImplStartRestartGroup.shouldExecute(iOrdinal & 1, (iOrdinal & 19) != 18)) {
            f = i3 != 0 ? 10.0F : f;
            // With no level, the group is closed here and a restart block with tag 0 is stored
            // before returning, so the endRestartGroup further down is not reached on this path.
            if (alertLevel == null) {
                RecomposeScope mcEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
                if (mcEndRestartGroup != null) {
                    mcEndRestartGroup.block = new AlertDotLambda(alertLevel, f, i, i2, (byte) 0);
                    return;
                }
                return;
            }
            // Each of ordinals 0, 1 and 2 converts its own fixed long through
            // ColorConversions.toColorLong.
            int iOrdinal2 = alertLevel.ordinal();
            long colorLong;
            if (iOrdinal2 != 0) {
                if (iOrdinal2 != 1) {
                    if (iOrdinal2 != 2) {
                        AssertionHelper.fail();
                        return;
                    }
                    colorLong = ColorConversions.toColorLong(4292030255L);
                } else {
                    colorLong = ColorConversions.toColorLong(4293290496L);
                }
            } else {
                colorLong = ColorConversions.toColorLong(4293306368L);
            }
            // The content is the shared lambda from ComposableSingletons, so the dot carries no
            // content of its own per call.
            SurfaceKt.Surface(WeatherUtils2.withPaddingDp(WeatherUtils.alphaModifier(f).then(new RoundedCornerShape(new CornerSizeValue(f))), f / 2.0F).then(new BackgroundModifier(new ColorValue(colorLong))), null, ComposableSingletons$IxvatoWidgetComponentsKt.INSTANCE.getLambda$_1632407515$app(), composerImplStartRestartGroup, 384, 2);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScope mcEndRestartGroup2 = composerImplStartRestartGroup.endRestartGroup();
        if (mcEndRestartGroup2 != null) {
            mcEndRestartGroup2.block = new AlertDotLambda(alertLevel, f, i, i2, (byte) 1);
        }
    }

    /**
     * Re-enters WidgetAlertDot with the force bit set; reached through widgetAlertDotRestart.
     */
    private static final UnitValue WidgetAlertDot_rAjV9yQ$lambda$0(AlertLevel alertLevel, float f, int i, int i2, Composer composer, int i3) {
        WidgetAlertDot_rAjV9yQ(alertLevel, f, composer, FailureUtils.updateChangedFlags(i | 1), i2);
        return UnitValue.INSTANCE;
    }

    /**
     * Same body as $lambda$0; reached through widgetAlertDotBlock.
     */
    private static final UnitValue WidgetAlertDot_rAjV9yQ$lambda$1(AlertLevel alertLevel, float f, int i, int i2, Composer composer, int i3) {
        WidgetAlertDot_rAjV9yQ(alertLevel, f, composer, FailureUtils.updateChangedFlags(i | 1), i2);
        return UnitValue.INSTANCE;
    }

    /**
     * Refresh pill. str is the time text, str2 is handed to refreshAction for the tap, and the
     * colours come from widgetColors. z defaults to false when bit value 8 of i2 is set. A true z
     * narrows the first padding value from 7 to 6 and hides the time text.
     */
    public static final void WidgetRefreshTimestamp(final String str, final String str2, final WidgetColors widgetColors, boolean z, Composer composer, final int i, final int i2) {
        str.getClass();
        str2.getClass();
        widgetColors.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-876133362);
        int iUpdateChangedFlags = (i & 6) == 0 ? (composerImplStartRestartGroup.changed(str) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(widgetColors) ? 256 : 128;
        }
        int i3 = i2 & 8;
        if (i3 != 0) {
            iUpdateChangedFlags |= 3072;
        } else if ((i & 3072) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(z) ? 2048 : 1024;
        }
        if (composerImplStartRestartGroup.shouldExecute(iUpdateChangedFlags & 1, (iUpdateChangedFlags & 1171) != 1170)) {
            if (i3 != 0) {
                z = false;
            }
            // Modifier order is padding 10, then refreshBackground, then the refresh click, and
            // finally LayoutModifiers.padding with 6 or 7 and 2.
            SurfaceKt.Surface(LayoutModifiers.padding(WeatherUtils2.withPaddingDp(ModifierCompanion.INSTANCE, 10.0F).then(new BackgroundModifier(new ColorValue(widgetColors.refreshBackground))).then(new ClickableFactory(IxvatoWidgetDataLoader.INSTANCE.refreshAction(str2))), z ? 6.0F : 7.0F, 2.0F), null, ComposableLambdas.composableLambda(1537077744, new TimestampLambda(z, str, widgetColors), composerImplStartRestartGroup), composerImplStartRestartGroup, 384, 2);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        final boolean z1 = z;
        RecomposeScope mcEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (mcEndRestartGroup != null) {
            mcEndRestartGroup.block = (new Function2() {
                @Override
                public final Object invoke(Object given0, Object given1) {
                    return IxvatoWidgetComponentsKt.widgetRefreshTimestampRestart(str, str2, widgetColors, z1, i, i2, (Composer) given0, (Integer) given1);
                }
            });
        }
    }

    private static final UnitValue WidgetRefreshTimestamp$lambda$8$lambda$7(boolean z, String str, WidgetColors widgetColors, Composer composer, int i) {
        boolean z1 = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, z1)) {
            // For example, z = false with str = "12:30" shows "↻ 12:30", while z = true shows only
            // the arrow, whatever str holds.
            String strJoin = z ? "↻" : TextJoin.join("↻ ", str);
            // The text uses refreshText, value 11 and weight 500, with 1 as the fourth argument.
            FailureUtils.Text(strJoin, null, new TextStyle(new ColorValue(widgetColors.refreshText), new TextUnitValue(SerializerLookup.color(11)), new FontWeightValue(500), 120), 1, composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Re-enters WidgetRefreshTimestamp with the force bit set and the same default mask i2.
     */
    private static final UnitValue WidgetRefreshTimestamp$lambda$1(String str, String str2, WidgetColors widgetColors, boolean z, int i, int i2, Composer composer, int i3) {
        WidgetRefreshTimestamp(str, str2, widgetColors, z, composer, FailureUtils.updateChangedFlags(i | 1), i2);
        return UnitValue.INSTANCE;
    }

    // Entry points used by the content and restart lambdas.
    public static UnitValue widgetRefreshTimestampRestart(String str, String str2, WidgetColors widgetColors, boolean z, int i, int i2, Composer composer, int i3) {
        return WidgetRefreshTimestamp$lambda$1(str, str2, widgetColors, z, i, i2, composer, i3);
    }

    public static UnitValue styleAContainerContent(int i, int i2, Function2 function2, Composer composer, int i3) {
        return styleAWidgetContainerContent$lambda$1(i, i2, function2, composer, i3);
    }

    /**
     * Has the same effect as widgetAlertDotRestart: both re-enter WidgetAlertDot with the force
     * bit set.
     */
    public static UnitValue widgetAlertDotBlock(AlertLevel alertLevel, float f, int i, int i2, Composer composer, int i3) {
        return WidgetAlertDot_rAjV9yQ$lambda$1(alertLevel, f, i, i2, composer, i3);
    }

    public static UnitValue widgetPortraitRestart(WeatherCode weatherCode, float f, float f2, int i, int i2, Composer composer, int i3) {
        return IxvatoWidgetPortrait_WMci_g0$lambda$0(weatherCode, f, f2, i, i2, composer, i3);
    }

    public static UnitValue emptyCardTexts(String str, TextProvider textProvider, WidgetColors widgetColors, CardScope card, Composer composer, int i) {
        return IxvatoWidgetEmptyCard$lambda$11$lambda$10$lambda$9(str, textProvider, widgetColors, card, composer, i);
    }

    public static UnitValue emptyCardRestart(Context context, NotificationChannelSpec notificationChannelSpec, String str, String str2, int i, Composer composer, int i2) {
        return IxvatoWidgetEmptyCard$lambda$1(context, notificationChannelSpec, str, str2, i, composer, i2);
    }

    public static UnitValue styleAContainerRestart(Context context, String str, int i, int i2, float f, Function2 function2, int i3, int i4, Composer composer, int i5) {
        return StyleAWidgetContainer_WH_ejsw$lambda$1(context, str, i, i2, f, function2, i3, i4, composer, i5);
    }

    public static UnitValue emptyCardRow(String str, TextProvider textProvider, WidgetColors widgetColors, ColumnScope columnScope, Composer composer, int i) {
        return IxvatoWidgetEmptyCard$lambda$11$lambda$10(str, textProvider, widgetColors, columnScope, composer, i);
    }

    public static UnitValue widgetAlertDotRestart(AlertLevel alertLevel, float f, int i, int i2, Composer composer, int i3) {
        return WidgetAlertDot_rAjV9yQ$lambda$0(alertLevel, f, i, i2, composer, i3);
    }

    public static UnitValue emptyCardContent(String str, TextProvider textProvider, WidgetColors widgetColors, Composer composer, int i) {
        return IxvatoWidgetEmptyCard$lambda$0(str, textProvider, widgetColors, composer, i);
    }

    public static UnitValue refreshTimestampContent(boolean z, String str, WidgetColors widgetColors, Composer composer, int i) {
        return WidgetRefreshTimestamp$lambda$8$lambda$7(z, str, widgetColors, composer, i);
    }

    /**
     * Horizontal scrim id. z, CLEAR_NIGHT and CLOUDY_RAINY_NIGHT return early with the id also
     * used for ordinals 8 and 9, so this check takes priority over the ordinal table. The rest
     * group as 0 alone, 1, 2 and 5 together, 3, 4 and 6 together, and 7 alone; for example,
     * ordinal 5 with z false gives the same id as ordinal 1.
     */
    public static final int widgetHorizontalScrimRes(WeatherCode weatherCode, boolean z) {
        weatherCode.getClass();
        if (z || weatherCode == WeatherCode.CLEAR_NIGHT || weatherCode == WeatherCode.CLOUDY_RAINY_NIGHT) {
            return 2131099755;
        }
        switch (weatherCode.ordinal()) {
            case 0:
                return 2131099751;
            case 1:
            case 2:
            case 5:
                return 2131099752;
            case 3:
            case 4:
            case 6:
                return 2131099753;
            case 7:
                return 2131099754;
            case 8:
            case 9:
                return 2131099755;
            default:
                AssertionHelper.fail();
                return 0;
        }
    }

    /**
     * Mirrors widgetHorizontalScrimRes with its own id for each group, so the two tables must
     * change together whenever the enum gains or reorders constants.
     */
    public static final int widgetVerticalScrimRes(WeatherCode weatherCode, boolean z) {
        weatherCode.getClass();
        if (z || weatherCode == WeatherCode.CLEAR_NIGHT || weatherCode == WeatherCode.CLOUDY_RAINY_NIGHT) {
            return 2131099760;
        }
        switch (weatherCode.ordinal()) {
            case 0:
                return 2131099756;
            case 1:
            case 2:
            case 5:
                return 2131099757;
            case 3:
            case 4:
            case 6:
                return 2131099758;
            case 7:
                return 2131099759;
            case 8:
            case 9:
                return 2131099760;
            default:
                AssertionHelper.fail();
                return 0;
        }
    }

    /**
     * Switch tables for the enums: slot k holds the 1-based case number for constant position k.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            // The weather table numbers positions 0, 1, 2, 5, 3, 4, 6, 7, 8, 9 as 1 to 10. Each
            // store sits in its own try, so a NoSuchFieldError in one entry leaves that slot 0 and
            // does not stop the rest.
            int[] weatherCodeMapping = new int[WeatherCode.values().length];
            try {
                weatherCodeMapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                weatherCodeMapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                weatherCodeMapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                weatherCodeMapping[5] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                weatherCodeMapping[3] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                weatherCodeMapping[4] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                weatherCodeMapping[6] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                weatherCodeMapping[7] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                weatherCodeMapping[8] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                weatherCodeMapping[9] = 10;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = weatherCodeMapping;
            // The alert table gives positions 0, 1 and 2 the case numbers 1, 2 and 3.
            int[] alertLevelMapping = new int[AlertLevel.values().length];
            try {
                AlertSeverity.Companion companion = AlertLevel.Companion;
                alertLevelMapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                AlertSeverity.Companion companion = AlertLevel.Companion;
                alertLevelMapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                AlertSeverity.Companion companion = AlertLevel.Companion;
                alertLevelMapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = alertLevelMapping;
        }
    }
}
