/*
 * Supplies every user-facing text of the weather app in English or Serbian through one
 * TextProvider implementation, selected by the variant byte. Two shared instances, ENGLISH and
 * SERBIAN, are built once as static fields. Each accessor switches on variant and returns a
 * literal, one of the pre-built static formatter objects, or a sentence assembled from its
 * arguments. Composite texts reuse the smaller helpers: alertHeadline falls back to alertSummary,
 * which calls alertLevelName and hazardName. tipText builds on the same two helpers, and
 * weatherItemText uses the UV-level formatters.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Locale;

import rs.ixvato.weather.domain.model.AlertPhenomenon;
import rs.ixvato.weather.domain.model.AlertSeverity;
import rs.ixvato.weather.domain.model.MeteoalarmAlert;

/**
 * Localized UI texts. Variant 0 is English, every other variant is Serbian.
 */
public final class AppStrings implements TextProvider {
    /**
     * The public EN_ and SR_ constants hold the same wording that the accessors below return as
     * separate literals. The accessors never read these fields, so editing a constant does not
     * change what an accessor returns, and the reverse is also true. A wording change must be made
     * in both places to keep them in step.
     */
    public static final String EN_DOWNLOAD_VERIFICATION_FAILED = "Download verification failed. Please try again.";
    public static final String EN_SAVE = "Save";
    public static final String SR_SAVED_LOCATIONS = "Sa\u010duvani gradovi";
    /**
     * The 60–90 minute window in this text also appears in SR_RAIN_CHANNEL_DESCRIPTION and in the
     * English rain descriptions. All four must change together if the window changes.
     */
    public static final String SR_RAIN_ALERT_SETTING_DESCRIPTION = "Obave\u0161tava ako ki\u0161a sti\u017ee u narednih 60\u201390 minuta";
    public static final String EN_UPDATE_CHECK_FAILED = "Couldn't check for updates. Check your connection.";
    public static final String SR_ADD_CITY = "Dodaj novi grad...";
    public static final String SR_QUIET_HOURS = "Tihi sati";
    public static final String EN_LATER = "Later";
    /**
     * The app name is the same literal in both languages. appName() likewise returns it unchanged
     * from either branch.
     */
    public static final String SR_APP_NAME = "Ixvato";
    public static final String SR_HOME = "Glavni";
    public static final String SR_RAIN_QUIET_HOURS = "Tihi sati za ki\u0161u";
    public static final String EN_OFFLINE_UPDATED = "Updated just now \u2022 Offline";
    /**
     * The "10 scenes" count matches the ten ordinals, 0 to 9, that sceneName translates. If a
     * scene is added or removed, this text and its Serbian counterpart go out of date.
     */
    public static final String EN_SCENES_PREVIEW_TITLE = "Preview all 10 weather scenes";
    public static final String SR_APP_TAGLINE = "Porodi\u010dna vremenska prognoza \u2022 Virni i vidi!";
    public static final String SR_SET_AS_HOME = "Postavi kao glavni";
    public static final String SR_FROM = "Od";
    public static final String EN_SEVEN_DAY_FORECAST = "7-Day Forecast";
    public static final String EN_SCENES_PREVIEW_SUBTITLE = "Explore all Ixvato storybook scenes and animations";
    public static final String SR_NOW = "Sada";
    public static final String SR_MOVE_UP = "Pomeri gore";
    public static final String SR_TO = "Do";
    public static final String EN_TOTAL_RAIN = "Total rain";
    public static final String EN_TAP_MASCOT_HINT = "Tap Ixvato for a reaction";
    public static final String SR_TODAY = "Danas";
    public static final String SR_MOVE_DOWN = "Pomeri dole";
    public static final String SR_METEOALARM_WARNING = "Meteoalarm upozorenje";
    public static final String EN_MAX_WIND = "Max wind";
    public static final String EN_PREVIOUS = "Previous";
    public static final String SR_TOMORROW = "Sutra";
    public static final String SR_REMOVE = "Ukloni";
    /**
     * This description limits severe alerts to the orange and red levels. alertLevelName knows a
     * third, lowest level, which this text leaves out.
     */
    public static final String SR_SEVERE_ALERT_SETTING_DESCRIPTION = "Samo za narand\u017easti i crveni RHMZ meteoalarm";
    public static final String EN_MAX_UV = "Max UV";
    public static final String EN_NEXT = "Next";
    public static final String SR_TRY_AGAIN = "Poku\u0161aj ponovo";
    public static final String SR_CURRENT_LOCATION_CARD = "Kartica \u201eTrenutna lokacija\u201c (GPS)";
    public static final String SR_NOTIFICATION_PERMISSION_OFF = "Dozvola za obave\u0161tenja nije uklju\u010dena. Uklju\u010di je u pode\u0161avanjima aplikacije da bi Ixvato mogla da te obavesti.";
    public static final String EN_WEATHER_DETAILS = "Weather Details";
    public static final String EN_WIDGET_CITY_TITLE = "Choose city for widget";
    public static final String SR_CLOSE = "Zatvori";
    public static final String SR_CURRENT_LOCATION_CARD_DESCRIPTION = "Prika\u017ei tvoju GPS lokaciju kao prvu karticu na po\u010detnom ekranu";
    public static final String SR_OPEN_NOTIFICATION_SETTINGS = "Otvori pode\u0161avanja obave\u0161tenja";
    public static final String EN_FEELS_LIKE = "Feels like";
    public static final String EN_TEMPERATURE = "Temperature";
    public static final String EN_WIDGET_CITY_DESCRIPTION = "This widget will track the selected city and open straight to it on tap.";
    public static final String SR_DONE = "Gotovo";
    public static final String SR_SETTINGS = "Pode\u0161avanja";
    public static final String SR_SEND_TEST_NOTIFICATION = "Po\u0161alji probno obave\u0161tenje";
    public static final String EN_WIND = "Wind";
    public static final String EN_NO_SAVED_CITIES = "No saved cities yet";
    public static final String SR_BACK = "Nazad";
    public static final String SR_APP_LANGUAGE = "Jezik aplikacije";
    public static final String SR_TEST_NOTIFICATION_SENT = "Probno obave\u0161tenje je poslato.";
    public static final String EN_WIDGET_NO_HOME_CITY = "Open Ixvato first to pick your Home City so widgets can show live weather.";
    public static final String SR_LOADING = "Ixvato gleda kroz prozor...";
    public static final String SR_LOCATION = "Lokacija";
    public static final String SR_TEST_NOTIFICATION_TITLE = "Ixvato \u2022 Probno obave\u0161tenje";
    public static final String EN_HUMIDITY = "Humidity";
    public static final String EN_OPEN_APP = "Open Ixvato";
    public static final String SR_NO_INTERNET = "Nema internet veze. Proveri mre\u017eu i poku\u0161aj ponovo.";
    public static final String SR_ABOUT_TITLE = "O aplikaciji";
    public static final String SR_TEST_NOTIFICATION_BODY = "Obave\u0161tenja rade kako treba! Ixvato \u0107e ti javiti prognozu i ki\u0161u na vreme.";
    public static final String EN_SAVE_WIDGET = "Save widget";
    public static final String SR_TIP_PREFIX = "Virkin savet:";
    public static final String SR_ABOUT_DESCRIPTION = "Ixvato je porodi\u010dna vremenska prognoza bez reklama, naloga i API klju\u010deva. Svi podaci se preuzimaju direktno na telefon.";
    public static final String SR_MORNING_FORECAST_TITLE = "Jutarnja prognoza";
    public static final String EN_UV_INDEX = "UV Index";
    public static final String EN_WIDGET_PICK_CITY = "Open Ixvato to pick a city";
    public static final String SR_CURRENT_LOCATION = "Trenutna lokacija";
    public static final String SR_DATA_SOURCES = "Izvori podataka i licence";
    public static final String SR_MORNING_CHANNEL_DESCRIPTION = "Svakodnevni jutarnji pregled vremena i Virkin savet";
    public static final String EN_SUN = "Sun";
    public static final String EN_METEOALARM_WARNING = "Meteoalarm Warning";
    public static final String SR_TAP_FOR_DETAILS = "Dodirni za detalje";
    /**
     * The Serbian attribution line names the same data sources and licence as
     * EN_WEATHER_DATA_ATTRIBUTION. Keep the two in step when a source changes.
     */
    public static final String SR_WEATHER_DATA_ATTRIBUTION = "Podaci o vremenu, kvalitetu vazduha i gradovima: Open-Meteo (CC BY 4.0) \u2014 modeli DWD ICON, ECMWF IFS i CAMS.";
    public static final String SR_RAIN_ALERT_TITLE = "Upozorenje na ki\u0161u";
    public static final String EN_VISIBILITY = "Visibility";
    public static final String SR_ALERT_DATA_ATTRIBUTION = "Upozorenja na nepogode: RHMZ Srbija / Meteoalarm (CAP 1.2).";
    public static final String SR_RAIN_CHANNEL_DESCRIPTION = "Upozorenje kada ki\u0161a sti\u017ee u narednih 60\u201390 minuta";
    public static final String EN_PRESSURE = "Pressure";
    public static final String SR_WELCOME_TITLE = "Dobrodo\u0161li u Virku";
    public static final String SR_SEVERE_ALERT_TITLE = "Meteoalarm upozorenje";
    public static final String EN_AIR_QUALITY = "Air Quality";
    public static final String EN_SAFETY_GUIDANCE = "Safety Guidance";
    public static final String SR_WELCOME_MESSAGE = "Izaberi svoj glavni grad da Ixvato odmah poka\u017ee kakvo je vreme kad otvori\u0161 aplikaciju.";
    public static final String SR_CHECK_UPDATES = "Proveri a\u017euriranja";
    public static final String SR_SEVERE_CHANNEL_DESCRIPTION = "Narand\u017easti i crveni RHMZ / Meteoalarm signali";
    public static final String SR_SEARCH_CITY_HINT = "Pretra\u017ei grad (npr. Um\u010dari, Beograd...)";
    public static final String SR_CHECKING_UPDATES = "Proveravam a\u017euriranja...";
    public static final String SR_BACKGROUND_BATTERY = "Baterija u pozadini";
    /**
     * The particulate labels are identical in both languages. pm25Label() and pm10Label() return
     * the same literal from both branches.
     */
    public static final String EN_PM25 = "PM2.5";
    public static final String EN_NOTIFICATIONS = "Notifications";
    public static final String SR_USE_MY_LOCATION = "Koristi moju lokaciju";
    public static final String SR_UP_TO_DATE = "Ixvato je a\u017eurna";
    public static final String SR_BATTERY_SETUP_TITLE = "Pode\u0161avanje baterije (Xiaomi / HyperOS)";
    public static final String EN_PM10 = "PM10";
    public static final String EN_MORNING_CHANNEL_NAME = "Daily Morning Forecast";
    public static final String SR_QUICK_PICKS = "Brzi izbor";
    public static final String SR_BATTERY_SETUP_HINT = "Ako vid\u017eeti ili jutarnja prognoza kasne na Xiaomi telefonu, otvori informacije o aplikaciji i podesi \u0160tednju baterije na \u201eBez ograni\u010denja\u201c. Po potrebi uklju\u010di i Automatsko pokretanje.";
    public static final String EN_MORNING_FORECAST_SETTING_DESCRIPTION = "Morning summary and Ixvato's tip for your Home City";
    public static final String SR_NO_CITIES_FOUND = "Nije prona\u0111en nijedan grad";
    public static final String SR_DOWNLOAD_AND_UPDATE = "Preuzmi i a\u017euriraj";
    public static final String SR_OPEN_APP_INFO = "Otvori pode\u0161avanja aplikacije";
    public static final String EN_DELIVERY_TIME = "Delivery time";
    public static final String SR_LOCATION_DENIED = "Dozvola za lokaciju nije odobrena \u2014 izaberi grad iz pretrage.";
    public static final String EN_MORNING_FORECAST_TIME = "Morning forecast time";
    public static final String SR_LOCATION_UNAVAILABLE = "Lokacija trenutno nije dostupna \u2014 izaberi grad ru\u010dno.";
    public static final String SR_VERIFYING_DOWNLOAD = "Provera bezbednosti datoteke...";
    /**
     * The Košava label is spelled the same in English and Serbian. kosavaLabel() therefore returns
     * one text for every variant.
     */
    public static final String EN_KOSAVA = "Ko\u0161ava";
    public static final String EN_RAIN_ALERT_TITLE = "Sudden Rain Alert";
    public static final String SR_ALLOW_INSTALLS = "Dozvoli instalaciju iz Virke u pode\u0161avanjima, pa se vrati da dovr\u0161i\u0161 a\u017euriranje.";
    public static final String SR_CANCEL = "Otka\u017ei";
    public static final String EN_SAVED_LOCATIONS = "Saved Locations";
    public static final String EN_RAIN_ALERT_SETTING_DESCRIPTION = "Alerts you when rain is arriving within 60\u201390 minutes";
    public static final String SR_DOWNLOAD_VERIFICATION_FAILED = "Preuzeta datoteka nije ispravna. Poku\u0161aj ponovo.";
    public static final String SR_SAVE = "Sa\u010duvaj";
    public static final String EN_ADD_CITY = "Add another city...";
    public static final String EN_QUIET_HOURS = "Quiet hours";
    public static final String SR_UPDATE_CHECK_FAILED = "Provera a\u017euriranja nije uspela. Proveri internet vezu.";
    public static final String EN_APP_NAME = "Ixvato";
    public static final String EN_HOME = "Home";
    public static final String EN_RAIN_QUIET_HOURS = "Rain alert quiet hours";
    public static final String SR_LATER = "Kasnije";
    public static final String EN_APP_TAGLINE = "Family Weather \u2022 Peek out & see!";
    public static final String EN_SET_AS_HOME = "Set as Home";
    public static final String EN_FROM = "From";
    public static final String SR_OFFLINE_UPDATED = "A\u017eurirano malopre \u2022 Nema interneta";
    public static final String SR_SCENES_PREVIEW_TITLE = "Pregled svih 10 scena";
    public static final String EN_NOW = "Now";
    public static final String EN_MOVE_UP = "Move up";
    public static final String EN_TO = "To";
    public static final String SR_SEVEN_DAY_FORECAST = "Prognoza za 7 dana";
    public static final String SR_SCENES_PREVIEW_SUBTITLE = "Isprobaj sve Virkine vremenske scene i animacije";
    public static final String EN_TODAY = "Today";
    public static final String EN_MOVE_DOWN = "Move down";
    public static final String EN_SEVERE_ALERT_TITLE = "Severe Weather Alert";
    public static final String SR_TOTAL_RAIN = "Ukupne padavine";
    public static final String SR_TAP_MASCOT_HINT = "Dodirni Virku za reakciju";
    public static final String EN_TOMORROW = "Tomorrow";
    public static final String EN_REMOVE = "Remove";
    public static final String EN_SEVERE_ALERT_SETTING_DESCRIPTION = "Orange and Red RHMZ / Meteoalarm warnings only";
    public static final String SR_MAX_WIND = "Najja\u010di vetar";
    public static final String SR_PREVIOUS = "Prethodna";
    public static final String EN_TRY_AGAIN = "Try again";
    public static final String EN_CURRENT_LOCATION_CARD = "Current Location card (GPS)";
    public static final String EN_NOTIFICATION_PERMISSION_OFF = "Notification permission is turned off. Enable it in App Notification Settings so Ixvato can alert you.";
    public static final String SR_MAX_UV = "Maks. UV";
    public static final String SR_NEXT = "Slede\u0107a";
    public static final String EN_CLOSE = "Close";
    public static final String EN_CURRENT_LOCATION_CARD_DESCRIPTION = "Show your live GPS location as the first swipeable card";
    public static final String EN_OPEN_NOTIFICATION_SETTINGS = "Open Notification Settings";
    public static final String SR_WEATHER_DETAILS = "Detalji vremena";
    public static final String SR_WIDGET_CITY_TITLE = "Izaberi grad za vid\u017eet";
    public static final String EN_DONE = "Done";
    public static final String EN_SETTINGS = "Settings";
    public static final String EN_SEND_TEST_NOTIFICATION = "Send test notification";
    public static final String SR_FEELS_LIKE = "Subjektivni ose\u0107aj";
    public static final String SR_TEMPERATURE = "Temperatura";
    public static final String SR_WIDGET_CITY_DESCRIPTION = "Vid\u017eet \u0107e prikazivati vreme za izabrani grad i otvarati ga jednim dodirom.";
    public static final String EN_BACK = "Back";
    public static final String EN_APP_LANGUAGE = "App Language";
    public static final String EN_TEST_NOTIFICATION_SENT = "Test notification sent.";
    public static final String SR_WIND = "Vetar";
    public static final String SR_NO_SAVED_CITIES = "Nema sa\u010duvanih gradova";
    public static final String EN_LOADING = "Ixvato is peeking outside...";
    public static final String EN_LOCATION = "Location";
    public static final String EN_TEST_NOTIFICATION_TITLE = "Ixvato \u2022 Test notification";
    public static final String SR_WIDGET_NO_HOME_CITY = "Prvo otvori Virku i izaberi svoj glavni grad da bi vid\u017eet mogao da prika\u017ee prognozu.";
    public static final String EN_NO_INTERNET = "No internet connection. Check your network and try again.";
    public static final String EN_ABOUT_TITLE = "About Ixvato";
    public static final String EN_TEST_NOTIFICATION_BODY = "Notifications are working! Ixvato will deliver your forecast and rain alerts on time.";
    public static final String SR_HUMIDITY = "Vla\u017enost";
    public static final String SR_OPEN_APP = "Otvori Virku";
    public static final String EN_TIP_PREFIX = "Ixvato's tip:";
    public static final String EN_ABOUT_DESCRIPTION = "Ixvato is an ad-free, zero-account, zero-API-key family weather app. All forecasts and alerts are fetched directly on your device.";
    public static final String EN_MORNING_FORECAST_TITLE = "Daily Morning Forecast";
    public static final String SR_SAVE_WIDGET = "Sa\u010duvaj vid\u017eet";
    public static final String EN_CURRENT_LOCATION = "Current location";
    public static final String EN_DATA_SOURCES = "Data Sources & Attribution";
    public static final String EN_MORNING_CHANNEL_DESCRIPTION = "Daily morning weather summary and Ixvato's practical tip";
    public static final String SR_UV_INDEX = "UV indeks";
    public static final String SR_WIDGET_PICK_CITY = "Otvori Virku i izaberi grad";
    public static final String EN_TAP_FOR_DETAILS = "Tap for details";
    public static final String EN_WEATHER_DATA_ATTRIBUTION = "Weather, air quality, and geocoding data: Open-Meteo (CC BY 4.0) \u2014 DWD ICON, ECMWF IFS & CAMS.";
    public static final String EN_RAIN_CHANNEL_NAME = "Sudden Rain Alert";
    public static final String SR_SUN = "Sunce";
    public static final String SR_SEVERE_CHANNEL_NAME = "Meteoalarm upozorenje";
    public static final String EN_ALERT_DATA_ATTRIBUTION = "Severe weather alerts: RHMZ Serbia / Meteoalarm (CAP 1.2).";
    public static final String EN_RAIN_CHANNEL_DESCRIPTION = "Alert when rain is expected within the next 60\u201390 minutes";
    public static final String SR_VISIBILITY = "Vidljivost";
    public static final String EN_WELCOME_TITLE = "Welcome to Ixvato";
    public static final String EN_SEVERE_CHANNEL_NAME = "Severe Weather Alert";
    public static final String SR_PRESSURE = "Pritisak";
    public static final String EN_WELCOME_MESSAGE = "Pick your Home City so Ixvato opens straight into your forecast every morning.";
    public static final String EN_CHECK_UPDATES = "Check for updates";
    public static final String EN_SEVERE_CHANNEL_DESCRIPTION = "Orange and Red RHMZ / Meteoalarm severe weather warnings";
    public static final String SR_AIR_QUALITY = "Kvalitet vazduha";
    public static final String SR_SAFETY_GUIDANCE = "Preporuka za bezbednost";
    public static final String EN_SEARCH_CITY_HINT = "Search city (e.g. Um\u010dari, Belgrade...)";
    public static final String EN_CHECKING_UPDATES = "Checking for updates...";
    public static final String EN_BACKGROUND_BATTERY = "Background battery";
    public static final String EN_USE_MY_LOCATION = "Use my location";
    public static final String EN_UP_TO_DATE = "Ixvato is up to date";
    public static final String EN_BATTERY_SETUP_TITLE = "Background battery setup (Xiaomi / HyperOS)";
    public static final String SR_PM25 = "PM2.5";
    public static final String SR_NOTIFICATIONS = "Obave\u0161tenja";
    public static final String EN_QUICK_PICKS = "Quick picks";
    public static final String EN_BATTERY_SETUP_HINT = "If widgets or morning alerts pause on Xiaomi phones, open App Info and set Battery Saver to \"No restrictions\". Allow Autostart if needed.";
    public static final String SR_PM10 = "PM10";
    public static final String SR_MORNING_CHANNEL_NAME = "Jutarnja prognoza";
    public static final String EN_NO_CITIES_FOUND = "No cities found";
    public static final String EN_DOWNLOAD_AND_UPDATE = "Download & update";
    public static final String EN_OPEN_APP_INFO = "Open App Info";
    public static final String SR_MORNING_FORECAST_SETTING_DESCRIPTION = "Dnevni sa\u017eetak i Virkin savet za tvoj glavni grad";
    public static final String EN_LOCATION_DENIED = "Location permission denied \u2014 pick a city via search.";
    public static final String SR_DELIVERY_TIME = "Vreme slanja";
    public static final String EN_LOCATION_UNAVAILABLE = "Location is currently unavailable \u2014 pick a city manually.";
    public static final String EN_VERIFYING_DOWNLOAD = "Verifying download...";
    public static final String SR_MORNING_FORECAST_TIME = "Vreme jutarnje prognoze";
    public static final String EN_ALLOW_INSTALLS = "Allow installs from Ixvato in Settings, then return to finish updating.";
    public static final String EN_CANCEL = "Cancel";
    public static final String SR_KOSAVA = "Ko\u0161ava";
    public static final String SR_RAIN_CHANNEL_NAME = "Upozorenje na ki\u0161u";
    /**
     * The English instance uses variant 0, the only value that selects the English branch of every
     * switch. Its constructor only stores the byte and reads no other static field. So it is fully
     * usable even though the formatter fields below are initialised after it.
     */
    public static final AppStrings ENGLISH = new AppStrings((byte) 0);
    /**
     * Each formatter field is a separate instance whose only difference is the byte passed to its
     * constructor. That byte is read by EnglishFormatters or EnglishPairFormatters itself. The
     * same numbers 20 and 21 also appear in the pair class, but each class keeps its own
     * numbering.
     */
    public static final EnglishFormatters EN_UPDATED_AGO_TEXT = new EnglishFormatters((byte) 5);
    public static final EnglishPairFormatters EN_TIME_RANGE_TEXT = new EnglishPairFormatters((byte) 20);
    public static final EnglishPairFormatters EN_TEMPERATURE_RANGE_TEXT = new EnglishPairFormatters((byte) 21);
    public static final EnglishFormatters EN_WIND_SPEED_TEXT = new EnglishFormatters((byte) 7);
    public static final EnglishFormatters EN_HUMIDITY_TEXT = new EnglishFormatters((byte) 8);
    public static final EnglishFormatters EN_VISIBILITY_TEXT = new EnglishFormatters((byte) 9);
    public static final EnglishFormatters EN_PRESSURE_TEXT = new EnglishFormatters((byte) 10);
    public static final EnglishFormatters EN_AIR_QUALITY_TEXT = new EnglishFormatters((byte) 11);
    public static final EnglishFormatters EN_SUNRISE_TEXT = new EnglishFormatters((byte) 12);
    public static final EnglishFormatters EN_SUNSET_TEXT = new EnglishFormatters((byte) 13);
    public static final EnglishFormatters EN_UV_LEVEL_TEXT = new EnglishFormatters((byte) 14);
    public static final EnglishFormatters EN_HOUR_TEXT = new EnglishFormatters((byte) 15);
    public static final EnglishFormatters EN_RAIN_IN_MINUTES_TEXT = new EnglishFormatters((byte) 16);
    public static final EnglishFormatters EN_RAIN_CHANCE_TEXT = new EnglishFormatters((byte) 17);
    public static final EnglishFormatters EN_PM25_TEXT = new EnglishFormatters((byte) 18);
    public static final EnglishFormatters EN_PM10_TEXT = new EnglishFormatters((byte) 19);
    public static final EnglishFormatters EN_TOTAL_RAIN_TEXT = new EnglishFormatters((byte) 20);
    public static final EnglishFormatters EN_MAX_WIND_TEXT = new EnglishFormatters((byte) 21);
    public static final EnglishFormatters EN_GUSTS_TEXT = new EnglishFormatters((byte) 22);
    public static final EnglishFormatters EN_DEW_POINT_TEXT = new EnglishFormatters((byte) 23);
    public static final EnglishFormatters EN_AQI_LEVEL_TEXT = new EnglishFormatters((byte) 24);
    public static final EnglishFormatters EN_AQI_DESCRIPTION_TEXT = new EnglishFormatters((byte) 25);
    /**
     * This field is declared after the others but uses a lower byte. Only the byte given to the
     * constructor matters, not where the field sits in the list.
     */
    public static final EnglishFormatters EN_FEELS_LIKE_TEXT = new EnglishFormatters((byte) 6);
    /**
     * The Serbian instance uses variant 1. Any non-zero byte would behave the same, because every
     * switch sends all values other than 0 to its default branch.
     */
    public static final AppStrings SERBIAN = new AppStrings((byte) 1);
    /**
     * Unlike the other Serbian one-argument formatters, the updated-ago text is a MiscFormatters
     * instance. Its byte therefore belongs to that class's numbering, not to SerbianFormatters.
     */
    public static final MiscFormatters SR_UPDATED_AGO_TEXT = new MiscFormatters((byte) 29);
    public static final EnglishFormatters EN_HOURS_AGO_TEXT = new EnglishFormatters((byte) 30);
    public static final MiscFormatters SR_HOURS_AGO_TEXT = new MiscFormatters((byte) 30);
    public static final EnglishFormatters EN_RETRY_IN_TEXT = new EnglishFormatters((byte) 31);
    public static final MiscFormatters SR_RETRY_IN_TEXT = new MiscFormatters((byte) 31);
    public static final EnglishFormatters EN_LOCATION_DESCRIPTION = new EnglishFormatters((byte) 32);
    public static final LabelFormatter SR_LOCATION_DESCRIPTION = new LabelFormatter((byte) 0);
    /**
     * The Serbian pair formatters reuse bytes 12 and 13, which SerbianFormatters also uses for
     * other texts. Because these are different classes, the same numbers select unrelated
     * behaviour.
     */
    public static final SerbianPairFormatters SR_TIME_RANGE_TEXT = new SerbianPairFormatters((byte) 12);
    public static final SerbianPairFormatters SR_TEMPERATURE_RANGE_TEXT = new SerbianPairFormatters((byte) 13);
    public static final SerbianFormatters SR_WIND_SPEED_TEXT = new SerbianFormatters((byte) 1);
    public static final SerbianFormatters SR_HUMIDITY_TEXT = new SerbianFormatters((byte) 2);
    public static final SerbianFormatters SR_VISIBILITY_TEXT = new SerbianFormatters((byte) 3);
    public static final SerbianFormatters SR_PRESSURE_TEXT = new SerbianFormatters((byte) 4);
    public static final SerbianFormatters SR_AIR_QUALITY_TEXT = new SerbianFormatters((byte) 5);
    public static final SerbianFormatters SR_SUNRISE_TEXT = new SerbianFormatters((byte) 6);
    public static final SerbianFormatters SR_SUNSET_TEXT = new SerbianFormatters((byte) 7);
    public static final SerbianFormatters SR_UV_LEVEL_TEXT = new SerbianFormatters((byte) 8);
    public static final SerbianFormatters SR_HOUR_TEXT = new SerbianFormatters((byte) 9);
    public static final SerbianFormatters SR_RAIN_IN_MINUTES_TEXT = new SerbianFormatters((byte) 10);
    public static final SerbianFormatters SR_RAIN_CHANCE_TEXT = new SerbianFormatters((byte) 11);
    public static final SerbianFormatters SR_PM25_TEXT = new SerbianFormatters((byte) 12);
    public static final SerbianFormatters SR_PM10_TEXT = new SerbianFormatters((byte) 13);
    public static final SerbianFormatters SR_TOTAL_RAIN_TEXT = new SerbianFormatters((byte) 14);
    public static final SerbianFormatters SR_MAX_WIND_TEXT = new SerbianFormatters((byte) 15);
    public static final SerbianFormatters SR_GUSTS_TEXT = new SerbianFormatters((byte) 16);
    public static final SerbianFormatters SR_DEW_POINT_TEXT = new SerbianFormatters((byte) 17);
    public static final SerbianFormatters SR_AQI_LEVEL_TEXT = new SerbianFormatters((byte) 18);
    public static final SerbianFormatters SR_AQI_DESCRIPTION_TEXT = new SerbianFormatters((byte) 19);
    /**
     * The feels-like formatter takes byte 0 of SerbianFormatters, even though it is declared last
     * in the Serbian group.
     */
    public static final SerbianFormatters SR_FEELS_LIKE_TEXT = new SerbianFormatters((byte) 0);
    /**
     * Selects the language for every accessor. 0 means English, and any other value, including
     * negative bytes, means Serbian. The field is final, so an instance never changes language
     * after construction.
     */
    public final byte variant;

