/*
 * The settings screen, reached from the actions pill: the app language, then the notifications (the
 * daily morning forecast and its time, sudden-rain alerts and their quiet hours, severe alerts) and
 * "Send test notification". Each setting is an option row or card (WeatherUtils2.optionRow /
 * optionCard, whose restart lambda is TwoArgAction); a tap on a card flips its switch through
 * ToggleAction. Back returns to the pager.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.ComposerImpl

/**
 * content draws the whole page and routes its rows and cards through WeatherUtils2. hourStepper
 * builds the two quiet-hour rows. optionRow and optionCard are restartable pieces that read the
 * palette content provides.
 */
object SettingsScreen {
    /**
     * The runtime permission asked for when sendTest finds notifications not yet allowed.
     */
    private const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"

    /** The languages by the name each goes by in itself. */
    private val LANGUAGES = listOf(AppLanguage.ENGLISH to "English", AppLanguage.SERBIAN to "Srpski")

    /** One option of a group of [count], the [index]th: a tappable row with a divider below all but the last. */
    @JvmStatic
    fun optionRow(index: Int, count: Int, onClick: () -> Any?, content: (Any?, Any?) -> Any?, composer: Any, changed: Int) {
        // The group key is one lower than optionCard's, so the row and the card never share a slot
        // in the composition.
        val c = (composer as ComposerImpl).startRestartGroup(-1795418303)
        // Read from the composition local, so the divider follows whichever palette the caller
        // provided.
        val palette = c.consume(LocalWeatherPalette.KEY) as WeatherPalette
        Column(c, EmptyModifier.INSTANCE.fillMaxWidth().clickable { onClick() }) {
            Row(c, EmptyModifier.INSTANCE.fillMaxWidth().padding(4f, 10f), spacedBy(8f)) { content.invoke(c, 0) }
            // A divider only between options: with count 2, index 0 gets one and index 1 none;
            // with count 1 nothing is drawn.
            if (index < count - 1) Box(c, EmptyModifier.INSTANCE.fillMaxWidth().size(1f).background(palette.border, ShapeFactory.rounded(0f)))
        }
        // A non-null scope gets a TwoArgAction holding the same arguments and changed flags, so
        // recomposition can call this again. The last argument is 0 here and 1 in optionCard.
        c.endRestartGroup()?.updateScope(TwoArgAction(index, count, onClick, content, changed, 0))
    }

    /** One card of a group of [count], the [index]th: the card's content in a tappable rounded block. */
    @JvmStatic
    fun optionCard(index: Int, count: Int, onClick: () -> Any?, content: (Any?, Any?) -> Any?, composer: Any, changed: Int) {
        val c = (composer as ComposerImpl).startRestartGroup(-1795418302)
        val palette = c.consume(LocalWeatherPalette.KEY) as WeatherPalette
        // Background comes before clickable and padding, so the whole rounded block, padding
        // included, takes the tap.
        Column(c, EmptyModifier.INSTANCE.fillMaxWidth().background(palette.cardBackground, ShapeFactory.rounded(16f))
            .clickable { onClick() }.padding(16f, 12f), spacedBy(6f)) { content.invoke(c, 0) }
        c.endRestartGroup()?.updateScope(TwoArgAction(index, count, onClick, content, changed, 1))
    }

