// Stand-in for the Meteoalarm warnings feed, GET /api/v1/warnings/feeds-<country-slug>: the rows of
// warnings.tsv for that country as CAP alerts in JSON, each with an English and a sr-Latn info
// block. Validity is counted from the hour of the request, so the rows are live when served
// (except rows whose onset + duration lies in the past).
package standin;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.UUID;

final class Warnings {
    // slug, EMMA id, area en, area sr, level 2-4, awareness type, event en, event sr, headline en,
    // headline sr, description en, description sr, instruction en, instruction sr, sender en,
    // sender sr, onset (hours from now), duration (hours)
    private static final List<String[]> ROWS = ServiceStandIns.rows("warnings.tsv");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").withZone(ZoneOffset.UTC);
    private static final String[] COLOUR = {"", "", "yellow", "orange", "red"};
    private static final String[] SEVERITY = {"", "", "Moderate", "Severe", "Extreme"};

    private Warnings() {}

    static String feed(String path) {
        int at = path.lastIndexOf("feeds-");
        String slug = at < 0 ? "" : path.substring(at + 6);
        Instant hour = ServiceStandIns.clock.instant().truncatedTo(ChronoUnit.HOURS);
        StringBuilder sb = new StringBuilder("{\"warnings\":[");
        boolean first = true;
        for (int i = 0; i < ROWS.size(); i++) {
            String[] r = ROWS.get(i);
            if (!r[0].equals(slug)) continue;
            Instant onset = hour.plus(Long.parseLong(r[16]), ChronoUnit.HOURS);
            Instant expires = onset.plus(Long.parseLong(r[17]), ChronoUnit.HOURS);
            Instant sent = onset.minus(2, ChronoUnit.HOURS);
            String id = "2.49.0.1." + r[1] + "." + onset.getEpochSecond() / 3600 + "." + i;
            sb.append(first ? "" : ",").append("{\"uuid\":\"")
                    .append(UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8)))
                    .append("\",\"alert\":{\"identifier\":\"").append(id)
                    .append("\",\"sender\":").append(ServiceStandIns.str(r[14]))
                    .append(",\"sent\":\"").append(ISO.format(sent))
                    .append("\",\"status\":\"Actual\",\"msgType\":\"Alert\",\"scope\":\"Public\",\"info\":[");
            info(sb, r, "en", 0, sent, onset, expires);
            sb.append(',');
            info(sb, r, "sr-Latn", 1, sent, onset, expires);
            sb.append("]}}");
            first = false;
        }
        return sb.append("]}").toString();
    }

    /** One CAP info block; lang 0 takes the English columns, 1 the Serbian ones. */
    private static void info(StringBuilder sb, String[] r, String language, int lang, Instant sent, Instant onset, Instant expires) {
        int level = Integer.parseInt(r[4]);
        sb.append("{\"language\":\"").append(language)
                .append("\",\"category\":\"Met\",\"event\":").append(ServiceStandIns.str(r[6 + lang]))
                .append(",\"urgency\":\"").append(onset.isAfter(ServiceStandIns.clock.instant()) ? "Future" : "Immediate")
                .append("\",\"severity\":\"").append(SEVERITY[level])
                .append("\",\"certainty\":\"Likely\",\"effective\":\"").append(ISO.format(sent))
                .append("\",\"onset\":\"").append(ISO.format(onset))
                .append("\",\"expires\":\"").append(ISO.format(expires))
                .append("\",\"senderName\":").append(ServiceStandIns.str(r[14 + lang]))
                .append(",\"headline\":").append(ServiceStandIns.str(r[8 + lang]))
                .append(",\"description\":").append(ServiceStandIns.str(r[10 + lang]))
                .append(",\"instruction\":").append(ServiceStandIns.str(r[12 + lang]))
                .append(",\"parameter\":[{\"valueName\":\"awareness_level\",\"value\":\"")
                .append(level).append("; ").append(COLOUR[level]).append("; ").append(SEVERITY[level])
                .append("\"},{\"valueName\":\"awareness_type\",\"value\":").append(ServiceStandIns.str(r[5]))
                .append("}],\"area\":[{\"areaDesc\":").append(ServiceStandIns.str(r[2 + lang]))
                .append(",\"geocode\":[{\"valueName\":\"EMMA_ID\",\"value\":").append(ServiceStandIns.str(r[1]))
                .append("}]}]}");
    }
}