    /**
     * Any byte is accepted without checks. Values other than 0 and 1 quietly produce Serbian
     * output, the same as SERBIAN.
     */
    public AppStrings(byte variant) {
        this.variant = variant;
    }

    /**
     * Like every accessor in this class, case 0 gives English and the default branch answers for
     * every other byte. A third language would need a new case in each switch, not just a new
     * instance.
     */
    @Override
    public final String openAppInfoLabel() {
        switch (this.variant) {
            case 0:
                return "Open App Info";
            default:
                return "Otvori pode\u0161avanja aplikacije";
        }
    }

    @Override
    public final String nextLabel() {
        switch (this.variant) {
            case 0:
                return "Next";
            default:
                return "Slede\u0107a";
        }
    }

    @Override
    public final String scenesPreviewSubtitle() {
        switch (this.variant) {
            case 0:
                return "Explore all Ixvato storybook scenes and animations";
            default:
                return "Isprobaj sve Virkine vremenske scene i animacije";
        }
    }

    @Override
    public final String widgetCityTitle() {
        switch (this.variant) {
            case 0:
                return "Choose city for widget";
            default:
                return "Izaberi grad za vid\u017eet";
        }
    }

    /**
     * Returns one of the two static pair formatters, so every call on the same instance hands back
     * the same object. It takes two inputs through FunctionTwo, unlike the FunctionOne formatters
     * returned elsewhere.
     */
    @Override
    public final FunctionTwo temperatureRangeText() {
        switch (this.variant) {
            case 0:
                return EN_TEMPERATURE_RANGE_TEXT;
            default:
                return SR_TEMPERATURE_RANGE_TEXT;
        }
    }

