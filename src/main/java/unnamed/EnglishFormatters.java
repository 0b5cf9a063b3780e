/*
 * The English one-value text lambdas AppStrings hands out, merged into one class: the variant byte
 * fixed at construction picks the body of invoke (5 updated-ago, 6 feels like, 7 wind, 8 humidity,
 * 9 visibility, 10 pressure, 11 air quality, 12 sunrise, 13 sunset, 14 UV level, 15 hour,
 * 16 rain in minutes, 17 rain chance, 18 PM2.5, 19 PM10, 20 total rain, 21 max wind, 22 gusts,
 * 23 dew point, 24 AQI level, 25 AQI advice, 32 the location pill's description). Each body casts the argument to its own type.
 * Decimals use Locale.US, so the separator is always a dot.
 */
package unnamed;

import java.util.Locale;

public final class EnglishFormatters implements FunctionOne {
    public final byte variant;

    static final String[] AQI_LEVELS = {"Good", "Fair", "Moderate", "Poor", "Very poor", "Extremely poor"};
    static final String[] AQI_ADVICE = {
        "Air quality is good. Enjoy your usual outdoor activities.",
        "Air quality is fair. Enjoy your usual outdoor activities.",
        "Sensitive groups should consider less intense outdoor activity.",
        "Consider reducing intense outdoor activity if you feel discomfort.",
        "Reduce physical activity outdoors, especially with symptoms.",
        "Avoid physical activity outdoors.",
    };

    public EnglishFormatters(byte b) {
        this.variant = b;
    }

    /** The European AQI band of an index: 0 below 20, then one band per 20, 5 from 100 up. */
    static int aqiBand(int aqi) {
        return aqi < 20 ? 0 : aqi < 40 ? 1 : aqi < 60 ? 2 : aqi < 80 ? 3 : aqi < 100 ? 4 : 5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 22:
                return TextFormat.withInt((Integer) obj, "Gusts ", " km/h");
            case 23:
                return TextFormat.withInt((Integer) obj, "Dew point ", "\u00b0");
            case 24:
                return AQI_LEVELS[aqiBand((Integer) obj)];
            case 25:
                return AQI_ADVICE[aqiBand((Integer) obj)];
            case 5:
                return TextFormat.withLong((Long) obj, "Updated ", " min ago \u2022 Offline");
            case 6:
                return TextFormat.withInt((Integer) obj, "Feels like ", "\u00b0");
            case 7:
                return TextFormat.withInt((Integer) obj, "", " km/h");
            case 8:
                return TextFormat.withInt((Integer) obj, "", "%");
            case 9:
                return String.format(Locale.US, "%.1f km", ((Double) obj).doubleValue());
            case 10:
                return TextFormat.withInt((Integer) obj, "", " hPa");
            case 11:
                return TextFormat.prefixInt("EAQI ", (Integer) obj);
            case 12:
                return "Sunrise ".concat((String) obj);
            case 13:
                return "Sunset ".concat((String) obj);
            case 14:
                double uv = ((Double) obj).doubleValue();
                // The same exclusive upper bounds as the Serbian bands: 2.9 is Low, 3.0 Moderate.
                return uv < 3.0d ? "Low" : uv < 6.0d ? "Moderate" : uv < 8.0d ? "High" : uv < 11.0d ? "Very high" : "Extreme";
            case 15:
                return String.format(Locale.US, "%02d:00", (Integer) obj);
            case 16:
                return TextFormat.withInt((Integer) obj, "Rain in ", " min");
            case 17:
                return TextFormat.withInt((Integer) obj, "Chance of rain ", "%");
            case 18:
            case 19:
                return String.format(Locale.US, "%.1f", ((Double) obj).doubleValue()).concat(" \u00b5g/m\u00b3");
            case 20:
                return String.format(Locale.US, "%.1f mm", ((Double) obj).doubleValue());
            case 31:
                return TextFormat.withInt((Integer) obj, "Just refreshed \u2022 try again in ", " s");
            case 32:
                return "Selected city: " + obj + ". Tap to change city.";
            case 30:
                return TextFormat.withLong((Long) obj, "Updated ", " h ago \u2022 Offline");
            default:
                return TextFormat.withInt((Integer) obj, "", " km/h");
        }
    }
}
