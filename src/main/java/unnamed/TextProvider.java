/*
 * The app's text source: every user-facing string in the current language. AppStrings implements
 * it (ENGLISH and SERBIAN); TextProviders hands out the instance for a language. The default
 * methods at the end are the names other screens and workers call for the same texts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import rs.ixvato.weather.domain.model.MeteoalarmAlert;

/**
 * Fixed texts return a String directly, while texts that need a value at display time return a
 * FunctionOne or FunctionTwo formatter that the caller invokes with that value, as the sun tile
 * does with sunriseText().invoke(sunrise).
 */
public interface TextProvider {
    String aboutDescription();
    String aboutTitle();
    String addCityLabel();
    String airQualityLabel();
    /**
     * The formatter for the air-quality value; aqiLabel at the end of the interface wraps this
     * same formatter as a Kotlin Function1.
     */
    FunctionOne airQualityText();
    String alertDataAttribution();
    /**
     * Each alert text takes the whole MeteoalarmAlert instead of a prepared string; alertTitle
     * further down forwards to alertSummary.
     */
    String alertDescription(MeteoalarmAlert alert);
    String alertHeadline(MeteoalarmAlert alert);
    String alertInstruction(MeteoalarmAlert alert);
    String alertSummary(MeteoalarmAlert alert);
    String allowInstallsMessage();
    String appLanguageLabel();
    String appName();
    String appTagline();
    FunctionOne aqiDescription();
    FunctionOne aqiLevelName();
    String backLabel();
    String backgroundBatteryLabel();
    String batterySetupHint();
    String batterySetupTitle();
    String cancelLabel();
    String checkUpdatesLabel();
    String checkingUpdatesMessage();
    String closeLabel();
    String currentLocationCardDescription();
    String currentLocationCardLabel();
    String currentLocationLabel();
    String dataSourcesTitle();
    /**
     * Takes the day's high and low as whole numbers plus a label; summaryTitle passes its
     * arguments through in the same order.
     */
    String dayTemperatureLine(int high, int low, String label);
    String deliveryTimeLabel();
    FunctionOne dewPointText();
    String doneLabel();
    String downloadAndUpdateLabel();
    String downloadVerificationFailedMessage();
    String feelsLikeLabel();
    FunctionOne feelsLikeText();
    String fromLabel();
    /**
     * Takes both the date string and a day index, the same parameters as shortDayName, which
     * dailyShortDayLabel forwards to.
     */
    String fullDayName(String date, int dayIndex);
    FunctionOne gustsText();
    String homeLabel();
    FunctionOne hourText();
    String humidityLabel();
    FunctionOne humidityText();
    String kosavaLabel();
    String laterLabel();
    String loadingMessage();
    String locationDeniedMessage();
    String locationLabel();
    String locationUnavailableMessage();
    String maxUvLabel();
    String maxWindLabel();
    FunctionOne maxWindText();
    String meteoalarmWarningTitle();
    String morningChannelDescription();
    String morningChannelName();
    String morningForecastSettingDescription();
    String morningForecastTimeLabel();
    String morningForecastTitle();
    String moveDownLabel();
    String moveUpLabel();
    String nextLabel();
    String noCitiesFoundMessage();
    String noInternetMessage();
    String noSavedCitiesMessage();
    String notificationPermissionOffMessage();
    String notificationsLabel();
    String nowLabel();
    String offlineUpdatedMessage();
    String openAppInfoLabel();
    String openAppLabel();
    String openNotificationSettingsLabel();
    String pm10Label();
    FunctionOne pm10Text();
    String pm25Label();
    FunctionOne pm25Text();
    String pressureLabel();
    FunctionOne pressureText();
    String previousLabel();
    String quickPicksLabel();
    String quietHoursLabel();
    String rainAlertSettingDescription();
    String rainAlertTitle();
    String rainArrivingText(String eta);
    FunctionOne rainChanceText();
    String rainChannelDescription();
    String rainChannelName();
    /**
     * suddenRainBody hands its probability, time and intensity to this method in that same order.
     */
    String rainForecastText(int probability, String time, String intensity);
    FunctionOne rainInMinutesText();
    String rainQuietHoursTitle();
    /**
     * summaryText forwards its probability, title and detail here unchanged.
     */
    String rainSummaryLine(int probability, String title, String detail);
    String removeLabel();
    String safetyGuidanceTitle();
    String saveLabel();
    String saveWidgetLabel();
    String savedLocationsTitle();
    /**
     * sceneName takes a WeatherCode, while weatherCodeDescription takes a raw int code with night
     * and kosava flags; conditionLabel forwards to the latter.
     */
    String sceneName(WeatherCode scene);
    String scenesPreviewSubtitle();
    String scenesPreviewTitle();
    String searchCityHint();
    String sendTestNotificationLabel();
    String setAsHomeLabel();
    String settingsLabel();
    String sevenDayForecastTitle();
    String severeAlertSettingDescription();
    String severeAlertTitle();
    String severeChannelDescription();
    String severeChannelName();
    String shortDayName(String date, int dayIndex);
    String sunLabel();
    FunctionOne sunriseText();
    FunctionOne sunsetText();
    String tapForDetailsLabel();
    String tapMascotHint();
    String temperatureLabel();
    /**
     * A two-argument formatter that highLowFormatter also returns, so both names format a range
     * the same way.
     */
    FunctionTwo temperatureRangeText();
    String testNotificationBody();
    String testNotificationSentMessage();
    String testNotificationTitle();
    FunctionTwo timeRangeText();
    String tipPrefix();
    /**
     * Takes any WeatherTip, such as StrongWindTip with its speed in km/h; forecastItemLabel
     * forwards to this method.
     */
    String tipText(WeatherTip tip);
    String toLabel();
    String todayLabel();
    String totalRainLabel();
    FunctionOne totalRainText();
    String tryAgainLabel();
    String upToDateMessage();
    String updateCheckFailedMessage();
    /**
     * minutesAgo returns this same formatter, while hoursAgo is a separate one taking a count of
     * hours.
     */
    FunctionOne updatedAgoText();

