/*
 * The cities screen, reached from the location pill and the empty main screen: a search field with
 * the places found (a tap adds one), the saved cities as a ListScreens section whose rows set home,
 * move up or down and remove, and the current-location card with "Use my location", both asking for
 * the location permission first. Back returns to the pager.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.ComposerImpl
import rs.ixvato.weather.domain.model.GeocodingResult
import rs.ixvato.weather.domain.model.SavedLocation

object ListScreens {
    /** A titled list section; each item is a composable (composer, changed) lambda. */
    @JvmStatic
    fun section(items: List<*>, title: String, modifier: ModifierChain, composer: ComposerHandle, changed: Int) {
        // endRestartGroup returns a scope only when this group can recompose alone. ActionInvoker
        // then replays section with the same items, title, modifier and flags.
        val c = (composer as ComposerImpl).startRestartGroup(-1447307418)
        val palette = c.consume(LocalWeatherPalette.KEY) as WeatherPalette
        // The section draws a rounded card in the palette's card colour with 10 dp between
        // entries. Each item receives the current composer and 0 flags.
        Column(c, modifier.background(palette.cardBackground, ShapeFactory.rounded(16f)).padding(16f, 12f), spacedBy(10f)) {
            Text(c, title, palette.textPrimary, typography(c).title, bold = true)
            @Suppress("UNCHECKED_CAST")
            items.forEach { (it as (Any?, Any?) -> Any?).invoke(c, 0) }
        }
        c.endRestartGroup()?.updateScope(ActionInvoker(items, title, modifier, changed, 0))
    }
}

object CitiesScreen {
    /**
     * Both permissions go in one request, so granting either coarse or fine access counts.
     */
    private val LOCATION_PERMISSIONS = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

    @JvmStatic
    fun content(activity: BaseActivity, composer: ComposerImpl, model: LocationViewModel, strings: TextProvider) {
        composer.startReplaceGroup(1840264712)
        // The palette is fixed to DAY here, whatever the time of day.
        val palette = WeatherPalette.DAY
        val type = typography(composer)
        // GPS entries are filtered out, so only manual cities are listed. The row indices below
        // count positions in this filtered list.
        val saved = model.locationsFlow.collectAsState(composer).locations.filter { !it.isGps }
        val search = model.search.collectAsState(composer)
        val cardOn = model.gpsEnabled.collectAsState(composer)
        // The ScrollState is created on the first composition only and then reused, which keeps
        // the scroll position across recompositions.
        var scroll = composer.rememberedValue()
        if (scroll === ComposerImpl.EMPTY) {
            scroll = ScrollState()
            composer.updateRememberedValue(scroll)
        }
        BackHandler(composer) { model.closeCities() }
        // The card turns on once a location permission is granted; without one the message says so.
        val useMyLocation = {
            activity.launchPermissionRequest(LOCATION_PERMISSIONS,
                DispatchLambda({ model.setCurrentLocationCard(true) }, { model.showError(strings.locationDeniedMessage()) }, 19))
        }
        // Rows read the strings and palette from these locals as well as from the direct
        // arguments.
        composer.provide(mapOf(LocalStrings.KEY to strings, LocalWeatherPalette.KEY to palette)) {
            val page = ScrollModifiers.scroll(EmptyModifier.INSTANCE.fillMaxSize().background(palette.background, ShapeFactory.rounded(0f)),
                scroll as ScrollState).padding(16f, 40f)
            Column(composer, page, spacedBy(12f)) {
                Text(composer, strings.backLabel(), palette.accent, type.title, EmptyModifier.INSTANCE.clickable { model.closeCities() }, bold = true)
                TextField(composer, search.query, strings.searchCityHint(), EmptyModifier.INSTANCE.fillMaxWidth()) { model.search(it) }
                // Tapping a found place adds it through the model. The results and any message
                // come from the search state.
                search.results.forEach { place -> result(composer, place, palette) { model.add(place) } }
                search.message?.let { Text(composer, it, palette.accent, type.body) }
                Text(composer, strings.useMyLocationLabel(), palette.accent, type.title, EmptyModifier.INSTANCE.clickable { useMyLocation() }, bold = true)
                // With no saved cities, a single message row stands in, so the section still shows
                // its title.
                val rows: List<Any> = if (saved.isEmpty()) {
                    listOf({ _: Any?, _: Any? -> Text(composer, strings.noSavedCitiesMessage(), palette.textSecondary, type.body) })
                } else {
                    // For the third city (index 2), move up calls move(2, 1) and move down calls
                    // move(2, 3).
                    saved.mapIndexed { index, location -> { _: Any?, _: Any? -> row(composer, strings, palette, model, location, index) } }
                }
                ListScreens.section(rows, strings.savedLocationsTitle(), EmptyModifier.INSTANCE.fillMaxWidth() as ModifierChain, composer, 0)
                // Turning the switch on goes through the permission request. Turning it off clears
                // the card directly, with no prompt.
                Switch(composer, cardOn, strings.currentLocationCardLabel(), EmptyModifier.INSTANCE.fillMaxWidth()) { on ->
                    if (on) useMyLocation() else model.setCurrentLocationCard(false)
                }
                Text(composer, strings.currentLocationCardDescription(), palette.textSecondary, type.caption)
            }
        }
        composer.endReplaceGroup()
    }

