/*
 * The ten weather scenes of the main screen and the widgets. AppStrings.sceneName, the widgets
 * and WeatherDrawer switch on the ordinal, so the declaration order is fixed. WeatherCodeMapper
 * names the same scenes WeatherCategory, and WeatherCardContent WeatherEffect.
 */
package unnamed;

public enum WeatherCode {
    CLEAR_DAY,
    PARTLY_CLOUDY,
    OVERCAST_FOG,
    RAIN,
    RAIN_WIND_KOSAVA,
    STRONG_DRY_WIND,
    THUNDERSTORM,
    SNOW_FROST,
    CLEAR_NIGHT,
    CLOUDY_RAINY_NIGHT;

    /** The scene's widget art: hero_<scene> and wide_<scene> in res/drawable-nodpi. */
    public String getWidgetHeroDrawable() {
        return "hero_" + name().toLowerCase(java.util.Locale.ROOT);
    }

    public String getWidgetBackgroundDrawable() {
        return "wide_" + name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The scene's name in words, the widget portrait's content description: "Clear day". */
    public final String label = name().charAt(0) + name().substring(1).toLowerCase(java.util.Locale.ROOT).replace('_', ' ');
}