    /**
     * Adapts a plain lambda to the two-argument content signature: both arguments are ignored and
     * Unit is returned.
     */
    private fun block(content: () -> Unit): (Any?, Any?) -> Any? = object : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, changed: Any?): Any {
            content()
            return UnitValue.INSTANCE
        }
    }

    @JvmStatic
    fun content(activity: BaseActivity, composer: ComposerImpl, model: LocationViewModel, strings: TextProvider) {
        // Matched by endReplaceGroup at the end of content; everything drawn here sits inside this
        // one group.
        composer.startReplaceGroup(1840264713)
        val palette = WeatherPalette.DAY
        val type = typography(composer)
        // Reading the collected state here makes content recompose whenever settings or the
        // message change.
        val settings = model.settings.collectAsState(composer)
        val message = model.settingsMessage.collectAsState(composer)
        // The scroll state is remembered by hand. The first composition finds the EMPTY marker and
        // stores a new ScrollState. Later ones get the same object back, so the scroll position
        // survives recomposition.
        var scroll = composer.rememberedValue()
        if (scroll === ComposerImpl.EMPTY) {
            scroll = ScrollState()
            composer.updateRememberedValue(scroll)
        }
        // System back closes settings, just as the back label does.
        BackHandler(composer) { model.closeSettings() }
        // The test needs the notification permission; it is asked for when missing.
        val sendTest = {
            if (model.notificationManager.hasNotificationPermission()) model.sendTestNotification()
            else activity.launchPermissionRequest(arrayOf(POST_NOTIFICATIONS),
                DispatchLambda({ model.sendTestNotification() }, { model.sendTestNotification() }, 19))
        }
        // The value is read when the page is composed, so each recomposition builds a fresh
        // ToggleAction carrying the then-current setting.
        val toggle = { setter: (Boolean) -> Unit, value: Boolean -> ToggleAction(FunctionOne<Boolean, Any?> { setter(it) }, value) }
        // Strings and the day palette are provided here, so optionRow, optionCard and every Text
        // below see the same palette.
        composer.provide(mapOf(LocalStrings.KEY to strings, LocalWeatherPalette.KEY to palette)) {
            // Padding is added after scroll, so it sits inside the scrolling content and moves
            // with it.
            val page = ScrollModifiers.scroll(EmptyModifier.INSTANCE.fillMaxSize().background(palette.background, ShapeFactory.rounded(0f)),
                scroll as ScrollState).padding(16f, 40f)
            Column(composer, page, spacedBy(12f)) {
                Text(composer, strings.backLabel(), palette.accent, type.title, EmptyModifier.INSTANCE.clickable { model.closeSettings() }, bold = true)
                Text(composer, strings.settingsLabel(), palette.textPrimary, type.title, bold = true)
                Text(composer, strings.appLanguageLabel(), palette.textSecondary, type.caption)
                Column(composer, EmptyModifier.INSTANCE.fillMaxWidth().background(palette.cardBackground, ShapeFactory.rounded(16f)).padding(12f, 4f)) {
                    // count is LANGUAGES.size, so the last-row divider check follows the list if a
                    // language is added.
                    LANGUAGES.forEachIndexed { index, (language, name) ->
                        WeatherUtils2.optionRow(index, LANGUAGES.size, { model.setLanguage(language) }, block {
                            Text(composer, name, palette.textPrimary, type.body, EmptyModifier.INSTANCE.weight(1f))
                            // The check mark appears only beside the stored language.
                            if (settings.language == language) Text(composer, "\u2713", palette.accent, type.body, bold = true)
                        }, composer, 0)
                    }
                }
                Text(composer, strings.notificationsLabel(), palette.textSecondary, type.caption)
                // Cards are numbered 0 to 4 of 5. The card's tap and its Switch both end in
                // setMorningForecast, the card with the flipped stored value and the Switch with
                // what it reports.
                WeatherUtils2.optionCard(0, 5, toggle(model::setMorningForecast, settings.morningForecastEnabled), block {
                    Switch(composer, settings.morningForecastEnabled, strings.morningForecastTitle(), EmptyModifier.INSTANCE.fillMaxWidth()) {
                        model.setMorningForecast(it)
                    }
                    Text(composer, strings.morningForecastSettingDescription(), palette.textSecondary, type.caption)
                    Text(composer, strings.deliveryTimeLabel(), palette.textPrimary, type.body)
                    // Zero-padded hour and minute: hour 7, minute 5 gives 07:05.
                    val time = "%02d:%02d".format(settings.morningForecastHour, settings.morningForecastMinute)
                    // setMorningTime receives the raw typed text, not parsed numbers.
                    TextField(composer, time, strings.morningForecastTimeLabel(), EmptyModifier.INSTANCE.fillMaxWidth()) { model.setMorningTime(it) }
                }, composer, 0)
                WeatherUtils2.optionCard(1, 5, toggle(model::setSuddenRain, settings.suddenRain), block {
                    Switch(composer, settings.suddenRain, strings.rainAlertTitle(), EmptyModifier.INSTANCE.fillMaxWidth()) { model.setSuddenRain(it) }
                    Text(composer, strings.rainAlertSettingDescription(), palette.textSecondary, type.caption)
                    Text(composer, strings.rainQuietHoursTitle(), palette.textPrimary, type.body)
                    // Each stepper passes the other end unchanged, as read at composition. With
                    // start 22 and end 7, a tap on + for From calls setQuietHours(23, 7).
                    hourStepper(composer, strings.fromLabel(), settings.quietStartHour, palette) { model.setQuietHours(it, settings.quietEndHour) }
                    hourStepper(composer, strings.toLabel(), settings.quietEndHour, palette) { model.setQuietHours(settings.quietStartHour, it) }
                }, composer, 0)
                WeatherUtils2.optionCard(2, 5, toggle(model::setSevere, settings.severe), block {
                    Switch(composer, settings.severe, strings.severeAlertTitle(), EmptyModifier.INSTANCE.fillMaxWidth()) { model.setSevere(it) }
                    Text(composer, strings.severeAlertSettingDescription(), palette.textSecondary, type.caption)
                }, composer, 0)
                WeatherUtils2.optionCard(3, 5, toggle(model::setGpsOnWidgets, settings.gpsOnWidgets), block {
                    Switch(composer, settings.gpsOnWidgets, strings.gpsOnWidgetsLabel(), EmptyModifier.INSTANCE.fillMaxWidth()) {
                        model.setGpsOnWidgets(it)
                    }
                }, composer, 0)
                // This card has no switch; its tap action is sendTest itself.
                WeatherUtils2.optionCard(4, 5, sendTest, block {
                    Text(composer, strings.sendTestNotificationLabel(), palette.accent, type.title, bold = true)
                    // The message line is drawn only while the message is non-null.
                    message?.let { Text(composer, it, palette.textSecondary, type.caption) }
                }, composer, 0)
            }
        }
        composer.endReplaceGroup()
    }

    /** "From  − 22 +": the hour, one down or up (around the clock) per tap. */
    private fun hourStepper(composer: ComposerImpl, label: String, hour: Int, palette: WeatherPalette, onChange: (Int) -> Unit) {
        val type = typography(composer)
        Row(composer, EmptyModifier.INSTANCE.fillMaxWidth(), spacedBy(12f)) {
            Text(composer, label, palette.textSecondary, type.body, EmptyModifier.INSTANCE.weight(1f))
            // Adding 23 before taking the remainder steps back one hour without going negative: 0
            // gives 23, 22 gives 21.
            Text(composer, "\u2212", palette.accent, type.title, EmptyModifier.INSTANCE.padding(8f, 0f).clickable { onChange((hour + 23) % 24) }, bold = true)
            // Always two digits: 5 shows as 05.
            Text(composer, "%02d".format(hour), palette.textPrimary, type.body)
            // Wraps forward: 23 gives 0.
            Text(composer, "+", palette.accent, type.title, EmptyModifier.INSTANCE.padding(8f, 0f).clickable { onChange((hour + 1) % 24) }, bold = true)
        }
    }
}
