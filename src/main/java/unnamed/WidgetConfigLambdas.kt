/*
 * The widget configuration screen's own pieces: its theme (Palette, Typography and their
 * composition locals, with the texts' local), the R8-merged lambdas WidgetConfigActivityKt builds
 * (each hands on to the screen's forwarder for its part), the row of one city, and the DAO call that
 * writes a widget's binding. A saved location's key is its id (WidgetConfigActivityKt.keyOf).
 */
@file:Suppress("ClassName")

package unnamed

import androidx.compose.runtime.ComposerImpl
import rs.ixvato.weather.data.local.WidgetBindingEntity
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.widget.WidgetConfigActivityKt

/** The screen's colours: the main screen's day palette under the names the screen reads. */
class Palette(
    @JvmField val background: Long,
    @JvmField val titleText: Long,
    @JvmField val bodyText: Long,
    @JvmField val accent: Long,
    @JvmField val surface: Long,
    @JvmField val border: Long,
    @JvmField val selectedSurface: Long,
) {
    companion object {
        @JvmField
        val BACKDROP = WeatherPalette.DAY.let {
            Palette(it.background, it.textPrimary, it.textSecondary, it.accent, it.cardBackground, it.border, it.summaryBackground)
        }
    }
}

object LocalPalette {
    @JvmField val KEY: CompositionLocalKey = ProvidableCompositionLocal { Palette.BACKDROP }
}

/** The texts' local, shared with the main screen. */
object LocalTextProvider {
    @JvmField val KEY: CompositionLocalKey = LocalStrings.KEY
}

class Typography(
    @JvmField val headline: androidx.compose.ui.text.TextStyle,
    @JvmField val title: androidx.compose.ui.text.TextStyle,
    @JvmField val body: androidx.compose.ui.text.TextStyle,
)

object LocalTypography {
    @JvmField val KEY: CompositionLocalKey = ProvidableCompositionLocal {
        Typography(androidx.compose.ui.text.TextStyle(22f, 700), androidx.compose.ui.text.TextStyle(16f, 500),
            androidx.compose.ui.text.TextStyle(14f, 400))
    }
}

/** The saved location's key the configuration matches on. */
val SavedLocation.key: Any get() = WidgetConfigActivityKt.keyOf(this)

/** The empty state's card contents (variant 2). */
class SetupFooterContent(
    private val strings: TextProvider,
    private val palette: Palette,
    private val onSetup: () -> Any?,
    private val variant: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        WidgetConfigActivityKt.drawSetupFooter(strings, palette, onSetup, composer as Composer, changed as Int)
}

/** The save button's label or spinner. */
class ActionButtonContent(
    private val palette: Palette,
    private val strings: TextProvider,
    private val isSaving: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        WidgetConfigActivityKt.drawSaveButtonContent(isSaving, palette, strings, scope as RowScope, composer as Composer, changed as Int)
}

/** The setup button's label (variant 15). */
class SetupButtonLabel(private val strings: TextProvider, private val variant: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        WidgetConfigActivityKt.drawSetupButtonText(strings, scope as RowScope, composer as Composer, changed as Int)
}

/** The list's rows, registered on the lazy list scope (variant 4). */
class LocationListContent(
    private val locations: List<*>,
    private val selectedId: String?,
    private val palette: Palette,
    private val onSelect: FunctionOne<*, *>,
    private val strings: TextProvider,
    private val variant: Byte,
) : FunctionOne<Any?, Any?> {
    override fun invoke(scope: Any?): Any? =
        WidgetConfigActivityKt.buildLocationList(locations, selectedId, palette, onSelect, strings, scope as LazyListScope)
}

/** A row's key: WeatherDatabaseQuery's case for a saved location (variant 8). */
class KeySelector(variant: Byte) : FunctionOne<Any?, Any?> by WeatherDatabaseQuery(variant) as FunctionOne<Any?, Any?>

/** A row's click: hands its location to onSelect (variant 3). */
class OnClickLambda(private val onSelect: FunctionOne<*, *>, private val item: SavedLocation, private val variant: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onSelect as FunctionOne<Any?, Any?>).invoke(item)
}

/** One city's row: its name and country, the home mark, and a tick when it is the one chosen. */
class LocationRow(
    private val isSelected: Boolean,
    private val onSelect: FunctionOne<*, *>,
    private val item: SavedLocation,
    private val palette: Palette,
    private val strings: TextProvider,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as ComposerImpl
        val type = composer.consume(LocalTypography.KEY) as Typography
        Row(composer, EmptyModifier.INSTANCE.fillMaxWidth().padding(16f, 14f)) {
            Column(composer, EmptyModifier.INSTANCE.weight(1f)) {
                Text(composer, item.name, palette.titleText, type.title, bold = true)
                if (item.country.isNotBlank()) Text(composer, item.country, palette.bodyText, type.body)
            }
            if (item.isHome) Text(composer, strings.homeLabel(), palette.accent, type.body)
            if (isSelected) Text(composer, "\u2713", palette.accent, type.title, EmptyModifier.INSTANCE.padding(8f, 0f), bold = true)
        }
        return UnitValue.INSTANCE
    }
}

/** A widget-binding DAO's write on a connection: variant 10 inserts or replaces the binding row. */
class DaoCall(private val dao: WidgetBindingDao, private val entity: WidgetBindingEntity, private val variant: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        (connection as androidx.sqlite.SQLiteConnection).execute(
            "INSERT OR REPLACE INTO widget_bindings (appWidgetId, locationId, widgetType) VALUES (?, ?, ?)",
            entity.appWidgetId, entity.locationId, entity.widgetType,
        )
        return UnitValue.INSTANCE
    }
}