    @Override
    public final String temperatureLabel() {
        switch (this.variant) {
            case 0:
                return "Temperature";
            default:
                return "Temperatura";
        }
    }

    @Override
    public final String allowInstallsMessage() {
        switch (this.variant) {
            case 0:
                return "Allow installs from Ixvato in Settings, then return to finish updating.";
            default:
                return "Dozvoli instalaciju iz Virke u pode\u0161avanjima, pa se vrati da dovr\u0161i\u0161 a\u017euriranje.";
        }
    }

    @Override
    public final String noSavedCitiesMessage() {
        switch (this.variant) {
            case 0:
                return "No saved cities yet";
            default:
                return "Nema sa\u010duvanih gradova";
        }
    }

    @Override
    public final String aboutTitle() {
        switch (this.variant) {
            case 0:
                return "About Ixvato";
            default:
                return "O aplikaciji";
        }
    }

    @Override
    public final String moveDownLabel() {
        switch (this.variant) {
            case 0:
                return "Move down";
            default:
                return "Pomeri dole";
        }
    }

    @Override
    public final String widgetNoHomeCityMessage() {
        switch (this.variant) {
            case 0:
                return "Open Ixvato first to pick your Home City so widgets can show live weather.";
            default:
                return "Prvo otvori Virku i izaberi svoj glavni grad da bi vid\u017eet mogao da prika\u017ee prognozu.";
        }
    }

