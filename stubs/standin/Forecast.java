// Stand-in for the Open-Meteo forecast (GET /v1/forecast) and air-quality (GET /v1/air-quality)
// services. Values come from a small deterministic weather model of coordinates and time: a seasonal
// and daily temperature curve, slow "weather system" waves seeded by the coordinates, and sunrise,
// sunset and sun height from the usual solar formulas.
package standin;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.acos;
import static java.lang.Math.cos;
import static java.lang.Math.exp;
import static java.lang.Math.log;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.round;
import static java.lang.Math.sin;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Builds Open-Meteo-style JSON for forecast and air-quality queries. Each endpoint reads the
 * coordinates and zone and takes the current time from ServiceStandIns.clock in that zone. It then
 * appends a current block and time series whose values come from the deterministic model functions
 * (at, day, air), so the same place and instant give the same numbers. Unlike the real services,
 * no value here is measured or forecast; everything is computed from coordinates and time.
 */
final class Forecast {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    private Forecast() {}

    static String forecast(Map<String, String> q) {
        double lat = coord(q, "latitude"), lon = coord(q, "longitude");
        ZoneId zone = zone(q.getOrDefault("timezone", "GMT"), lat, lon);
        ZonedDateTime now = ZonedDateTime.now(ServiceStandIns.clock.withZone(zone));
        ZonedDateTime quarter = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(now.getMinute() / 15 * 15);
        ZonedDateTime midnight = now.truncatedTo(ChronoUnit.DAYS);
        // forecast_days is parsed with no range check in this stub, unlike Open-Meteo, which
        // rejects values outside 0 to 16 with an error.
        int days = Integer.parseInt(q.getOrDefault("forecast_days", "7"));
        StringBuilder sb = header(lat, lon, zone, now);
        if (q.containsKey("current")) {
            current(sb, "current", fields(q, "current"), quarter, 900, at(lat, lon, quarter));
        }
        if (q.containsKey("minutely_15")) {
            series(sb, "minutely_15", fields(q, "minutely_15"), steps(q, "forecast_minutely_15", quarter, midnight, days * 96, 15),
                    t -> at(lat, lon, t).quarter());
        }
        if (q.containsKey("hourly")) {
            series(sb, "hourly", fields(q, "hourly"), steps(q, "forecast_hours", now.truncatedTo(ChronoUnit.HOURS), midnight, days * 24, 60),
                    t -> at(lat, lon, t));
        }
        if (q.containsKey("daily")) {
            List<ZonedDateTime> dates = new ArrayList<>();
            for (int i = 0; i < days; i++) dates.add(midnight.plusDays(i));
            series(sb, "daily", fields(q, "daily"), dates, t -> day(lat, lon, t));
        }
        return sb.append('}').toString();
    }

    static String airQuality(Map<String, String> q) {
        double lat = coord(q, "latitude"), lon = coord(q, "longitude");
        ZoneId zone = zone(q.getOrDefault("timezone", "GMT"), lat, lon);
        ZonedDateTime now = ZonedDateTime.now(ServiceStandIns.clock.withZone(zone)), hour = now.truncatedTo(ChronoUnit.HOURS);
        int days = Integer.parseInt(q.getOrDefault("forecast_days", "5"));
        StringBuilder sb = header(lat, lon, zone, now);
        if (q.containsKey("current")) current(sb, "current", fields(q, "current"), hour, 3600, air(lat, lon, hour));
        if (q.containsKey("hourly")) {
            series(sb, "hourly", fields(q, "hourly"), steps(q, "forecast_hours", hour, now.truncatedTo(ChronoUnit.DAYS), days * 24, 60),
                    t -> air(lat, lon, t));
        }
        return sb.append('}').toString();
    }