    /** "Updated N h ago" for cached data, from a Long count of hours. */
    FunctionOne hoursAgo();

    /** A forced refresh came too soon: "try again in N s", from an Integer count of seconds. */
    FunctionOne retryInText();

    /** The setting that lets the widgets' sync refresh the current-location card. */
    String gpsOnWidgetsLabel();

    /** The location pill's description, from a city's display name. */
    FunctionOne locationDescription();
    String useMyLocationLabel();
    String uvIndexLabel();
    FunctionOne uvLevelText();
    String verifyingDownloadMessage();
    String visibilityLabel();
    FunctionOne visibilityText();
    /**
     * The night and kosava flags travel with the code; conditionLabel passes all three through
     * unchanged.
     */
    String weatherCodeDescription(int code, boolean night, boolean kosava);
    String weatherDataAttribution();
    String weatherDetailsTitle();
    String weatherItemText(WeatherItem item);
    String welcomeMessage();
    String welcomeTitle();
    String widgetCityDescription();
    String widgetCityTitle();
    String widgetNoHomeCityMessage();
    String widgetPickCityMessage();
    String windDirection(int degrees);
    String windLabel();
    FunctionOne windSpeedText();

    // The same texts under the names their callers use.

    default String airQualityTitle() {
        return airQualityLabel();
    }

    /** The "EAQI n" label as the air-quality card takes it. */
    default Function1 aqiLabel() {
        // The formatter is fetched once, when aqiLabel is called, and the returned function
        // invokes that same instance on every use.
        FunctionOne text = airQualityText();
        // The method reference adapts the FunctionOne to the Kotlin Function1 type that this
        // method declares as its return.
        return text::invoke;
    }

    default String loadingText() {
        return loadingMessage();
    }

    default String conditionLabel(int code, boolean night, boolean kosava) {
        return weatherCodeDescription(code, night, kosava);
    }

    default FunctionTwo highLowFormatter() {
        return temperatureRangeText();
    }

    default FunctionOne minutesAgo() {
        return updatedAgoText();
    }

    /** The feels-like temperature and the humidity on one line. */
    default FunctionTwo feelsLikeFormatter() {
        // Every call returns a new lambda, and the texts are read each time it runs. For example,
        // feelsLike 21 and humidity 60 give feelsLikeText of 21, then " • ", then humidityLabel, a
        // space and humidityText of 60.
        return (feelsLike, humidity) -> feelsLikeText().invoke(feelsLike) + " \u2022 " + humidityLabel() + " "
                + humidityText().invoke(humidity);
    }

    default String justUpdated() {
        return offlineUpdatedMessage();
    }

    default String alertTitle(MeteoalarmAlert alert) {
        return alertSummary(alert);
    }

    default String suddenRainTitle(String place) {
        return rainArrivingText(place);
    }

    default String suddenRainBody(int probability, String time, String intensity) {
        return rainForecastText(probability, time, intensity);
    }

    default String testNotificationText() {
        return testNotificationBody();
    }

    default String morningForecastChannelName() {
        return morningChannelName();
    }

    default String morningForecastChannelDescription() {
        return morningChannelDescription();
    }

    default String suddenRainChannelName() {
        return rainChannelName();
    }

    default String suddenRainChannelDescription() {
        return rainChannelDescription();
    }

    default String severeAlertChannelName() {
        return severeChannelName();
    }

    default String severeAlertChannelDescription() {
        return severeChannelDescription();
    }

    default String welcomeBody() {
        return welcomeMessage();
    }

    default String saveButtonText() {
        return saveWidgetLabel();
    }

    /** The widget configuration's card when no city is saved: its title, line and button. */
    default String setupTitle() {
        // setupTitle and emptyTitle both return noSavedCitiesMessage, so the configuration card
        // and the widgets' empty card share one title text.
        return noSavedCitiesMessage();
    }

    default String setupBody() {
        return widgetPickCityMessage();
    }

    /**
     * The setup card's button uses openAppLabel, the same text the rest of the app uses for
     * opening the app.
     */
    default String setupButtonText() {
        return openAppLabel();
    }

    default String summaryTitle(int high, int low, String label) {
        return dayTemperatureLine(high, low, label);
    }

    default String summaryText(int probability, String title, String detail) {
        return rainSummaryLine(probability, title, detail);
    }

    /** Read from Kotlin as the property widgetHourlyNow. */
    default String getWidgetHourlyNow() {
        // Returns the same text as nowLabel.
        return nowLabel();
    }

    default String dailyShortDayLabel(String date, int dayIndex) {
        return shortDayName(date, dayIndex);
    }

    default String forecastItemLabel(WeatherTip tip) {
        return tipText(tip);
    }

    /** The widgets' empty card: its title with no city to show, and the line under it with or without a city. */
    default String emptyTitle() {
        return noSavedCitiesMessage();
    }

    default String emptySubtitle() {
        // Without a city the line under the title is widgetNoHomeCityMessage; citySubtitle below
        // gives the loading text instead.
        return widgetNoHomeCityMessage();
    }

    default String citySubtitle() {
        return loadingMessage();
    }
}
