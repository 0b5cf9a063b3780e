// Stand-in for the Open-Meteo geocoding service, GET /v1/search?name=&count=&language=en|sr&format=json:
// a case-insensitive prefix search over the places in places.tsv, largest population first.
package standin;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Places {
    // id, country code, lat, lon, population, name en, name sr Latin, name sr Cyrillic,
    // admin1 en, admin1 sr Cyrillic, admin3 "en|sr" (optional), admin4 "en|sr" (optional)
    private static final List<String[]> PLACES = ServiceStandIns.rows("places.tsv");

    private Places() {}

    static String search(Map<String, String> q) {
        String name = fold(q.getOrDefault("name", "").trim());
        int count = Math.min(100, Integer.parseInt(q.getOrDefault("count", "10")));
        boolean sr = q.getOrDefault("language", "en").toLowerCase(Locale.ROOT).startsWith("sr");
        List<String[]> hits = new ArrayList<>();
        if (name.length() >= 2) {
            for (String[] p : PLACES) {
                if (fold(p[5]).startsWith(name) || fold(p[6]).startsWith(name) || fold(p[7]).startsWith(name)) hits.add(p);
            }
        }
        hits.sort(Comparator.comparingLong((String[] p) -> -Long.parseLong(p[4]))); // stable: file order on ties
        StringBuilder sb = new StringBuilder("{");
        if (!hits.isEmpty()) {
            sb.append("\"results\":[");
            for (int i = 0; i < Math.min(count, hits.size()); i++) {
                String[] p = hits.get(i);
                double lat = Double.parseDouble(p[2]), lon = Double.parseDouble(p[3]);
                sb.append(i > 0 ? "," : "").append("{\"id\":").append(p[0])
                        .append(",\"name\":").append(ServiceStandIns.str(sr ? p[7] : p[5]))
                        .append(",\"latitude\":").append(lat).append(",\"longitude\":").append(lon)
                        .append(",\"timezone\":").append(ServiceStandIns.str(Forecast.zone("auto", lat, lon).getId()))
                        .append(",\"population\":").append(p[4])
                        .append(",\"country_code\":").append(ServiceStandIns.str(p[1]))
                        .append(",\"admin1\":").append(ServiceStandIns.str(sr ? p[9] : p[8]));
                admin(sb, "admin3", p, 10, sr);
                admin(sb, "admin4", p, 11, sr);
                sb.append('}');
            }
            sb.append("],");
        }
        return sb.append("\"generationtime_ms\":0.5}").toString();
    }

    private static void admin(StringBuilder sb, String key, String[] p, int col, boolean sr) {
        if (p.length > col && !p[col].isBlank()) {
            String[] names = p[col].split("\\|");
            sb.append(",\"").append(key).append("\":").append(ServiceStandIns.str(names[sr ? names.length - 1 : 0]));
        }
    }

    /** Lower case without diacritics (š→s, đ→d, ...); Cyrillic stays Cyrillic. */
    static String fold(String s) {
        String lower = s.toLowerCase(Locale.ROOT).replace('đ', 'd');
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