    @Override
    public final String weatherItemText(WeatherItem item) {
        // text starts as null and each recognised item type assigns it exactly once before the
        // shared return below.
        String text = null;
        switch (this.variant) {
            case 0:
                // Item types are told apart with instanceof checks in a fixed order: wind, then
                // rain, then UV.
                if (item instanceof WindItem) {
                    WindItem wind = (WindItem) item;
                    // The Košava flag only chooses between two suffixes. The speed is passed to
                    // IntConcat.surround the same way in both cases.
                    if (wind.kosava) {
                        text = IntConcat.surround(wind.speed, "Wind: ", " km/h (Ko\u0161ava)");
                    } else {
                        text = IntConcat.surround(wind.speed, "Wind: ", " km/h");
                    }
                } else if (item instanceof RainItem) {
                    RainItem rain = (RainItem) item;
                    // The amount part stays empty when the amount is null or below 0.1. With
                    // probability 40 and amount 0.05, for example, the line is just
                    // "Precipitation: 40%".
                    String amountText = "";
                    Number amount = rain.amount;
                    // Amounts below 0.1 mm are not shown
                    if (amount != null && amount.doubleValue() >= 0.1) {
                        // Formatting with Locale.US fixes the decimal point regardless of the
                        // device locale, and the Serbian branch does the same. %.1f rounds to one
                        // decimal, so an amount of 2.36 is printed as 2.4.
                        amountText = StringConcat.concat(" \u2022 ",
                                String.format(Locale.US, "%.1f", amount.doubleValue()), " mm");
                    }
                    text = "Precipitation: " + rain.probability + "%" + amountText;
                } else if (item instanceof UvItem) {
                    double index = ((UvItem) item).index;
                    // The number and its level word come from the same double. The number goes
                    // through TextFormat.formatNumber and the word through the English UV-level
                    // formatter. This branch always uses EN_UV_LEVEL_TEXT directly rather than
                    // going through uvLevelText().
                    text = "UV index: " + TextFormat.formatNumber(index) + " (" + EN_UV_LEVEL_TEXT.invoke(index) + ")";
                } else {
                    // Only WindItem, RainItem and UvItem are handled. Any other WeatherItem type
                    // reaches Unreachable.fail(), so a new item type needs a branch in both
                    // language blocks.
                    Unreachable.fail();
                }
                return text;
            default:
                // The Serbian block mirrors the English one step for step, including the 0.1
                // threshold and the Locale.US number format. Only the prefixes and the UV-level
                // formatter differ.
                if (item instanceof WindItem) {
                    WindItem wind = (WindItem) item;
                    if (wind.kosava) {
                        text = IntConcat.surround(wind.speed, "Vetar: ", " km/h (Ko\u0161ava)");
                    } else {
                        text = IntConcat.surround(wind.speed, "Vetar: ", " km/h");
                    }
                } else if (item instanceof RainItem) {
                    RainItem rain = (RainItem) item;
                    String amountText = "";
                    Number amount = rain.amount;
                    // Amounts below 0.1 mm are not shown
                    if (amount != null && amount.doubleValue() >= 0.1) {
                        amountText = StringConcat.concat(" \u2022 ",
                                String.format(Locale.US, "%.1f", amount.doubleValue()), " mm");
                    }
                    text = "Padavine: " + rain.probability + "%" + amountText;
                } else if (item instanceof UvItem) {
                    double index = ((UvItem) item).index;
                    text = "UV indeks: " + TextFormat.formatNumber(index) + " (" + SR_UV_LEVEL_TEXT.invoke(index) + ")";
                } else {
                    Unreachable.fail();
                }
                return text;
        }
    }

    @Override
    public final String upToDateMessage() {
        switch (this.variant) {
            case 0:
                return "Ixvato is up to date";
            default:
                return "Ixvato je a\u017eurna";
        }
    }

    @Override
    public final String morningForecastSettingDescription() {
        switch (this.variant) {
            case 0:
                return "Morning summary and Ixvato's tip for your Home City";
            default:
                return "Dnevni sa\u017eetak i Virkin savet za tvoj glavni grad";
        }
    }

    @Override
    public final String laterLabel() {
        switch (this.variant) {
            case 0:
                return "Later";
            default:
                return "Kasnije";
        }
    }

    @Override
    public final String visibilityLabel() {
        switch (this.variant) {
            case 0:
                return "Visibility";
            default:
                return "Vidljivost";
        }
    }

    /**
     * The notification-channel text and rainAlertSettingDescription both state the 60–90 minute
     * window, in slightly different words.
     */
    @Override
    public final String rainChannelDescription() {
        switch (this.variant) {
            case 0:
                return "Alert when rain is expected within the next 60\u201390 minutes";
            default:
                return "Upozorenje kada ki\u0161a sti\u017ee u narednih 60\u201390 minuta";
        }
    }

    /**
     * Short day label: index 0 is today, 1 is tomorrow, later days use the weekday of the ISO date,
     * falling back to a shortened date when it cannot be parsed.
     */
    @Override
    public final String shortDayName(String date, int dayIndex) {
        switch (this.variant) {
            case 0:
                {
                    // Index 0 and index 1 return fixed words before the date is even looked at.
                    // Today and tomorrow are therefore labelled correctly even when date is null
                    // or malformed.
                    if (dayIndex == 0) {
                        return "Tod";
                    }
                    if (dayIndex == 1) {
                        return "Tom";
                    }
                    String dayName;
                    try {
                        // LocalDate.parse accepts only the ISO yyyy-MM-dd form. Any other text, or
                        // a null date, throws, and the catch below handles it.
                        DayOfWeek dayOfWeek = LocalDate.parse(date).getDayOfWeek();
                        switch (dayOfWeek) {
                            case MONDAY:
                                dayName = "Mon";
                                break;
                            case TUESDAY:
                                dayName = "Tue";
                                break;
                            case WEDNESDAY:
                                dayName = "Wed";
                                break;
                            case THURSDAY:
                                dayName = "Thu";
                                break;
                            case FRIDAY:
                                dayName = "Fri";
                                break;
                            case SATURDAY:
                                dayName = "Sat";
                                break;
                            case SUNDAY:
                                dayName = "Sun";
                                break;
                            default:
                                // None of the seven DayOfWeek values reaches this branch. If it
                                // were thrown, the same catch would treat it like an unparsable
                                // date.
                                throw new NoMatchingBranchException();
                        }
                    } catch (Throwable e) {
                        dayName = null;
                    }
                    // The abbreviated fallback is computed on every path, even when a weekday was
                    // found. It is returned only when dayName is null.
                    String fallback = StringExt.abbreviate(date, 2);
                    return dayName != null ? dayName : fallback;
                }
            default:
                {
                    // Serbian block with the same flow as the English one, using three-letter
                    // Serbian forms. Changes to the parsing or the fallback must be made in both
                    // blocks.
                    if (dayIndex == 0) {
                        return "Dan";
                    }
                    if (dayIndex == 1) {
                        return "Sut";
                    }
                    String dayName;
                    try {
                        DayOfWeek dayOfWeek = LocalDate.parse(date).getDayOfWeek();
                        switch (dayOfWeek) {
                            case MONDAY:
                                dayName = "Pon";
                                break;
                            case TUESDAY:
                                dayName = "Uto";
                                break;
                            case WEDNESDAY:
                                dayName = "Sre";
                                break;
                            case THURSDAY:
                                dayName = "\u010cet";
                                break;
                            case FRIDAY:
                                dayName = "Pet";
                                break;
                            case SATURDAY:
                                dayName = "Sub";
                                break;
                            case SUNDAY:
                                dayName = "Ned";
                                break;
                            default:
                                throw new NoMatchingBranchException();
                        }
                    } catch (Throwable e) {
                        dayName = null;
                    }
                    String fallback = StringExt.abbreviate(date, 2);
                    return dayName != null ? dayName : fallback;
                }
        }
    }

    @Override
    public final String batterySetupHint() {
        switch (this.variant) {
            case 0:
                return "If widgets or morning alerts pause on Xiaomi phones, open App Info and set Battery Saver to \"No restrictions\". Allow Autostart if needed.";
            default:
                return "Ako vid\u017eeti ili jutarnja prognoza kasne na Xiaomi telefonu, otvori informacije o aplikaciji i podesi \u0160tednju baterije na \u201eBez ograni\u010denja\u201c. Po potrebi uklju\u010di i Automatsko pokretanje.";
        }
    }

    @Override
    public final String openAppLabel() {
        switch (this.variant) {
            case 0:
                return "Open Ixvato";
            default:
                return "Otvori Virku";
        }
    }

    /** Headline of the alert, or a generated summary when the headline is blank. */
    @Override
    public final String alertHeadline(MeteoalarmAlert alert) {
        switch (this.variant) {
            case 0:
                {
                    // The fallback summary is taken from the static ENGLISH instance rather than
                    // this. The result is the same, since the summary depends only on the
                    // language. Whether a null headline counts as blank depends on
                    // StringExt.isBlank.
                    String headline = alert.headlineEn;
                    return StringExt.isBlank(headline) ? ENGLISH.alertSummary(alert) : headline;
                }
            default:
                {
                    // Every non-zero variant reads the Serbian headline and falls back to
                    // SERBIAN's summary. So an instance built with any other byte still gets the
                    // Serbian text.
                    String headline = alert.headlineSr;
                    return StringExt.isBlank(headline) ? SERBIAN.alertSummary(alert) : headline;
                }
        }
    }

    @Override
    public final String sevenDayForecastTitle() {
        switch (this.variant) {
            case 0:
                return "7-Day Forecast";
            default:
                return "Prognoza za 7 dana";
        }
    }

    @Override
    public final String closeLabel() {
        switch (this.variant) {
            case 0:
                return "Close";
            default:
                return "Zatvori";
        }
    }

    @Override
    public final String humidityLabel() {
        switch (this.variant) {
            case 0:
                return "Humidity";
            default:
                return "Vla\u017enost";
        }
    }

    /**
     * The count in this title matches the ten scenes that sceneName translates.
     */
    @Override
    public final String scenesPreviewTitle() {
        switch (this.variant) {
            case 0:
                return "Preview all 10 weather scenes";
            default:
                return "Pregled svih 10 scena";
        }
    }

    /**
     * Returns the shared static formatter rather than creating one, so repeated calls on the same
     * instance return the identical object. The other FunctionOne accessors below follow the same
     * rule.
     */
    @Override
    public final FunctionOne hourText() {
        switch (this.variant) {
            case 0:
                return EN_HOUR_TEXT;
            default:
                return SR_HOUR_TEXT;
        }
    }

    /**
     * Both branches return the same literal. The app name is not translated.
     */
    @Override
    public final String appName() {
        switch (this.variant) {
            case 0:
                return "Ixvato";
            default:
                return "Ixvato";
        }
    }

    @Override
    public final FunctionOne totalRainText() {
        switch (this.variant) {
            case 0:
                return EN_TOTAL_RAIN_TEXT;
            default:
                return SR_TOTAL_RAIN_TEXT;
        }
    }

    @Override
    public final String testNotificationTitle() {
        switch (this.variant) {
            case 0:
                return "Ixvato \u2022 Test notification";
            default:
                return "Ixvato \u2022 Probno obave\u0161tenje";
        }
    }

    @Override
    public final String loadingMessage() {
        switch (this.variant) {
            case 0:
                return "Ixvato is peeking outside...";
            default:
                return "Ixvato gleda kroz prozor...";
        }
    }

    @Override
    public final String doneLabel() {
        switch (this.variant) {
            case 0:
                return "Done";
            default:
                return "Gotovo";
        }
    }

    @Override
    public final String rainAlertSettingDescription() {
        switch (this.variant) {
            case 0:
                return "Alerts you when rain is arriving within 60\u201390 minutes";
            default:
                return "Obave\u0161tava ako ki\u0161a sti\u017ee u narednih 60\u201390 minuta";
        }
    }