    /** "auto" picks a zone from the coordinates; any other value is a zone name (GMT by default). */
    static ZoneId zone(String tz, double lat, double lon) {
        if (!tz.equalsIgnoreCase("auto")) return ZoneId.of(tz.equalsIgnoreCase("UTC") ? "GMT" : tz);
        // In this stub, "auto" is resolved by a few coordinate boxes and, outside them, a
        // whole-hour offset from the longitude, unlike Open-Meteo, which looks up the real zone of
        // the coordinates. For example, longitude -74 gives round(-4.93) = -5, a fixed GMT-5 with
        // no daylight saving.
        if (lat >= 40.8 && lat <= 46.6 && lon >= 18.8 && lon <= 23.1) return ZoneId.of("Europe/Belgrade");
        if (lat < 41.5 && lon > 20 && lon < 28) return ZoneId.of("Europe/Athens");
        if (lon < -30 || lon >= 40) return ZoneOffset.ofHours((int) round(lon / 15));
        return ZoneId.of(lon < 1.8 ? "Europe/London" : lon < 22.5 ? "Europe/Berlin" : "Europe/Bucharest");
    }

    private static double coord(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null) throw new IllegalArgumentException("Parameter '" + key + "' is required");
        return Double.parseDouble(v);
    }

    private static String[] fields(Map<String, String> q, String key) {
        return q.get(key).isBlank() ? new String[0] : q.get(key).split(",");
    }

    /** forecast_X points from the current step, or else whole days from midnight. */
    private static List<ZonedDateTime> steps(Map<String, String> q, String countKey, ZonedDateTime first,
                                             ZonedDateTime midnight, int wholeDays, int minutes) {
        String count = q.get(countKey);
        ZonedDateTime start = count != null ? first : midnight;
        int n = count != null ? Integer.parseInt(count) : wholeDays;
        List<ZonedDateTime> out = new ArrayList<>();
        for (int i = 0; i < n; i++) out.add(start.plusMinutes((long) i * minutes));
        return out;
    }

    private static StringBuilder header(double lat, double lon, ZoneId zone, ZonedDateTime now) {
        // generationtime_ms is a fixed 0.2 here, while Open-Meteo reports the time the request
        // actually took. Elevation comes from a hash of the coordinates rather than from terrain
        // data.
        return new StringBuilder("{\"latitude\":").append(lat).append(",\"longitude\":").append(lon)
                .append(",\"generationtime_ms\":0.2,\"utc_offset_seconds\":").append(now.getOffset().getTotalSeconds())
                .append(",\"timezone\":").append(ServiceStandIns.str(zone.getId()))
                .append(",\"timezone_abbreviation\":").append(ServiceStandIns.str(DateTimeFormatter.ofPattern("zzz", Locale.ENGLISH).format(now)))
                .append(",\"elevation\":").append(round(60 + 500 * seed(lat, lon) * seed(lon, lat)) + 0.0);
    }

    private static void current(StringBuilder sb, String name, String[] fields, ZonedDateTime time, int interval, Function<String, Object> row) {
        StringBuilder units = new StringBuilder("{\"time\":\"iso8601\",\"interval\":\"seconds\"");
        StringBuilder vals = new StringBuilder("{\"time\":\"").append(MINUTE.format(time)).append("\",\"interval\":").append(interval);
        for (String f : fields) {
            units.append(",\"").append(f).append("\":").append(ServiceStandIns.str(unit(f)));
            vals.append(",\"").append(f).append("\":").append(json(row.apply(f)));
        }
        sb.append(",\"").append(name).append("_units\":").append(units).append("},\"").append(name).append("\":").append(vals).append('}');
    }

    private static void series(StringBuilder sb, String name, String[] fields, List<ZonedDateTime> times,
                               Function<ZonedDateTime, Function<String, Object>> model) {
        boolean daily = name.equals("daily");
        List<Function<String, Object>> rows = new ArrayList<>();
        StringBuilder units = new StringBuilder("{\"time\":\"iso8601\"");
        StringBuilder vals = new StringBuilder("{\"time\":[");
        for (ZonedDateTime t : times) {
            rows.add(model.apply(t));
            vals.append(rows.size() > 1 ? ",\"" : "\"").append(daily ? t.toLocalDate().toString() : MINUTE.format(t)).append('"');
        }
        vals.append(']');
        for (String f : fields) {
            units.append(",\"").append(f).append("\":").append(ServiceStandIns.str(unit(f)));
            vals.append(",\"").append(f).append("\":[");
            for (int i = 0; i < rows.size(); i++) vals.append(i > 0 ? "," : "").append(json(rows.get(i).apply(f)));
            vals.append(']');
        }
        sb.append(",\"").append(name).append("_units\":").append(units).append("},\"").append(name).append("\":").append(vals).append('}');
    }

    private static String json(Object v) {
        return v instanceof String ? ServiceStandIns.str((String) v) : String.valueOf(v);
    }

    private static String unit(String f) {
        if (f.startsWith("temperature") || f.startsWith("apparent") || f.startsWith("dew_point")) return "°C";
        if (f.startsWith("relative_humidity") || f.startsWith("cloud_cover") || f.startsWith("precipitation_probability")) return "%";
        if (f.startsWith("precipitation") || f.startsWith("rain") || f.startsWith("showers")) return "mm";
        if (f.startsWith("snowfall")) return "cm";
        if (f.startsWith("wind_speed") || f.startsWith("wind_gusts")) return "km/h";
        if (f.startsWith("wind_direction")) return "°";
        if (f.equals("sunrise") || f.equals("sunset")) return "iso8601";
        if (f.startsWith("pm")) return "μg/m³";
        switch (f) {
            case "weather_code": return "wmo code";
            case "pressure_msl": return "hPa";
            case "visibility": return "m";
            case "european_aqi": return "EAQI";
            default: return "";
        }
    }

    // ---- the model ----

    /** A repeatable number in [0,1) from two values. */
    private static double seed(double a, double b) {
        double x = sin(a * 12.9898 + b * 78.233) * 43758.5453;
        return x - Math.floor(x);
    }

    /** Slow waves in [-1,1] over hours since the epoch, shifted per place. */
    private static double wave(double hours, double s, double p1, double p2) {
        return 0.6 * sin(2 * PI * hours / p1 + s * 7) + 0.4 * sin(2 * PI * hours / p2 + s * 13);
    }

    private static double r1(double v) { return round(v * 10) / 10.0; }

    private static double r2(double v) { return round(v * 100) / 100.0; }

    /** Sun declination (radians) and equation of time (minutes) for a day of the year. */
    private static double[] solar(int dayOfYear) {
        double b = 2 * PI * (dayOfYear - 81) / 364;
        return new double[]{toRadians(-23.44 * cos(2 * PI * (dayOfYear + 10) / 365)), 9.87 * sin(2 * b) - 7.53 * cos(b) - 1.5 * sin(b)};
    }

    /** Sunrise, sunset and solar noon of a local date (polar day or night clamps the hour angle). */
    static Instant[] sun(double lat, double lon, LocalDate date) {
        double[] s = solar(date.getDayOfYear());
        double phi = toRadians(lat);
        double c = (sin(toRadians(-0.833)) - sin(phi) * sin(s[0])) / (cos(phi) * cos(s[0]));
        double w = toDegrees(acos(max(-1, min(1, c))));
        double noon = 720 - 4 * lon - s[1];
        Instant mid = date.atStartOfDay(ZoneOffset.UTC).toInstant();
        return new Instant[]{mid.plusSeconds(round((noon - 4 * w) * 60)), mid.plusSeconds(round((noon + 4 * w) * 60)), mid.plusSeconds(round(noon * 60))};
    }

    /** Weather at one place and time. */
    static Wx at(double lat, double lon, ZonedDateTime time) {
        Wx w = new Wx();
        double hours = time.toEpochSecond() / 3600.0, s = seed(lat, lon), alat = abs(lat);
        double hour = time.getHour() + time.getMinute() / 60.0;
        double n1 = wave(hours, s, 127, 53), n2 = wave(hours, s + 0.3, 71, 29), n3 = wave(hours, s + 0.6, 19, 7), n4 = wave(hours, s + 0.9, 43, 17);
        double season = -cos(2 * PI * (time.getDayOfYear() - 20) / 365.25) * (lat >= 0 ? 1 : -1);
        w.cloud = (int) max(0, min(100, round(50 + 55 * n2 + 10 * n3)));
        double diurnal = (5 - 2 * w.cloud / 100.0) * cos(2 * PI * (hour - 15) / 24);
        w.temp = r1(30 - 0.4 * alat + max(1, 0.3 * alat - 2) * season + diurnal + 3 * n1);
        w.precip = w.cloud > 80 ? r1((w.cloud - 80) / 20.0 * (0.4 + (1 + n3))) : 0;
        w.prob = (int) max(0, min(100, round((w.cloud - 45) * 2.2 + 10 * n3)));
        w.humidity = (int) max(15, min(100, round(60 + 0.35 * (w.cloud - 50) - 2 * diurnal + (w.precip > 0 ? 15 : 0))));
        double g = log(w.humidity / 100.0) + 17.27 * w.temp / (237.7 + w.temp);
        w.dew = r1(237.7 * g / (17.27 - g));
        w.wind = r1(max(0.5, 9 + 8 * n4 + 3 * cos(2 * PI * (hour - 14) / 24)));
        w.gusts = r1(w.wind * 1.7 + 2 + 6 * max(0, n3));
        w.direction = (int) ((round(360 * s + 80 * n4 + 40 * n1) % 360 + 360) % 360);
        w.pressure = r1(1014 - 9 * n2 + 4 * n1);
        double vapour = w.humidity / 100.0 * 6.105 * exp(17.27 * w.temp / (237.7 + w.temp));
        w.apparent = r1(w.temp + 0.33 * vapour - 0.7 * w.wind / 3.6 - 4);
        boolean fog = w.precip == 0 && w.humidity >= 97 && w.wind < 6;
        w.visibility = fog ? 300.0 : (double) max(1000, round(24140 - 12000 * max(0, (w.humidity - 70) / 30.0) - 3000 * w.precip));
        if (w.precip > 0) {
            if (w.temp <= 0.5) {
                w.code = w.precip >= 1 ? 73 : 71;
                w.snowfall = r1(w.precip * 0.7);
            } else if (w.temp >= 16 && w.precip >= 1.5 && n3 > 0.2) {
                w.code = 95;
                w.showers = w.precip;
            } else if (n3 > 0.4) {
                w.code = 80;
                w.showers = w.precip;
            } else {
                w.code = w.precip >= 1 ? 63 : 61;
                w.rain = w.precip;
            }
        } else {
            w.code = fog ? 45 : w.cloud < 20 ? 0 : w.cloud < 45 ? 1 : w.cloud < 80 ? 2 : 3;
        }
        Instant[] sun = sun(lat, lon, time.toLocalDate());
        Instant t = time.toInstant();
        w.isDay = t.isBefore(sun[0]) || t.isAfter(sun[1]) ? 0 : 1;
        double[] sol = solar(time.withZoneSameInstant(ZoneOffset.UTC).getDayOfYear());
        double angle = toRadians((t.getEpochSecond() - sun[2].getEpochSecond()) / 240.0);
        double height = sin(toRadians(lat)) * sin(sol[0]) + cos(toRadians(lat)) * cos(sol[0]) * cos(angle);
        w.uv = r2(11 * Math.pow(max(0, height), 2.5) * (1 - 0.7 * w.cloud / 100.0));
        return w;
    }

    static final class Wx implements Function<String, Object> {
        double temp, apparent, dew, precip, rain, showers, snowfall, wind, gusts, pressure, visibility, uv;
        int humidity, cloud, prob, code, direction, isDay;

        /** The same weather with the hourly amounts spread over a quarter hour. */
        Wx quarter() {
            precip = r1(precip / 4);
            rain = r1(rain / 4);
            showers = r1(showers / 4);
            snowfall = r1(snowfall / 4);
            return this;
        }

        @Override
        public Object apply(String f) {
            switch (f) {
                case "temperature_2m": return temp;
                case "apparent_temperature": return apparent;
                case "dew_point_2m": return dew;
                case "relative_humidity_2m": return humidity;
                case "cloud_cover": return cloud;
                case "precipitation_probability": return prob;
                case "precipitation": return precip;
                case "rain": return rain;
                case "showers": return showers;
                case "snowfall": return snowfall;
                case "weather_code": return code;
                case "pressure_msl": return pressure;
                case "visibility": return visibility;
                case "wind_speed_10m": return wind;
                case "wind_direction_10m": return direction;
                case "wind_gusts_10m": return gusts;
                case "uv_index": return uv;
                case "is_day": return isDay;
                // An unknown variable name throws IllegalArgumentException with Open-Meteo's error
                // wording, whereas Open-Meteo itself answers HTTP 400 with that reason in a JSON
                // error body.
                default: throw new IllegalArgumentException("Cannot initialize WeatherVariable from invalid String value " + f);
            }
        }
    }

    /** Daily values: aggregates over the 24 local hours of the day, plus sunrise and sunset. */
    private static Function<String, Object> day(double lat, double lon, ZonedDateTime midnight) {
        List<Wx> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) hours.add(at(lat, lon, midnight.plusHours(h)));
        Instant[] sun = sun(lat, lon, midnight.toLocalDate());
        return f -> {
            switch (f) {
                case "weather_code": return hours.stream().mapToInt(w -> w.code).max().getAsInt();
                case "temperature_2m_max": return hours.stream().mapToDouble(w -> w.temp).max().getAsDouble();
                case "temperature_2m_min": return hours.stream().mapToDouble(w -> w.temp).min().getAsDouble();
                case "sunrise": return MINUTE.format(sun[0].atZone(midnight.getZone()));
                case "sunset": return MINUTE.format(sun[1].atZone(midnight.getZone()));
                case "uv_index_max": return hours.stream().mapToDouble(w -> w.uv).max().getAsDouble();
                case "precipitation_sum": return r1(hours.stream().mapToDouble(w -> w.precip).sum());
                case "precipitation_probability_max": return hours.stream().mapToInt(w -> w.prob).max().getAsInt();
                case "wind_speed_10m_max": return hours.stream().mapToDouble(w -> w.wind).max().getAsDouble();
                case "wind_gusts_10m_max": return hours.stream().mapToDouble(w -> w.gusts).max().getAsDouble();
                case "wind_direction_10m_dominant": {
                    double x = 0, y = 0;
                    for (Wx w : hours) {
                        x += w.wind * cos(toRadians(w.direction));
                        y += w.wind * sin(toRadians(w.direction));
                    }
                    return (int) ((round(toDegrees(Math.atan2(y, x))) + 360) % 360);
                }
                default: throw new IllegalArgumentException("Cannot initialize WeatherVariable from invalid String value " + f);
            }
        };
    }

    /** Air quality: particles peak in the evening and in winter; the index is the EEA scale. */
    private static Function<String, Object> air(double lat, double lon, ZonedDateTime time) {
        double s = seed(lon, lat), hours = time.toEpochSecond() / 3600.0;
        double pm25 = r1((6 + 16 * s) * (1 + 0.35 * cos(2 * PI * (time.getHour() - 21) / 24))
                * (1 + 0.45 * cos(2 * PI * (time.getDayOfYear() - 15) / 365.25)) * (1 + 0.3 * wave(hours, s, 61, 23)));
        double pm10 = r1(pm25 * 1.5 + 4 + 3 * wave(hours, s + 0.5, 37, 11));
        // european_aqi here is the higher of the PM2.5 and PM10 sub-indices taken from this hour's
        // values alone, while Open-Meteo's index also counts nitrogen dioxide, ozone and sulphur
        // dioxide and uses 24-hour means for the particles.
        int aqi = max(index(pm25, new double[]{0, 10, 20, 25, 50, 75, 800}), index(pm10, new double[]{0, 20, 40, 50, 100, 150, 1200}));
        double uv = at(lat, lon, time).uv;
        return f -> {
            switch (f) {
                case "european_aqi": return aqi;
                case "pm2_5": return pm25;
                case "pm10": return pm10;
                case "uv_index": return uv;
                default: throw new IllegalArgumentException("Cannot initialize AirQualityVariable from invalid String value " + f);
            }
        };
    }

    /** Linear between the breakpoints, which map to index 0, 20, 40, 60, 80, 100, 500. */
    private static int index(double c, double[] bp) {
        int[] idx = {0, 20, 40, 60, 80, 100, 500};
        for (int i = 1; i < bp.length; i++) {
            if (c <= bp[i]) return (int) round(idx[i - 1] + (c - bp[i - 1]) / (bp[i] - bp[i - 1]) * (idx[i] - idx[i - 1]));
        }
        return 500;
    }
}
