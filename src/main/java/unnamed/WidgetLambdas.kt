/*
 * The widget layouts' content and restart lambdas (R8-merged lambda classes: one class per shape,
 * the byte picks the body; the shrunk and renamed names of one shape are subclasses). Each hands
 * its captured values to the layout's public forwarder.
 */
@file:Suppress("ClassName")

package unnamed

import android.content.Context
import rs.ixvato.weather.widget.`ComposableSingletons$IxvatoWidgetComponentsKt`
import rs.ixvato.weather.widget.IxvatoBannerWidgetKt
import rs.ixvato.weather.widget.IxvatoCompactWidgetKt
import rs.ixvato.weather.widget.IxvatoSlimWidgetKt
import rs.ixvato.weather.widget.IxvatoWeeklyWidgetKt
import rs.ixvato.weather.widget.IxvatoWidgetComponentsKt
import rs.ixvato.weather.widget.IxvatoWidgetSnapshot
import rs.ixvato.weather.widget.WidgetDayItem
import rs.ixvato.weather.widget.WidgetHourItem

/** A Row's or Column's content: (scope, composer, changed). */
open class WidgetSectionLambda(
    @JvmField val snapshot: IxvatoWidgetSnapshot,
    @JvmField val colors: WidgetColors,
    @JvmField val variant: Byte,
) : TripleFunction {
    /**
     * Picks the forwarder by variant: 0 to 5 go to the banner layout, 6 to 8 to the compact one, 9
     * to the slim one, and 10 to 12 plus every other value, negative ones included, to the weekly
     * one. The scope is cast to a column or row scope to match the branch, so a lambda handed to
     * the wrong kind of container fails with a ClassCastException rather than drawing.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The runtime passes the changed flags boxed; they are unboxed once and handed on
        // unchanged to whichever forwarder runs.
        val c = changed as Int
        return when (variant.toInt()) {
            0 -> IxvatoBannerWidgetKt.mainColumnContent(snapshot, colors, scope as ColumnContentScope, composer as Composer, c)
            1 -> IxvatoBannerWidgetKt.cityRowContent(snapshot, colors, scope as RowContentScope, composer as Composer, c)
            2 -> IxvatoBannerWidgetKt.locationColumnContent(snapshot, colors, scope as ColumnContentScope, composer as Composer, c)
            3 -> IxvatoBannerWidgetKt.temperatureColumnContent(snapshot, colors, scope as ColumnContentScope, composer as Composer, c)
            4 -> IxvatoBannerWidgetKt.headerRowContent(snapshot, colors, scope as RowContentScope, composer as Composer, c)
            5 -> IxvatoBannerWidgetKt.hourlyRowContent(snapshot, colors, scope as RowContentScope, composer as Composer, c)
            6 -> IxvatoCompactWidgetKt.mainColumnContent(snapshot, colors, scope as ColumnContentScope, composer as Composer, c)
            7 -> IxvatoCompactWidgetKt.statusRowContent(snapshot, colors, scope as RowContentScope, composer as Composer, c)
            8 -> IxvatoCompactWidgetKt.headerRowContent(snapshot, colors, scope as RowContentScope, composer as Composer, c)
            // The only branch here that narrows colors to WidgetPalette and the composer to
            // ComposerHandle, so a lambda built with variant 9 and any other WidgetColors throws
            // here.
            9 -> IxvatoSlimWidgetKt.cityNameLineLambda(snapshot, colors as WidgetPalette, scope as RowContentScope, composer as ComposerHandle, c)
            10 -> IxvatoWeeklyWidgetKt.conditionLabelText(snapshot, colors, scope as ColumnContentScope, composer as Composer, c)
            11 -> IxvatoWeeklyWidgetKt.temperatureRow(snapshot, colors, scope as ColumnContentScope, composer as Composer, c)
            // Variant 12 draws the weekly hero in a row scope, while 10 and 11 need a column
            // scope.
            12 -> IxvatoWeeklyWidgetKt.heroContent(snapshot, colors, scope as RowContentScope, composer as Composer, c)
            else -> IxvatoWeeklyWidgetKt.cityNameRow(snapshot, colors, scope as RowContentScope, composer as Composer, c)
        }
    }
}
/**
 * Adds nothing but a constructor typed to WidgetPalette, so an instance built through it always
 * satisfies the cast in variant 9.
 */
class SnapshotPaletteLambda(snapshot: IxvatoWidgetSnapshot, palette: WidgetPalette, variant: Byte) :
    WidgetSectionLambda(snapshot, palette, variant)

/** One hourly cell of the banner. */
class HourItemLambda(@JvmField val item: WidgetHourItem, @JvmField val colors: WidgetColors, @JvmField val variant: Byte) : TripleFunction {
    /**
     * Ignores its variant: every instance forwards the captured hour item and colors to the
     * banner's hour cell.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        IxvatoBannerWidgetKt.hourItemContent(item, colors, scope as RowContentScope, composer as Composer, changed as Int)
}

/** Slim and weekly content with the accent colour; the weekly day row takes a WidgetDayItem. */
open class SlimPaletteLambda(
    @JvmField val subject: Any,
    @JvmField val palette: WidgetColors,
    @JvmField val accent: Long,
    @JvmField val variant: Byte,
) : TripleFunction {
    /**
     * subject is typed Any because its kind depends on the variant: 0 to 5 cast it to
     * IxvatoWidgetSnapshot, and every other value to WidgetDayItem. The slim branches 0 to 3 also
     * need a WidgetPalette and a ComposerHandle, while the weekly ones pass palette and composer
     * in their general types. accent is forwarded as the raw Long in every branch.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = changed as Int
        return when (variant.toInt()) {
            // Variants 0, 2 and 3 run inside a row and variant 1 inside a column; the cast fails
            // if the container differs.
            0 -> IxvatoSlimWidgetKt.temperatureLineLambda(subject as IxvatoWidgetSnapshot, palette as WidgetPalette, accent,
                scope as RowContentScope, composer as ComposerHandle, c)
            1 -> IxvatoSlimWidgetKt.bodyRowsLambda(subject as IxvatoWidgetSnapshot, palette as WidgetPalette, accent,
                scope as ColumnContentScope, composer as ComposerHandle, c)
            2 -> IxvatoSlimWidgetKt.timestampFooterLambda(subject as IxvatoWidgetSnapshot, palette as WidgetPalette, accent,
                scope as RowContentScope, composer as ComposerHandle, c)
            3 -> IxvatoSlimWidgetKt.conditionLineLambda(subject as IxvatoWidgetSnapshot, palette as WidgetPalette, accent,
                scope as RowContentScope, composer as ComposerHandle, c)
            // Weekly header and list: 4 needs a column scope, 5 a row scope, and the default day
            // row a column scope with a WidgetDayItem subject, so a day row built with a snapshot
            // fails at the cast.
            4 -> IxvatoWeeklyWidgetKt.weeklyHeaderColumn(subject as IxvatoWidgetSnapshot, palette, accent, scope as ColumnContentScope, composer as Composer, c)
            5 -> IxvatoWeeklyWidgetKt.dailyForecastList(subject as IxvatoWidgetSnapshot, palette, accent, scope as RowContentScope, composer as Composer, c)
            else -> IxvatoWeeklyWidgetKt.dayForecastRow(subject as WidgetDayItem, palette, accent, scope as ColumnContentScope, composer as Composer, c)
        }
    }
}

/** The slim and weekly container's content: (composer, changed). */
open class SlimContainerLambda(
    @JvmField val snapshot: IxvatoWidgetSnapshot,
    @JvmField val palette: WidgetColors,
    @JvmField val accent: Long,
    @JvmField val variant: Byte,
) : Function2 {
    /**
     * Variant 0 wraps the slim layout's scrim container and needs a WidgetPalette; any other value
     * draws the weekly card with the palette as given.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        if (variant.toInt() == 0) IxvatoSlimWidgetKt.scrimContainerLambda(snapshot, palette as WidgetPalette, accent, composer as ComposerHandle, changed as Int)
        else IxvatoWeeklyWidgetKt.weeklyCardContent(snapshot, palette, accent, composer as Composer, changed as Int)
}

/** A widget content's restart block. */
open class WidgetRecomposeLambda(
    @JvmField val context: Context,
    @JvmField val snapshot: IxvatoWidgetSnapshot,
    @JvmField val changed: Int,
    @JvmField val variant: Byte,
) : Function2 {
    /**
     * Restart block: changed is the flag set captured from the first call, while recomposeChanged
     * comes from the runtime on each restart, and both reach the forwarder together with the same
     * context and snapshot. Variants 0, 1 and 2 pick banner, compact and slim; every other value
     * restarts the weekly content.
     */
    override fun invoke(composer: Any?, recomposeChanged: Any?): Any? {
        val c = recomposeChanged as Int
        return when (variant.toInt()) {
            0 -> IxvatoBannerWidgetKt.restartContent(context, snapshot, changed, composer as Composer, c)
            1 -> IxvatoCompactWidgetKt.restartContent(context, snapshot, changed, composer as Composer, c)
            // The slim branch alone takes a ComposerHandle, so the composer passed here must be
            // one.
            2 -> IxvatoSlimWidgetKt.recomposeLambda(context, snapshot, changed, composer as ComposerHandle, c)
            else -> IxvatoWeeklyWidgetKt.contentWithChangedFlags(context, snapshot, changed, composer as Composer, c)
        }
    }
}
/**
 * Same as its parent; the subclass adds no state or behaviour.
 */
class SnapshotRecomposeLambda(context: Context, snapshot: IxvatoWidgetSnapshot, changed: Int, variant: Byte) :
    WidgetRecomposeLambda(context, snapshot, changed, variant)

/** The empty card's Box content. */
class EmptyCardHeaderLambda(
    @JvmField val title: String?,
    @JvmField val strings: TextProvider,
    @JvmField val colors: WidgetColors,
    @JvmField val variant: Byte,
) : Function2 {
    /**
     * The variant is kept but not read; the Box always receives the empty card's contents from the
     * captured title, which may be null, texts and colors.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        IxvatoWidgetComponentsKt.emptyCardContent(title, strings, colors, composer as Composer, changed as Int)
}

/** The empty card's restart block. */
class EmptyCardLambda(
    @JvmField val context: Context,
    @JvmField val language: NotificationChannelSpec,
    @JvmField val title: String?,
    @JvmField val locationId: String?,
    @JvmField val changed: Int,
    @JvmField val variant: Byte,
) : Function2 {
    /**
     * Replays the empty card's call with every captured argument and the runtime's new flags;
     * variant is not read.
     */
    override fun invoke(composer: Any?, recomposeChanged: Any?): Any? =
        IxvatoWidgetComponentsKt.emptyCardRestart(context, language, title, locationId, changed, composer as Composer, recomposeChanged as Int)
}

/** The alert dot's restart blocks (0 before drawing, 1 after). */
class AlertDotLambda(
    @JvmField val level: AlertLevel?,
    @JvmField val size: Float,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val variant: Byte,
) : Function2 {
    /**
     * Only 0 selects the restart path; any other variant, not just 1, goes to the block after
     * drawing. level may be null and is passed on as is.
     */
    override fun invoke(composer: Any?, recomposeChanged: Any?): Any? =
        if (variant.toInt() == 0) IxvatoWidgetComponentsKt.widgetAlertDotRestart(level, size, changed, defaults, composer as Composer, recomposeChanged as Int)
        else IxvatoWidgetComponentsKt.widgetAlertDotBlock(level, size, changed, defaults, composer as Composer, recomposeChanged as Int)
}

/** The refresh pill's Box content. */
class TimestampLambda(@JvmField val compact: Boolean, @JvmField val time: String, @JvmField val colors: WidgetColors) : Function2 {
    /**
     * No variant: each instance draws the refresh pill's contents from its compact flag and time
     * text.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        IxvatoWidgetComponentsKt.refreshTimestampContent(compact, time, colors, composer as Composer, changed as Int)
}

/** The alert dot's (empty) content. */
class ImageRef(@JvmField val variant: Byte) : Function2 {
    /**
     * Captures nothing it uses: only the composer and flags reach the shared singleton lambda, so
     * every instance draws the same content whatever its variant.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        `ComposableSingletons$IxvatoWidgetComponentsKt`.runLambda(composer as Composer, changed as Int)
}