    @Override
    public final String safetyGuidanceTitle() {
        switch (this.variant) {
            case 0:
                return "Safety Guidance";
            default:
                return "Preporuka za bezbednost";
        }
    }

    @Override
    public final FunctionOne windSpeedText() {
        switch (this.variant) {
            case 0:
                return EN_WIND_SPEED_TEXT;
            default:
                return SR_WIND_SPEED_TEXT;
        }
    }

    /** Wind gusts from an Integer in km/h. */
    @Override
    public final FunctionOne gustsText() {
        switch (this.variant) {
            case 0:
                return EN_GUSTS_TEXT;
            default:
                return SR_GUSTS_TEXT;
        }
    }

    @Override
    public final String sceneName(WeatherCode scene) {
        switch (this.variant) {
            case 0:
                // The switch uses ordinal(), so each label depends on where its constant is
                // declared in WeatherCode. Reordering or inserting a constant there shifts the
                // labels without any compile error.
                switch (scene.ordinal()) {
                    case 0:
                        return "Clear Day";
                    case 1:
                        return "Partly Cloudy";
                    case 2:
                        return "Overcast / Fog";
                    case 3:
                        return "Rain";
                    case 4:
                        return "Rain & Ko\u0161ava";
                    case 5:
                        return "Strong Dry Wind";
                    case 6:
                        return "Thunderstorm";
                    case 7:
                        return "Snow & Frost";
                    case 8:
                        return "Clear Night";
                    case 9:
                        return "Cloudy / Rainy Night";
                    default:
                        // Only ordinals 0 to 9 have labels. Any further WeatherCode constant
                        // reaches Unreachable.fail() in both language blocks.
                        Unreachable.fail();
                        return null;
                }
            default:
                // The Serbian labels follow the same ordinal positions as the English list above.
                // A new scene needs a case in both lists at the same position.
                switch (scene.ordinal()) {
                    case 0:
                        return "Vedro (dan)";
                    case 1:
                        return "Delimi\u010dno obla\u010dno";
                    case 2:
                        return "Obla\u010dno / Magla";
                    case 3:
                        return "Ki\u0161a";
                    case 4:
                        return "Ki\u0161a i ko\u0161ava";
                    case 5:
                        return "Jak suv vetar";
                    case 6:
                        return "Grmljavina";
                    case 7:
                        return "Sneg i mraz";
                    case 8:
                        return "Vedra no\u0107";
                    case 9:
                        return "Obla\u010dna / Ki\u0161na no\u0107";
                    default:
                        Unreachable.fail();
                        return null;
                }
        }
    }

    @Override
    public final FunctionTwo timeRangeText() {
        switch (this.variant) {
            case 0:
                return EN_TIME_RANGE_TEXT;
            default:
                return SR_TIME_RANGE_TEXT;
        }
    }

    /**
     * The same literal comes back from both branches, matching EN_KOSAVA and SR_KOSAVA.
     */
    @Override
    public final String kosavaLabel() {
        switch (this.variant) {
            case 0:
                return "Ko\u0161ava";
            default:
                return "Ko\u0161ava";
        }
    }

    @Override
    public final String uvIndexLabel() {
        switch (this.variant) {
            case 0:
                return "UV Index";
            default:
                return "UV indeks";
        }
    }

    @Override
    public final FunctionOne feelsLikeText() {
        switch (this.variant) {
            case 0:
                return EN_FEELS_LIKE_TEXT;
            default:
                return SR_FEELS_LIKE_TEXT;
        }
    }

    @Override
    public final String weatherDetailsTitle() {
        switch (this.variant) {
            case 0:
                return "Weather Details";
            default:
                return "Detalji vremena";
        }
    }

    @Override
    public final String savedLocationsTitle() {
        switch (this.variant) {
            case 0:
                return "Saved Locations";
            default:
                return "Sa\u010duvani gradovi";
        }
    }

    @Override
    public final String testNotificationBody() {
        switch (this.variant) {
            case 0:
                return "Notifications are working! Ixvato will deliver your forecast and rain alerts on time.";
            default:
                return "Obave\u0161tenja rade kako treba! Ixvato \u0107e ti javiti prognozu i ki\u0161u na vreme.";
        }
    }

    /**
     * This public helper is not part of the interface, unlike most methods here. alertSummary and
     * tipText call it to name an alert's phenomenon. It also switches on ordinal(), so the twelve
     * labels follow the declaration order of HazardType.
     */
    public final String hazardName(AlertPhenomenon hazard) {
        switch (this.variant) {
            case 0:
                switch (hazard.ordinal()) {
                    case 0:
                        return "Strong wind";
                    case 1:
                        return "Snow & ice";
                    case 2:
                        return "Thunderstorm";
                    case 3:
                        return "Fog";
                    case 4:
                        return "High temperature";
                    case 5:
                        return "Low temperature";
                    case 6:
                        return "Heavy rain";
                    case 7:
                        return "Flooding";
                    case 8:
                        return "Forest fire";
                    case 9:
                        return "Coastal hazard";
                    case 10:
                        return "Avalanche";
                    case 11:
                        return "Severe weather";
                    default:
                        Unreachable.fail();
                        return null;
                }
            default:
                // Serbian names in the same ordinal order, 0 to 11, as the English list. Both
                // lists must change together when HazardType changes.
                switch (hazard.ordinal()) {
                    case 0:
                        return "Jak vetar";
                    case 1:
                        return "Sneg i poledica";
                    case 2:
                        return "Grmljavina";
                    case 3:
                        return "Magla";
                    case 4:
                        return "Visoka temperatura";
                    case 5:
                        return "Niska temperatura";
                    case 6:
                        return "Jaka ki\u0161a";
                    case 7:
                        return "Poplave";
                    case 8:
                        return "\u0160umski po\u017ear";
                    case 9:
                        return "Obalske nepogode";
                    case 10:
                        return "Lavine";
                    case 11:
                        return "Vremenska nepogoda";
                    default:
                        Unreachable.fail();
                        return null;
                }
        }
    }

    @Override
    public final String homeLabel() {
        switch (this.variant) {
            case 0:
                return "Home";
            default:
                return "Glavni";
        }
    }

    @Override
    public final String checkUpdatesLabel() {
        switch (this.variant) {
            case 0:
                return "Check for updates";
            default:
                return "Proveri a\u017euriranja";
        }
    }

    /**
     * Returns lower-case level words for ordinals 0 to 2, following AlertLevel's declaration
     * order. alertSummary capitalises the first letter, while tipText puts the word into a
     * sentence unchanged.
     */
    public final String alertLevelName(AlertSeverity level) {
        switch (this.variant) {
            case 0:
                switch (level.ordinal()) {
                    case 0:
                        return "yellow";
                    case 1:
                        return "orange";
                    case 2:
                        return "red";
                    default:
                        Unreachable.fail();
                        return null;
                }
            default:
                switch (level.ordinal()) {
                    case 0:
                        return "\u017euti";
                    case 1:
                        return "narand\u017easti";
                    case 2:
                        return "crveni";
                    default:
                        Unreachable.fail();
                        return null;
                }
        }
    }

    @Override
    public final FunctionOne humidityText() {
        switch (this.variant) {
            case 0:
                return EN_HUMIDITY_TEXT;
            default:
                return SR_HUMIDITY_TEXT;
        }
    }

    /** The dew point from an Integer in degrees. */
    @Override
    public final FunctionOne dewPointText() {
        switch (this.variant) {
            case 0:
                return EN_DEW_POINT_TEXT;
            default:
                return SR_DEW_POINT_TEXT;
        }
    }

    /** Describes a WMO weather code; Košava rain overrides the code. */
    @Override
    public final String weatherCodeDescription(int code, boolean night, boolean kosava) {
        switch (this.variant) {
            case 0:
                // The Košava flag is checked before the code. When it is set, the code and the
                // night flag are ignored and the rain-and-Košava text is always returned.
                if (kosava) {
                    return "Rain & Ko\u0161ava";
                }
                // Several WMO codes share one label through fall-through cases. For example, 45
                // and 48 both give "Fog", and 96 and 99 both give "Thunderstorm & hail".
                switch (code) {
                    case 0:
                        // The night flag matters only for codes 0 and 1 and for the default
                        // branch. Every other listed code gives the same text by day and by night.
                        return night ? "Clear night" : "Sunny";
                    case 1:
                        return night ? "Mostly clear" : "Mostly sunny";
                    case 2:
                        return "Partly cloudy";
                    case 3:
                        return "Overcast";
                    case 45:
                    case 48:
                        return "Fog";
                    case 51:
                    case 53:
                    case 55:
                        return "Drizzle";
                    case 56:
                    case 57:
                        return "Freezing drizzle";
                    case 61:
                        return "Light rain";
                    case 63:
                        return "Rain";
                    case 65:
                        return "Heavy rain";
                    case 66:
                    case 67:
                        return "Freezing rain";
                    case 71:
                        return "Light snow";
                    case 73:
                        return "Snow";
                    case 75:
                        return "Heavy snow";
                    case 77:
                        return "Snow grains";
                    case 80:
                    case 81:
                        return "Rain showers";
                    case 82:
                        return "Heavy showers";
                    case 85:
                    case 86:
                        return "Snow showers";
                    case 95:
                        return "Thunderstorm";
                    case 96:
                    case 99:
                        return "Thunderstorm & hail";
                    default:
                        // Unlisted codes do not fail. A code such as 4 gives "Variable" by day and
                        // "Cloudy night" at night.
                        return night ? "Cloudy night" : "Variable";
                }
            default:
                if (kosava) {
                    return "Ki\u0161a i ko\u0161ava";
                }
                // The Serbian switch repeats the English code groups exactly. A code added to one
                // language must be added to the other, or it will fall into that language's
                // default text.
                switch (code) {
                    case 0:
                        return night ? "Vedra no\u0107" : "Sun\u010dano";
                    case 1:
                        return night ? "Prete\u017eno vedro" : "Prete\u017eno sun\u010dano";
                    case 2:
                        return "Delimi\u010dno obla\u010dno";
                    case 3:
                        return "Obla\u010dno";
                    case 45:
                    case 48:
                        return "Magla";
                    case 51:
                    case 53:
                    case 55:
                        return "Rosulja";
                    case 56:
                    case 57:
                        return "Ledena rosulja";
                    case 61:
                        return "Slaba ki\u0161a";
                    case 63:
                        return "Ki\u0161a";
                    case 65:
                        return "Jaka ki\u0161a";
                    case 66:
                    case 67:
                        return "Ledena ki\u0161a";
                    case 71:
                        return "Slab sneg";
                    case 73:
                        return "Sneg";
                    case 75:
                        return "Jak sneg";
                    case 77:
                        return "Sne\u017ena zrna";
                    case 80:
                    case 81:
                        return "Pljuskovi";
                    case 82:
                        return "Jaki pljuskovi";
                    case 85:
                    case 86:
                        return "Sne\u017eni pljuskovi";
                    case 95:
                        return "Grmljavina";
                    case 96:
                    case 99:
                        return "Oluja sa gradom";
                    default:
                        return night ? "Obla\u010dna no\u0107" : "Promenljivo";
                }
        }
    }

    @Override
    public final String noCitiesFoundMessage() {
        switch (this.variant) {
            case 0:
                return "No cities found";
            default:
                return "Nije prona\u0111en nijedan grad";
        }
    }

