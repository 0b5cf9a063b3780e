/*
 * The app's root content: the language from the settings store picks the texts, and the saved
 * cities form a pager whose selected page is a WeatherCardContent in the palette of its scene.
 * With no city saved it shows the empty state. The location pill and the empty state's "add" open the
 * cities screen, the actions pill's settings item the settings screen; back closes either.
 */
package unnamed

import android.app.AlertDialog
import androidx.compose.runtime.ComposerImpl
import rs.ixvato.weather.MainActivity
import rs.ixvato.weather.domain.model.MeteoalarmAlert
import rs.ixvato.weather.domain.model.WeatherBundle

object MainScreen {
    @JvmStatic
    fun content(activity: MainActivity, composer: ComposerImpl): Any {
        val model = activity.viewModel.getValue() as LocationViewModel
        val strings = TextProviders.of(model.language.collectAsState(composer))
        val locations = model.locations.collectAsState(composer)
        val pages = model.pages.collectAsState(composer)
        val selectedId = model.locationState.flow.collectAsState(composer)
        // The cities screen is checked before the settings screen, so it wins when both flags are
        // set; while either is open the pager is not composed at all.
        if (model.citiesOpen.collectAsState(composer)) {
            CitiesScreen.content(activity, composer, model, strings)
            return UnitValue.INSTANCE
        }
        if (model.settingsOpen.collectAsState(composer)) {
            SettingsScreen.content(activity, composer, model, strings)
            return UnitValue.INSTANCE
        }
        // The view model's list stays null until the repository's first emission, so nothing is
        // drawn until then; an empty list, by contrast, means no city is saved and shows the empty
        // state.
        if (locations == null) return UnitValue.INSTANCE
        if (locations.isEmpty()) {
            composer.provide(mapOf(LocalStrings.KEY to strings, LocalWeatherPalette.KEY to WeatherPalette.DAY)) { emptyState(composer, strings, WeatherPalette.DAY, model) }
            return UnitValue.INSTANCE
        }
        // A null or unknown selected id gives -1, which is coerced to 0: with cities [a, b, c] and
        // id "x", the first city a is shown.
        val selected = locations.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)
        val location = locations[selected]
        // A city whose load has not started yet gets a default PageState, which counts as loading.
        val page = pages[location.id] ?: PageState()
        val bundle = page.bundle
        // Without a forecast, the page falls back to a clear, non-night appearance, so the palette
        // is the day one.
        val appearance = bundle?.let { WeatherCodeMapper.appearanceFor(it.current, it.daily.firstOrNull()) }
            ?: AlertState(WeatherCode.CLEAR_DAY, false, 0f, false)
        val palette = WeatherPalette.forScene(appearance.isNight)
        // Each city keeps its own scroll position.
        var scroll = composer.rememberedValue()
        // A fresh controller is remembered on first composition and whenever the shown city's id
        // changes.
        if (composer.changed(location.id) || scroll === ComposerImpl.EMPTY) {
            scroll = ScrollController()
            composer.updateRememberedValue(scroll)
        }
        scroll as ScrollController
        // The scrim reaches full opacity after 300 units of scroll: 150 gives 0.5, and 450 is
        // capped at 1.
        val fade = FadeState((scroll.value / 300f).coerceIn(0f, 1f))
        // Order of precedence: the retry countdown, then the refresh message (only when a forecast
        // is shown), then the offline text for a stale page; otherwise there is no note.
        val note = page.retryInSeconds?.let { strings.retryInText().invoke(it) as String }
            ?: page.message?.takeIf { bundle != null } ?: strings.noInternetMessage().takeIf { page.stale }
        // The error card appears only once loading has finished without a forecast, and falls back
        // to the offline text when the result carries no message.
        val error = if (bundle == null && !page.loading) page.message ?: strings.noInternetMessage() else null
        val onRetry = { model.refresh(location.id) }
        val onAlerts = FunctionOne<Any?, Any?> { showAlerts(activity, strings, it as WeatherBundle) }
        composer.provide(mapOf(LocalStrings.KEY to strings, LocalWeatherPalette.KEY to palette, SettingsItem.a to { model.openSettings() })) {
            // Swiping left selects the next city and swiping right the previous one; at either end
            // of the list the swipe does nothing.
            Box(composer, EmptyModifier.INSTANCE.fillMaxSize().background(palette.background, ShapeFactory.rounded(0f)).swipe(
                onLeft = { if (selected + 1 < locations.size) model.select(locations[selected + 1].id) },
                onRight = { if (selected > 0) model.select(locations[selected - 1].id) },
            )) {
                WeatherCardContent(scroll, 40f, palette, 260f, locations.size, appearance, strings, location, { model.openCities() }, onRetry, true,
                    selected, bundle, error, onAlerts, note, 32f, onRetry, fade).invoke(null, composer, 0)
            }
        }
        return UnitValue.INSTANCE
    }

    private fun emptyState(composer: ComposerImpl, strings: TextProvider, palette: WeatherPalette, model: LocationViewModel) {
        val type = typography(composer)
        Column(composer, EmptyModifier.INSTANCE.fillMaxSize().background(palette.background, ShapeFactory.rounded(0f)).padding(24f, 96f),
            spacedBy(12f)) {
            Text(composer, strings.welcomeTitle(), palette.textPrimary, type.title, bold = true)
            Text(composer, strings.noSavedCitiesMessage(), palette.textSecondary, type.body)
            Text(composer, strings.addCityLabel(), palette.accent, type.title, EmptyModifier.INSTANCE.clickable { model.openCities() }, bold = true)
        }
    }

    /** A tapped warning banner shows the page's warnings in full. */
    private fun showAlerts(activity: MainActivity, strings: TextProvider, bundle: WeatherBundle): Any {
        // Only MeteoalarmAlert items are shown, and blank parts are dropped. With no alerts, the
        // text is just two line breaks followed by the attribution.
        val text = bundle.alerts.filterIsInstance<MeteoalarmAlert>().joinToString("\n\n") { alert ->
            listOf(strings.alertHeadline(alert), strings.alertDescription(alert), strings.alertInstruction(alert))
                .filter { it.isNotBlank() }.joinToString("\n")
        } + "\n\n" + strings.alertDataAttribution()
        // The close button has no listener, so it simply dismisses the dialog.
        AlertDialog.Builder(activity).setTitle(strings.meteoalarmWarningTitle()).setMessage(text)
            .setPositiveButton(strings.closeLabel(), null).show()
        return UnitValue.INSTANCE
    }
}
