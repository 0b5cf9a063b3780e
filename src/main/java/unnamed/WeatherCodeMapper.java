/*
 * Turns a current-weather reading, plus an optional daily forecast point, into a WeatherAppearance
 * made of a category, a night flag, a wind intensity and a rain flag. Night is worked out from the
 * day's sunrise and sunset when possible and otherwise falls back to the reading's isDay flag. The
 * category is then chosen by priority: thunder first, then snow or frost, then the rain, wind and
 * sky checks.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Set;

import rs.ixvato.weather.domain.model.CurrentWeather;
import rs.ixvato.weather.domain.model.DailyForecastPoint;

/**
 * Maps weather codes to high-level UI-friendly weather categories.
 */
public abstract class WeatherCodeMapper {
    public static final Set thunderstormCodes = Sets.toSet(new Integer[]{95, 96, 99});
    public static final Set driftingSnowCodes = Sets.toSet(new Integer[]{71, 73, 75, 77, 85, 86});
    public static final Set rainCodes = Sets.toSet(new Integer[]{51, 53, 55, 56, 57, 61, 63, 65, 66, 67, 80, 81, 82});
    public static final Set overcastFogCodes = Sets.toSet(new Integer[]{3, 45, 48});
    public static final Set clearCodes = Sets.toSet(new Integer[]{0, 1});

    /**
     * True for any code in the rain set or the thunderstorm set; snow codes count as false.
     */
    public static boolean isRainOrStorm(int code) {
        return rainCodes.contains(code) || thunderstormCodes.contains(code);
    }

    /** The same check under the name the sudden-rain alert calls it. */
    public static boolean isPrecipitationCode(int code) {
        return isRainOrStorm(code);
    }

    public static WeatherAppearance appearanceFor(CurrentWeather weather, DailyForecastPoint point) {
        // A null weather fails here with NullPointerException, while point may be null.
        weather.getClass();
        double windGusts = weather.windGusts;
        double windSpeed = weather.windSpeed;
        int code = weather.weatherCode;
        String time = weather.time;
        boolean night;
        resolveNight: {
            // Prefer the day's sunrise and sunset; fall back to the reported day flag
            if (point != null) {
                String sunset = point.sunset;
                String sunrise = point.sunrise;
                // Only the first 16 characters of each timestamp are parsed, so all three strings
                // must be at least that long. A shorter string skips straight to the isDay
                // fallback.
                if (time.length() >= 16 && sunrise.length() >= 16 && sunset.length() >= 16) {
                    try {
                        String current = StringUtil.take(time, 16);
                        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
                        LocalDateTime now = LocalDateTime.parse(current, formatter);
                        LocalDateTime rise = LocalDateTime.parse(StringUtil.take(sunrise, 16), formatter);
                        LocalDateTime set = LocalDateTime.parse(StringUtil.take(sunset, 16), formatter);
                        // Sunrise and sunset are used only when the reading falls on the sunrise's
                        // date. On any other date, or if parsing throws, night comes from !isDay.
                        // Within that date, day is the half-open span from sunrise to sunset: the
                        // exact sunrise minute counts as day and the exact sunset minute as night.
                        if (Equality.areEqual(now.toLocalDate(), rise.toLocalDate())) {
                            if (!now.isBefore(rise) && now.isBefore(set)) {
                                night = false;
                                break resolveNight;
                            }
                            night = true;
                            break resolveNight;
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
            night = !weather.isDay;
        }
        // Sustained wind of 28 or more, or gusts of 40 or more, each count as strong on their own.
        boolean strongWind = windSpeed >= 28.0 || windGusts >= 40.0;
        boolean rain = rainCodes.contains(code);
        boolean snow = driftingSnowCodes.contains(code);
        boolean thunder = thunderstormCodes.contains(code);
        WeatherCode category;
        if (thunder) {
            category = WeatherCode.THUNDERSTORM;
        } else if (!snow && !(weather.temperature <= 0.0)) {
            category = WeatherCode.CLOUDY_RAINY_NIGHT;
            if (rain) {
                if (strongWind) {
                    category = WeatherCode.RAIN_WIND_KOSAVA;
                } else if (!night) {
                    category = WeatherCode.RAIN;
                }
            } else if (strongWind) {
                category = WeatherCode.STRONG_DRY_WIND;
            } else if (night) {
                // At night code 2 also counts as clear, while by day code 2 falls through to
                // PARTLY_CLOUDY.
                if (code == 0 || code == 1 || code == 2) {
                    category = WeatherCode.CLEAR_NIGHT;
                }
            } else if (clearCodes.contains(code)) {
                category = WeatherCode.CLEAR_DAY;
            } else {
                category = WeatherCode.PARTLY_CLOUDY;
                // Codes 3, 45 and 48 turn partly cloudy into OVERCAST_FOG, and any other unlisted
                // daytime code stays PARTLY_CLOUDY.
                if (code != 2 && overcastFogCodes.contains(code)) {
                    category = WeatherCode.OVERCAST_FOG;
                }
            }
        } else {
            category = WeatherCode.SNOW_FROST;
        }
        // Wind intensity scaled into the range 0..1
        float intensity = TypeUtils.coerceInFloat((float) ((Math.max(windSpeed, windGusts * 0.72) - 4.0) / 50.0), 0.0F, 1.0F);
        // Intensity takes the larger of wind speed and 0.72 times gusts, subtracts 4, divides by
        // 50 and clamps the result to 0..1. For example, speed 20 and gusts 40 give max(20, 28.8)
        // = 28.8, and (28.8 - 4) / 50 is about 0.496. The last flag is true for rain or thunder
        // codes.
        return new WeatherAppearance(category, night, intensity, rain || thunder);
    }

}