    @Override
    public final FunctionOne pm25Text() {
        switch (this.variant) {
            case 0:
                return EN_PM25_TEXT;
            default:
                return SR_PM25_TEXT;
        }
    }

    @Override
    public final String widgetPickCityMessage() {
        switch (this.variant) {
            case 0:
                return "Open Ixvato to pick a city";
            default:
                return "Otvori Virku i izaberi grad";
        }
    }

    @Override
    public final FunctionOne pm10Text() {
        switch (this.variant) {
            case 0:
                return EN_PM10_TEXT;
            default:
                return SR_PM10_TEXT;
        }
    }

    @Override
    public final String appLanguageLabel() {
        switch (this.variant) {
            case 0:
                return "App Language";
            default:
                return "Jezik aplikacije";
        }
    }

    @Override
    public final String addCityLabel() {
        switch (this.variant) {
            case 0:
                return "Add another city...";
            default:
                return "Dodaj novi grad...";
        }
    }

    @Override
    public final String removeLabel() {
        switch (this.variant) {
            case 0:
                return "Remove";
            default:
                return "Ukloni";
        }
    }

    @Override
    public final String windLabel() {
        switch (this.variant) {
            case 0:
                return "Wind";
            default:
                return "Vetar";
        }
    }

    @Override
    public final String tipPrefix() {
        switch (this.variant) {
            case 0:
                return "Ixvato's tip:";
            default:
                return "Virkin savet:";
        }
    }

    /**
     * In Serbian this returns the MiscFormatters instance, the only FunctionOne accessor whose
     * Serbian value does not come from SerbianFormatters.
     */
    @Override
    public final String gpsOnWidgetsLabel() {
        switch (this.variant) {
            case 0:
                return "Current location on widgets (GPS)";
            default:
                return "Trenutna lokacija na vid\u017eetima (GPS)";
        }
    }

    @Override
    public final FunctionOne retryInText() {
        switch (this.variant) {
            case 0:
                return EN_RETRY_IN_TEXT;
            default:
                return SR_RETRY_IN_TEXT;
        }
    }

    /** The location pill's description from the city's display name. */
    @Override
    public final FunctionOne locationDescription() {
        switch (this.variant) {
            case 0:
                return EN_LOCATION_DESCRIPTION;
            default:
                return SR_LOCATION_DESCRIPTION;
        }
    }

    @Override
    public final FunctionOne hoursAgo() {
        switch (this.variant) {
            case 0:
                return EN_HOURS_AGO_TEXT;
            default:
                return SR_HOURS_AGO_TEXT;
        }
    }

    @Override
    public final FunctionOne updatedAgoText() {
        switch (this.variant) {
            case 0:
                return EN_UPDATED_AGO_TEXT;
            default:
                return SR_UPDATED_AGO_TEXT;
        }
    }

    @Override
    public final String locationDeniedMessage() {
        switch (this.variant) {
            case 0:
                return "Location permission denied \u2014 pick a city via search.";
            default:
                return "Dozvola za lokaciju nije odobrena \u2014 izaberi grad iz pretrage.";
        }
    }

    @Override
    public final FunctionOne maxWindText() {
        switch (this.variant) {
            case 0:
                return EN_MAX_WIND_TEXT;
            default:
                return SR_MAX_WIND_TEXT;
        }
    }

    @Override
    public final String dataSourcesTitle() {
        switch (this.variant) {
            case 0:
                return "Data Sources & Attribution";
            default:
                return "Izvori podataka i licence";
        }
    }

    @Override
    public final String currentLocationCardLabel() {
        switch (this.variant) {
            case 0:
                return "Current Location card (GPS)";
            default:
                return "Kartica \u201eTrenutna lokacija\u201c (GPS)";
        }
    }

    @Override
    public final String noInternetMessage() {
        switch (this.variant) {
            case 0:
                return "No internet connection. Check your network and try again.";
            default:
                return "Nema internet veze. Proveri mre\u017eu i poku\u0161aj ponovo.";
        }
    }

    /**
     * Both branches return the same literal, like pm25Label.
     */
    @Override
    public final String pm10Label() {
        switch (this.variant) {
            case 0:
                return "PM10";
            default:
                return "PM10";
        }
    }

    @Override
    public final String aboutDescription() {
        switch (this.variant) {
            case 0:
                return "Ixvato is an ad-free, zero-account, zero-API-key family weather app. All forecasts and alerts are fetched directly on your device.";
            default:
                return "Ixvato je porodi\u010dna vremenska prognoza bez reklama, naloga i API klju\u010deva. Svi podaci se preuzimaju direktno na telefon.";
        }
    }

    @Override
    public final String backgroundBatteryLabel() {
        switch (this.variant) {
            case 0:
                return "Background battery";
            default:
                return "Baterija u pozadini";
        }
    }

    @Override
    public final String currentLocationLabel() {
        switch (this.variant) {
            case 0:
                return "Current location";
            default:
                return "Trenutna lokacija";
        }
    }

    @Override
    public final String updateCheckFailedMessage() {
        switch (this.variant) {
            case 0:
                return "Couldn't check for updates. Check your connection.";
            default:
                return "Provera a\u017euriranja nije uspela. Proveri internet vezu.";
        }
    }

    @Override
    public final String rainQuietHoursTitle() {
        switch (this.variant) {
            case 0:
                return "Rain alert quiet hours";
            default:
                return "Tihi sati za ki\u0161u";
        }
    }

    @Override
    public final String dayTemperatureLine(int high, int low, String label) {
        // Both branches build the identical string, so this line reads the same in either
        // language. The parameters come in as high, low, label, but the output starts with the
        // label. For example, "Mon", 21 and 12 give "Mon • 21° / 12°". Negative temperatures keep
        // their minus sign, as in "Mon • -2° / -8°".
        switch (this.variant) {
            case 0:
                return new StringBuilder(label).append(" \u2022 ").append(high).append("\u00b0 / ").append(low).append("\u00b0")
                        .toString();
            default:
                return new StringBuilder(label).append(" \u2022 ").append(high).append("\u00b0 / ").append(low).append("\u00b0")
                        .toString();
        }
    }

    @Override
    public final String tryAgainLabel() {
        switch (this.variant) {
            case 0:
                return "Try again";
            default:
                return "Poku\u0161aj ponovo";
        }
    }

    @Override
    public final String rainAlertTitle() {
        switch (this.variant) {
            case 0:
                return "Sudden Rain Alert";
            default:
                return "Upozorenje na ki\u0161u";
        }
    }

    @Override
    public final String maxWindLabel() {
        switch (this.variant) {
            case 0:
                return "Max wind";
            default:
                return "Najja\u010di vetar";
        }
    }

    /**
     * Full day label: index 0 is today, 1 is tomorrow, later days use the weekday of the ISO date,
     * falling back to the date itself when it cannot be parsed.
     */
    @Override
    public final String fullDayName(String date, int dayIndex) {
        switch (this.variant) {
            case 0:
                {
                    // Index 0 and index 1 short-circuit before parsing, just as in shortDayName,
                    // and reuse the words that todayLabel and the constants use.
                    if (dayIndex == 0) {
                        return "Today";
                    }
                    if (dayIndex == 1) {
                        return "Tomorrow";
                    }
                    String dayName;
                    try {
                        // Only the ISO yyyy-MM-dd form parses. Anything else goes to the catch
                        // below.
                        DayOfWeek dayOfWeek = LocalDate.parse(date).getDayOfWeek();
                        switch (dayOfWeek) {
                            case MONDAY:
                                dayName = "Monday";
                                break;
                            case TUESDAY:
                                dayName = "Tuesday";
                                break;
                            case WEDNESDAY:
                                dayName = "Wednesday";
                                break;
                            case THURSDAY:
                                dayName = "Thursday";
                                break;
                            case FRIDAY:
                                dayName = "Friday";
                                break;
                            case SATURDAY:
                                dayName = "Saturday";
                                break;
                            case SUNDAY:
                                dayName = "Sunday";
                                break;
                            default:
                                throw new NoMatchingBranchException();
                        }
                    } catch (Throwable e) {
                        // Unlike shortDayName, the fallback here is the raw date string itself. A
                        // null date makes parse throw a NullPointerException, which is caught, so
                        // null is returned.
                        dayName = date;
                    }
                    return dayName;
                }
            default:
                {
                    // The Serbian block uses the same flow as the English one, with full Serbian
                    // weekday names and the same raw-date fallback.
                    if (dayIndex == 0) {
                        return "Danas";
                    }
                    if (dayIndex == 1) {
                        return "Sutra";
                    }
                    String dayName;
                    try {
                        DayOfWeek dayOfWeek = LocalDate.parse(date).getDayOfWeek();
                        switch (dayOfWeek) {
                            case MONDAY:
                                dayName = "Ponedeljak";
                                break;
                            case TUESDAY:
                                dayName = "Utorak";
                                break;
                            case WEDNESDAY:
                                dayName = "Sreda";
                                break;
                            case THURSDAY:
                                dayName = "\u010cetvrtak";
                                break;
                            case FRIDAY:
                                dayName = "Petak";
                                break;
                            case SATURDAY:
                                dayName = "Subota";
                                break;
                            case SUNDAY:
                                dayName = "Nedelja";
                                break;
                            default:
                                throw new NoMatchingBranchException();
                        }
                    } catch (Throwable e) {
                        dayName = date;
                    }
                    return dayName;
                }
        }
    }

    @Override
    public final String tapForDetailsLabel() {
        switch (this.variant) {
            case 0:
                return "Tap for details";
            default:
                return "Dodirni za detalje";
        }
    }

    @Override
    public final String rainArrivingText(String eta) {
        switch (this.variant) {
            case 0:
                return "Rain arriving in ".concat(eta);
            default:
                return "Ki\u0161a sti\u017ee u ".concat(eta);
        }
    }

    @Override
    public final FunctionOne uvLevelText() {
        switch (this.variant) {
            case 0:
                return EN_UV_LEVEL_TEXT;
            default:
                return SR_UV_LEVEL_TEXT;
        }
    }

    @Override
    public final String rainForecastText(int probability, String time, String intensity) {
        switch (this.variant) {
            case 0:
                return StringConcat.appendAndBuild(new StringBuilder("Around ").append(time).append(" (").append(probability).append("%, ~"), intensity,
                        " mm/h) \u2014 bring an umbrella.");
            default:
                return StringConcat.appendAndBuild(new StringBuilder("Oko ").append(time).append(" (").append(probability).append("%, ~"), intensity,
                        " mm/h) \u2014 ponesi ki\u0161obran.");
        }
    }

    /**
     * The English and Serbian titles here differ in wording. The Serbian text is the same literal
     * that meteoalarmWarningTitle and severeChannelName return.
     */
    @Override
    public final String severeAlertTitle() {
        switch (this.variant) {
            case 0:
                return "Severe Weather Alert";
            default:
                return "Meteoalarm upozorenje";
        }
    }

    @Override
    public final String saveWidgetLabel() {
        switch (this.variant) {
            case 0:
                return "Save widget";
            default:
                return "Sa\u010duvaj vid\u017eet";
        }
    }

    @Override
    public final String saveLabel() {
        switch (this.variant) {
            case 0:
                return "Save";
            default:
                return "Sa\u010duvaj";
        }
    }

