/*
 * The Serbian one-value text lambdas AppStrings hands out, merged into one class: the variant byte
 * fixed at construction picks the body of invoke (0 feels like, 1 wind, 2 humidity, 3 visibility,
 * 4 pressure, 5 air quality, 6 sunrise, 7 sunset, 8 UV level, 9 hour, 10 rain in minutes, 11 rain
 * chance, 12 PM2.5, 13 PM10, 14 total rain, 15 max wind, 16 gusts, 17 dew point, 18 AQI level,
 * 19 AQI advice). Each body casts the argument to its own type. Decimals use Locale.US, as in the
 * English texts; the AQI bands are EnglishFormatters'.
 */
package unnamed;

import java.util.Locale;

public final class SerbianFormatters implements FunctionOne {
    public final byte variant;

    static final String[] AQI_LEVELS = {"Dobar", "Prihvatljiv", "Umeren", "Lo\u0161", "Veoma lo\u0161", "Izuzetno lo\u0161"};
    static final String[] AQI_ADVICE = {
        "Vazduh je \u010dist. U\u017eivaj u uobi\u010dajenim aktivnostima napolju.",
        "Vazduh je prihvatljiv. Uobi\u010dajene aktivnosti napolju su u redu.",
        "Osetljive osobe neka smanje naporne aktivnosti napolju.",
        "Smanji naporne aktivnosti napolju ako ose\u0107a\u0161 tegobe.",
        "Smanji fizi\u010dke aktivnosti napolju, posebno ako ima\u0161 tegobe.",
        "Izbegavaj fizi\u010dke aktivnosti napolju.",
    };

    public SerbianFormatters(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 16:
                return TextFormat.withInt((Integer) obj, "Udari ", " km/h");
            case 17:
                return TextFormat.withInt((Integer) obj, "Ta\u010dka rose ", "\u00b0");
            case 18:
                return AQI_LEVELS[EnglishFormatters.aqiBand((Integer) obj)];
            case 19:
                return AQI_ADVICE[EnglishFormatters.aqiBand((Integer) obj)];
            case 0:
                return TextFormat.withInt((Integer) obj, "Subjektivni ose\u0107aj ", "\u00b0");
            case 1:
                return TextFormat.withInt((Integer) obj, "", " km/h");
            case 2:
                return TextFormat.withInt((Integer) obj, "", "%");
            case 3:
                return String.format(Locale.US, "%.1f km", ((Double) obj).doubleValue());
            case 4:
                return TextFormat.withInt((Integer) obj, "", " hPa");
            case 5:
                return TextFormat.prefixInt("EAQI ", (Integer) obj);
            case 6:
                return "Izlazak ".concat((String) obj);
            case 7:
                return "Zalazak ".concat((String) obj);
            case 8:
                double uv = ((Double) obj).doubleValue();
                // Upper bounds are exclusive: 2.9 gives Nizak, 3.0 Umeren and 11.0 Ekstreman.
                return uv < 3.0d ? "Nizak" : uv < 6.0d ? "Umeren" : uv < 8.0d ? "Visok" : uv < 11.0d ? "Veoma visok" : "Ekstreman";
            case 9:
                return String.format(Locale.US, "%02d:00", (Integer) obj);
            case 10:
                return TextFormat.withInt((Integer) obj, "Ki\u0161a za ", " min");
            case 11:
                return TextFormat.withInt((Integer) obj, "Verovatno\u0107a ki\u0161e ", "%");
            case 12:
            case 13:
                return String.format(Locale.US, "%.1f", ((Double) obj).doubleValue()).concat(" \u00b5g/m\u00b3");
            case 14:
                return String.format(Locale.US, "%.1f mm", ((Double) obj).doubleValue());
            default:
                return TextFormat.withInt((Integer) obj, "", " km/h");
        }
    }
}