    /**
     * Blank parts are dropped and repeats removed before joining. ("A", "A", "RS") gives "A, RS",
     * and ("", "B", "") gives "B".
     */
    private fun placeLine(region: String, country: String, countryCode: String) =
        listOf(region, country, countryCode).filter { it.isNotBlank() }.distinct().joinToString(", ")

    /**
     * The whole card is the tap target. The name sits above the place line.
     */
    private fun result(composer: ComposerImpl, place: GeocodingResult, palette: WeatherPalette, onClick: () -> Unit) {
        val type = typography(composer)
        Column(composer, EmptyModifier.INSTANCE.fillMaxWidth().background(palette.cardBackground, ShapeFactory.rounded(12f))
            .padding(12f, 8f).clickable(onClick)) {
            Text(composer, place.name, palette.textPrimary, type.title, bold = true)
            Text(composer, placeLine(place.adminRegion, place.country, place.countryCode), palette.textSecondary, type.caption)
        }
    }

    private fun row(composer: ComposerImpl, strings: TextProvider, palette: WeatherPalette, model: LocationViewModel,
                    location: SavedLocation, index: Int) {
        val type = typography(composer)
        Column(composer, EmptyModifier.INSTANCE.fillMaxWidth(), spacedBy(4f)) {
            Row(composer, EmptyModifier.INSTANCE, spacedBy(8f)) {
                Text(composer, location.name, palette.textPrimary, type.title, bold = true)
                // A home badge appears only on the home city.
                if (location.isHome) Text(composer, strings.homeLabel(), palette.accent, type.caption, bold = true)
            }
            Text(composer, placeLine(location.adminRegion, location.country, location.countryCode), palette.textSecondary, type.caption)
            Row(composer, EmptyModifier.INSTANCE, spacedBy(12f)) {
                val action = EmptyModifier.INSTANCE.padding(0f, 4f)
                // The set-as-home action is hidden for the city that is already home, so the
                // action cannot target the current home.
                if (!location.isHome) {
                    Text(composer, strings.setAsHomeLabel(), palette.accent, type.caption, action.clickable { model.setHome(location) })
                }
                Text(composer, strings.moveUpLabel(), palette.accent, type.caption, action.clickable { model.move(index, index - 1) })
                Text(composer, strings.moveDownLabel(), palette.accent, type.caption, action.clickable { model.move(index, index + 1) })
                Text(composer, strings.removeLabel(), palette.accent, type.caption, action.clickable { model.remove(location) })
            }
        }
    }
}