    @Override
    public final String testNotificationSentMessage() {
        switch (this.variant) {
            case 0:
                return "Test notification sent.";
            default:
                return "Probno obave\u0161tenje je poslato.";
        }
    }

    @Override
    public final String rainSummaryLine(int probability, String title, String detail) {
        switch (this.variant) {
            case 0:
                return StringConcat.appendAndBuild(new StringBuilder(title).append(" \u2022 Rain ").append(probability), "% \u2014 ", detail);
            default:
                return StringConcat.appendAndBuild(new StringBuilder(title).append(" \u2022 Ki\u0161a ").append(probability), "% \u2014 ", detail);
        }
    }

    @Override
    public final String severeChannelDescription() {
        switch (this.variant) {
            case 0:
                return "Orange and Red RHMZ / Meteoalarm severe weather warnings";
            default:
                return "Narand\u017easti i crveni RHMZ / Meteoalarm signali";
        }
    }

    @Override
    public final String quickPicksLabel() {
        switch (this.variant) {
            case 0:
                return "Quick picks";
            default:
                return "Brzi izbor";
        }
    }

    @Override
    public final String openNotificationSettingsLabel() {
        switch (this.variant) {
            case 0:
                return "Open Notification Settings";
            default:
                return "Otvori pode\u0161avanja obave\u0161tenja";
        }
    }

    @Override
    public final String welcomeMessage() {
        switch (this.variant) {
            case 0:
                return "Pick your Home City so Ixvato opens straight into your forecast every morning.";
            default:
                return "Izaberi svoj glavni grad da Ixvato odmah poka\u017ee kakvo je vreme kad otvori\u0161 aplikaciju.";
        }
    }

    @Override
    public final String weatherDataAttribution() {
        switch (this.variant) {
            case 0:
                return "Weather, air quality, and geocoding data: Open-Meteo (CC BY 4.0) \u2014 DWD ICON, ECMWF IFS & CAMS.";
            default:
                return "Podaci o vremenu, kvalitetu vazduha i gradovima: Open-Meteo (CC BY 4.0) \u2014 modeli DWD ICON, ECMWF IFS i CAMS.";
        }
    }

    @Override
    public final String widgetCityDescription() {
        switch (this.variant) {
            case 0:
                return "This widget will track the selected city and open straight to it on tap.";
            default:
                return "Vid\u017eet \u0107e prikazivati vreme za izabrani grad i otvarati ga jednim dodirom.";
        }
    }

    @Override
    public final String toLabel() {
        switch (this.variant) {
            case 0:
                return "To";
            default:
                return "Do";
        }
    }

    @Override
    public final String alertInstruction(MeteoalarmAlert alert) {
        switch (this.variant) {
            case 0:
                return alert.instructionEn;
            default:
                return alert.instructionSr;
        }
    }

    @Override
    public final FunctionOne visibilityText() {
        switch (this.variant) {
            case 0:
                return EN_VISIBILITY_TEXT;
            default:
                return SR_VISIBILITY_TEXT;
        }
    }

    @Override
    public final FunctionOne rainInMinutesText() {
        switch (this.variant) {
            case 0:
                return EN_RAIN_IN_MINUTES_TEXT;
            default:
                return SR_RAIN_IN_MINUTES_TEXT;
        }
    }

    @Override
    public final String locationUnavailableMessage() {
        switch (this.variant) {
            case 0:
                return "Location is currently unavailable \u2014 pick a city manually.";
            default:
                return "Lokacija trenutno nije dostupna \u2014 izaberi grad ru\u010dno.";
        }
    }

    /**
     * Same words as fullDayName returns for index 0.
     */
    @Override
    public final String todayLabel() {
        switch (this.variant) {
            case 0:
                return "Today";
            default:
                return "Danas";
        }
    }

    @Override
    public final String moveUpLabel() {
        switch (this.variant) {
            case 0:
                return "Move up";
            default:
                return "Pomeri gore";
        }
    }

    @Override
    public final String meteoalarmWarningTitle() {
        switch (this.variant) {
            case 0:
                return "Meteoalarm Warning";
            default:
                return "Meteoalarm upozorenje";
        }
    }

    @Override
    public final String searchCityHint() {
        switch (this.variant) {
            case 0:
                return "Search city (e.g. Um\u010dari, Belgrade...)";
            default:
                return "Pretra\u017ei grad (npr. Um\u010dari, Beograd...)";
        }
    }

    @Override
    public final String morningForecastTimeLabel() {
        switch (this.variant) {
            case 0:
                return "Morning forecast time";
            default:
                return "Vreme jutarnje prognoze";
        }
    }

    @Override
    public final String previousLabel() {
        switch (this.variant) {
            case 0:
                return "Previous";
            default:
                return "Prethodna";
        }
    }

    @Override
    public final String alertDescription(MeteoalarmAlert alert) {
        switch (this.variant) {
            case 0:
                return alert.descriptionEn;
            default:
                return alert.descriptionSr;
        }
    }

    @Override
    public final FunctionOne sunsetText() {
        switch (this.variant) {
            case 0:
                return EN_SUNSET_TEXT;
            default:
                return SR_SUNSET_TEXT;
        }
    }

    /** Builds "<Level> Meteoalarm • <hazard>" with the level name capitalized. */
    @Override
    public final String alertSummary(MeteoalarmAlert alert) {
        switch (this.variant) {
            case 0:
                {
                    // The level word comes from this instance's own alertLevelName, so the
                    // summary's level and hazard are always in the same language as the instance.
                    String level = alertLevelName(alert.severity);
                    // The length check keeps charAt(0) from failing on an empty word. Only the
                    // first character is upper-cased, using Locale.ROOT so the result does not
                    // depend on the device locale.
                    if (level.length() > 0) {
                        level = String.valueOf(level.charAt(0)).toUpperCase(Locale.ROOT) + level.substring(1);
                    }
                    // An orange alert for ordinal 0 of HazardType gives "Orange Meteoalarm •
                    // Strong wind". In the Serbian block below, the middle part is written in
                    // lower case as " meteoalarm • ".
                    return StringConcat.concat(level, " Meteoalarm \u2022 ", hazardName(alert.phenomenon));
                }
            default:
                {
                    String level = alertLevelName(alert.severity);
                    if (level.length() > 0) {
                        level = String.valueOf(level.charAt(0)).toUpperCase(Locale.ROOT) + level.substring(1);
                    }
                    return StringConcat.concat(level, " meteoalarm \u2022 ", hazardName(alert.phenomenon));
                }
        }
    }

    @Override
    public final String maxUvLabel() {
        switch (this.variant) {
            case 0:
                return "Max UV";
            default:
                return "Maks. UV";
        }
    }

    @Override
    public final String totalRainLabel() {
        switch (this.variant) {
            case 0:
                return "Total rain";
            default:
                return "Ukupne padavine";
        }
    }

    @Override
    public final String fromLabel() {
        switch (this.variant) {
            case 0:
                return "From";
            default:
                return "Od";
        }
    }

    @Override
    public final String welcomeTitle() {
        switch (this.variant) {
            case 0:
                return "Welcome to Ixvato";
            default:
                return "Dobrodo\u0161li u Virku";
        }
    }

    @Override
    public final String checkingUpdatesMessage() {
        switch (this.variant) {
            case 0:
                return "Checking for updates...";
            default:
                return "Proveravam a\u017euriranja...";
        }
    }

    @Override
    public final FunctionOne airQualityText() {
        switch (this.variant) {
            case 0:
                return EN_AIR_QUALITY_TEXT;
            default:
                return SR_AIR_QUALITY_TEXT;
        }
    }

    /**
     * The European AQI level of an Integer index, in the card's bands: below 20, 40, 60, 80 and
     * 100, then 100 and above.
     */
    @Override
    public final FunctionOne aqiLevelName() {
        switch (this.variant) {
            case 0:
                return EN_AQI_LEVEL_TEXT;
            default:
                return SR_AQI_LEVEL_TEXT;
        }
    }

    /** One sentence of advice for the same bands as aqiLevelName. */
    @Override
    public final FunctionOne aqiDescription() {
        switch (this.variant) {
            case 0:
                return EN_AQI_DESCRIPTION_TEXT;
            default:
                return SR_AQI_DESCRIPTION_TEXT;
        }
    }

    @Override
    public final String sendTestNotificationLabel() {
        switch (this.variant) {
            case 0:
                return "Send test notification";
            default:
                return "Po\u0161alji probno obave\u0161tenje";
        }
    }

    @Override
    public final String feelsLikeLabel() {
        switch (this.variant) {
            case 0:
                return "Feels like";
            default:
                return "Subjektivni ose\u0107aj";
        }
    }

    @Override
    public final FunctionOne sunriseText() {
        switch (this.variant) {
            case 0:
                return EN_SUNRISE_TEXT;
            default:
                return SR_SUNRISE_TEXT;
        }
    }

    @Override
    public final FunctionOne pressureText() {
        switch (this.variant) {
            case 0:
                return EN_PRESSURE_TEXT;
            default:
                return SR_PRESSURE_TEXT;
        }
    }

    @Override
    public final String downloadVerificationFailedMessage() {
        switch (this.variant) {
            case 0:
                return "Download verification failed. Please try again.";
            default:
                return "Preuzeta datoteka nije ispravna. Poku\u0161aj ponovo.";
        }
    }

    @Override
    public final String currentLocationCardDescription() {
        switch (this.variant) {
            case 0:
                return "Show your live GPS location as the first swipeable card";
            default:
                return "Prika\u017ei tvoju GPS lokaciju kao prvu karticu na po\u010detnom ekranu";
        }
    }

    /**
     * The English text is the same as severeAlertTitle and the Serbian text is the same as
     * meteoalarmWarningTitle. They are separate methods, so each can be reworded on its own.
     */
    @Override
    public final String severeChannelName() {
        switch (this.variant) {
            case 0:
                return "Severe Weather Alert";
            default:
                return "Meteoalarm upozorenje";
        }
    }

    /**
     * Returns the same literals as morningChannelName in both languages, but through a separate
     * method, so the two can drift apart if only one is edited.
     */
    @Override
    public final String morningForecastTitle() {
        switch (this.variant) {
            case 0:
                return "Daily Morning Forecast";
            default:
                return "Jutarnja prognoza";
        }
    }

    @Override
    public final String setAsHomeLabel() {
        switch (this.variant) {
            case 0:
                return "Set as Home";
            default:
                return "Postavi kao glavni";
        }
    }

    @Override
    public final String quietHoursLabel() {
        switch (this.variant) {
            case 0:
                return "Quiet hours";
            default:
                return "Tihi sati";
        }
    }

    @Override
    public final String verifyingDownloadMessage() {
        switch (this.variant) {
            case 0:
                return "Verifying download...";
            default:
                return "Provera bezbednosti datoteke...";
        }
    }

    @Override
    public final String sunLabel() {
        switch (this.variant) {
            case 0:
                return "Sun";
            default:
                return "Sunce";
        }
    }

    @Override
    public final String offlineUpdatedMessage() {
        switch (this.variant) {
            case 0:
                return "Updated just now \u2022 Offline";
            default:
                return "A\u017eurirano malopre \u2022 Nema interneta";
        }
    }

    @Override
    public final String appTagline() {
        switch (this.variant) {
            case 0:
                return "Family Weather \u2022 Peek out & see!";
            default:
                return "Porodi\u010dna vremenska prognoza \u2022 Virni i vidi!";
        }
    }

    @Override
    public final String cancelLabel() {
        switch (this.variant) {
            case 0:
                return "Cancel";
            default:
                return "Otka\u017ei";
        }
    }

    @Override
    public final String alertDataAttribution() {
        switch (this.variant) {
            case 0:
                return "Severe weather alerts: RHMZ Serbia / Meteoalarm (CAP 1.2).";
            default:
                return "Upozorenja na nepogode: RHMZ Srbija / Meteoalarm (CAP 1.2).";
        }
    }

    @Override
    public final String tipText(WeatherTip tip) {
        String text = null;
        // The no-data tips are singletons compared with equals. The locals read their INSTANCE
        // fields once, before the language switch, so both blocks compare against the same
        // objects.
        CalmNightTip calmNight = CalmNightTip.INSTANCE;
        PleasantTip pleasant = PleasantTip.INSTANCE;
        FreezingTip freezing = FreezingTip.INSTANCE;
        RainingTip raining = RainingTip.INSTANCE;
        switch (this.variant) {
            case 0:
                // Tips that carry data are matched with instanceof and tips without data with
                // equals. The checks run in a fixed order, and the first match decides the text.
                if (tip instanceof WarningTip) {
                    WarningTip warning = (WarningTip) tip;
                    String level = alertLevelName(warning.level);
                    // The hazard name is lower-cased with Locale.ROOT so the result does not
                    // depend on the device locale. The level word is already lower case.
                    String hazard = hazardName(warning.hazard).toLowerCase(Locale.ROOT);
                    // A red level with hazard ordinal 3 gives "A red weather warning (fog) is
                    // active. Take care outside."
                    text = "A " + level + " weather warning (" + hazard + ") is active. Take care outside.";
                } else if (tip instanceof RainSoonTip) {
                    text = StringConcat.concat("Rain expected around ", ((RainSoonTip) tip).time, " \u2014 bring an umbrella.");
                } else if (tip.equals(raining)) {
                    text = "It's raining \u2014 bring an umbrella and waterproof shoes.";
                } else if (tip instanceof StrongWindTip) {
                    text = IntConcat.surround(((StrongWindTip) tip).speed, "Strong wind (", " km/h) \u2014 wear a windbreaker.");
                } else if (tip.equals(freezing)) {
                    text = "Below freezing \u2014 wear a warm coat and watch for ice.";
                } else if (tip instanceof HotTip) {
                    text = IntConcat.surround(((HotTip) tip).temperature, "Very hot (", "\u00b0) \u2014 avoid midday sun and carry water.");
                } else if (tip instanceof PoorAirTip) {
                    text = "Air quality is poor \u2014 limit prolonged outdoor activity.";
                } else if (tip instanceof HighUvTip) {
                    text = "High UV index \u2014 apply sunscreen and wear sunglasses.";
                } else if (tip instanceof CoolEveningTip) {
                    text = IntConcat.surround(((CoolEveningTip) tip).temperature, "Mild now, dropping to ", "\u00b0 tonight \u2014 bring a light jacket.");
                } else if (tip.equals(pleasant)) {
                    text = "Pleasant day for a walk!";
                } else if (tip.equals(calmNight)) {
                    text = "Calm night, dry until morning.";
                } else {
                    // Any tip type not listed above reaches Unreachable.fail(). A new WeatherTip
                    // subtype therefore needs a branch in both language blocks.
                    Unreachable.fail();
                }
                return text;
            default:
                if (tip instanceof WarningTip) {
                    WarningTip warning = (WarningTip) tip;
                    String level = alertLevelName(warning.level);
                    String hazard = hazardName(warning.hazard).toLowerCase(Locale.ROOT);
                    // The Serbian warning sentence places the level word and the lower-cased
                    // hazard name the same way as the English one. A red fog warning gives "Na
                    // snazi je crveni meteoalarm (magla). …".
                    text = "Na snazi je " + level + " meteoalarm (" + hazard + "). Obrati pa\u017enju ako izlazi\u0161.";
                } else if (tip instanceof RainSoonTip) {
                    text = StringConcat.concat("Ki\u0161a se o\u010dekuje oko ", ((RainSoonTip) tip).time, " \u2014 ponesi ki\u0161obran.");
                } else if (tip.equals(raining)) {
                    text = "Pada ki\u0161a \u2014 ponesi ki\u0161obran i vodootpornu obu\u0107u.";
                } else if (tip instanceof StrongWindTip) {
                    text = IntConcat.surround(((StrongWindTip) tip).speed, "Duva jak vetar (", " km/h) \u2014 obuci vetrovku.");
                } else if (tip.equals(freezing)) {
                    text = "Temperatura je u minusu \u2014 obuci toplu jaknu i pazi na poledicu.";
                } else if (tip instanceof HotTip) {
                    text = IntConcat.surround(((HotTip) tip).temperature, "Veoma toplo (", "\u00b0) \u2014 izbegavaj sunce u podne i ponesi vodu.");
                } else if (tip instanceof PoorAirTip) {
                    text = "Vazduh je zaga\u0111en \u2014 izbegavaj du\u017ei boravak napolju i provetravanje.";
                } else if (tip instanceof HighUvTip) {
                    text = "Jak UV indeks \u2014 nanesi kremu za sun\u010danje i ponesi nao\u010dare.";
                } else if (tip instanceof CoolEveningTip) {
                    text = IntConcat.surround(((CoolEveningTip) tip).temperature, "Prijatno sada, ali uve\u010de pada na ",
                            "\u00b0 \u2014 ponesi laganu jaknu.");
                } else if (tip.equals(pleasant)) {
                    text = "Prijatan dan za \u0161etnju!";
                } else if (tip.equals(calmNight)) {
                    text = "Mirna no\u0107, bez padavina do jutra.";
                } else {
                    // The Serbian block checks the tips in the same order as the English one and
                    // handles unknown tips the same way.
                    Unreachable.fail();
                }
                return text;
        }
    }

    @Override
    public final String tapMascotHint() {
        switch (this.variant) {
            case 0:
                return "Tap Ixvato for a reaction";
            default:
                return "Dodirni Virku za reakciju";
        }
    }

    @Override
    public final String morningChannelName() {
        switch (this.variant) {
            case 0:
                return "Daily Morning Forecast";
            default:
                return "Jutarnja prognoza";
        }
    }

    @Override
    public final String notificationPermissionOffMessage() {
        switch (this.variant) {
            case 0:
                return "Notification permission is turned off. Enable it in App Notification Settings so Ixvato can alert you.";
            default:
                return "Dozvola za obave\u0161tenja nije uklju\u010dena. Uklju\u010di je u pode\u0161avanjima aplikacije da bi Ixvato mogla da te obavesti.";
        }
    }

    @Override
    public final String backLabel() {
        switch (this.variant) {
            case 0:
                return "Back";
            default:
                return "Nazad";
        }
    }

    @Override
    public final String severeAlertSettingDescription() {
        switch (this.variant) {
            case 0:
                return "Orange and Red RHMZ / Meteoalarm warnings only";
            default:
                return "Samo za narand\u017easti i crveni RHMZ meteoalarm";
        }
    }

    @Override
    public final FunctionOne rainChanceText() {
        switch (this.variant) {
            case 0:
                return EN_RAIN_CHANCE_TEXT;
            default:
                return SR_RAIN_CHANCE_TEXT;
        }
    }

    @Override
    public final String batterySetupTitle() {
        switch (this.variant) {
            case 0:
                return "Background battery setup (Xiaomi / HyperOS)";
            default:
                return "Pode\u0161avanje baterije (Xiaomi / HyperOS)";
        }
    }

    /** Compass point for a wind direction in degrees, in 45° sectors centred on each point. */
    @Override
    public final String windDirection(int degrees) {
        switch (this.variant) {
            case 0:
                // Taking degrees % 360 first keeps the value within -359..359, so even extreme
                // ints cannot overflow. Adding 360 makes it non-negative before the cast
                // truncates. Adding 22.5 centres each 45° sector on its compass point, and % 8
                // wraps the top sector back to N. For example, 350 gives (350+360+22.5)/45 = 16.3,
                // then 16 % 8 = 0, which is N. -30 gives 352.5/45 = 7.8, which is 7, NW. 22 gives
                // N while 23 gives NE.
                return (String) ArrayExt.asList(new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"})
                        .get((int) ((degrees % 360 + 360 + 22.5) / 45.0) % 8);
            default:
                // The Serbian compass letters come in the same clockwise order, starting from
                // north, as the English array. The index calculation is identical, so the same
                // sector picks the same position in both lists.
                return (String) ArrayExt.asList(new String[]{"S", "SI", "I", "JI", "J", "JZ", "Z", "SZ"})
                        .get((int) ((degrees % 360 + 360 + 22.5) / 45.0) % 8);
        }
    }

    @Override
    public final String airQualityLabel() {
        switch (this.variant) {
            case 0:
                return "Air Quality";
            default:
                return "Kvalitet vazduha";
        }
    }

    @Override
    public final String nowLabel() {
        switch (this.variant) {
            case 0:
                return "Now";
            default:
                return "Sada";
        }
    }

    @Override
    public final String rainChannelName() {
        switch (this.variant) {
            case 0:
                return "Sudden Rain Alert";
            default:
                return "Upozorenje na ki\u0161u";
        }
    }

    @Override
    public final String downloadAndUpdateLabel() {
        switch (this.variant) {
            case 0:
                return "Download & update";
            default:
                return "Preuzmi i a\u017euriraj";
        }
    }

    @Override
    public final String morningChannelDescription() {
        switch (this.variant) {
            case 0:
                return "Daily morning weather summary and Ixvato's practical tip";
            default:
                return "Svakodnevni jutarnji pregled vremena i Virkin savet";
        }
    }

    @Override
    public final String notificationsLabel() {
        switch (this.variant) {
            case 0:
                return "Notifications";
            default:
                return "Obave\u0161tenja";
        }
    }

    @Override
    public final String pressureLabel() {
        switch (this.variant) {
            case 0:
                return "Pressure";
            default:
                return "Pritisak";
        }
    }

    @Override
    public final String useMyLocationLabel() {
        switch (this.variant) {
            case 0:
                return "Use my location";
            default:
                return "Koristi moju lokaciju";
        }
    }

    /**
     * Both branches return the same literal, matching EN_PM25 and SR_PM25.
     */
    @Override
    public final String pm25Label() {
        switch (this.variant) {
            case 0:
                return "PM2.5";
            default:
                return "PM2.5";
        }
    }

    @Override
    public final String deliveryTimeLabel() {
        switch (this.variant) {
            case 0:
                return "Delivery time";
            default:
                return "Vreme slanja";
        }
    }

    @Override
    public final String settingsLabel() {
        switch (this.variant) {
            case 0:
                return "Settings";
            default:
                return "Pode\u0161avanja";
        }
    }

    @Override
    public final String locationLabel() {
        switch (this.variant) {
            case 0:
                return "Location";
            default:
                return "Lokacija";
        }
    }
}
