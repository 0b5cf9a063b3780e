/*
 * Decides whether a location falls inside any of a list of affected areas, using one of three
 * strategies chosen by what the areas carry. When any area has polygons, the point is tested
 * against every polygon. When no area has polygons and the country code is RS, the coordinates are
 * bucketed into a fixed Serbian region, which is then compared with the areas' geocodes and names.
 * Otherwise the given English and Serbian place names are compared with the area names. On both
 * sides names pass through normalize, and parsePolygon builds GeoPoint lists of the shape the
 * polygon test reads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class RegionMatcher {

    // Country code to country slug
    public static final Map countries = MapsKt.mapOf(new Pair[]{
            new Pair("RS", "serbia"),
            new Pair("HR", "croatia"),
            new Pair("BA", "bosnia-herzegovina"),
            new Pair("ME", "montenegro"),
            new Pair("SI", "slovenia"),
            new Pair("MK", "republic-of-north-macedonia"),
            new Pair("HU", "hungary"),
            new Pair("RO", "romania"),
            new Pair("BG", "bulgaria"),
            new Pair("GR", "greece"),
            new Pair("AT", "austria"),
            new Pair("DE", "germany"),
            new Pair("IT", "italy"),
            new Pair("FR", "france"),
            new Pair("ES", "spain"),
            new Pair("PT", "portugal"),
            new Pair("CH", "switzerland"),
            new Pair("CZ", "czechia"),
            new Pair("SK", "slovakia"),
            new Pair("PL", "poland"),
            new Pair("NL", "netherlands"),
            new Pair("BE", "belgium"),
            new Pair("LU", "luxembourg"),
            new Pair("DK", "denmark"),
            new Pair("SE", "sweden"),
            new Pair("NO", "norway"),
            new Pair("FI", "finland"),
            new Pair("IE", "ireland"),
            new Pair("GB", "united-kingdom"),
            new Pair("UK", "united-kingdom"),
            new Pair("EE", "estonia"),
            new Pair("LV", "latvia"),
            new Pair("LT", "lithuania"),
            new Pair("IS", "iceland"),
            new Pair("CY", "cyprus"),
            new Pair("MT", "malta"),
            new Pair("MD", "moldova"),
            new Pair("UA", "ukraine")
    });

    /**
     * lat and lon are used only by the polygon and RS branches, and nameEn and nameSr only by the
     * name fallback. The strategy is chosen once. If any polygon exists, the region and name
     * branches are never tried, even when no polygon contains the point.
     */
    public static boolean matchesLocation(List<AffectedArea> affectedAreas, double lat, double lon, String nameEn, String nameSr, String countryCode) {
        if (affectedAreas.isEmpty()) return false;

        // Filled through CollectionsKt.addAll from each area's polygons. Whether it ends up non-empty decides the
        // branch below, and a hit in any area's polygon counts as a match.
        ArrayList polygons = new ArrayList();
        Iterator areaIterator = affectedAreas.iterator();

        while (areaIterator.hasNext()) {
            AffectedArea area = (AffectedArea) areaIterator.next();
            CollectionsKt.addAll(polygons, area.polygons);
        }

        // When any polygon exists, the geometric test is the only test. An area that carries only
        // geocodes or a name is then ignored.
        if (!polygons.isEmpty()) {
            if (!polygons.isEmpty()) {
                Iterator polygonIterator = polygons.iterator();

                while (polygonIterator.hasNext()) {
                    List polygon = (List) polygonIterator.next();
                    boolean inside = false;
                    int n = polygon.size();
                    // A polygon with fewer than three points cannot enclose anything, so it is
                    // skipped with inside left false.
                    if (n >= 3) {
                        // j starts at the last vertex, so the first edge checked is the closing
                        // edge from last to first. After each step j takes the old i, walking the
                        // edges (n-1,0), (0,1), (1,2) and so on.
                        int j = polygon.size() - 1;
                        int count = polygon.size();

                        // Ray casting along the latitude axis; a vertical edge uses a tiny divisor
                        for (int i = 0; i < count; j = i++) {
                            // Latitude plays the x role and longitude the y role. Crossings are
                            // counted for edges that straddle the point's latitude, against a ray
                            // toward larger longitude.
                            double xi = ((GeoPoint) polygon.get(i)).lat;
                            double yi = ((GeoPoint) polygon.get(i)).lon;
                            double xj = ((GeoPoint) polygon.get(j)).lat;
                            double yj = ((GeoPoint) polygon.get(j)).lon;
                            double dx = lat - xi;
                            // A point within 1e-7 degrees of a vertex in both coordinates is taken
                            // as inside at once, so an exact corner is matched instead of being
                            // left to the parity count.
                            if (Math.abs(dx) < 1.0E-7D && Math.abs(lon - yi) < 1.0E-7D) {
                                inside = true;
                                break;
                            }

                            // The strict comparison on both ends counts an edge whose endpoint
                            // lies exactly on the point's latitude on one side only, so a ray
                            // through a vertex is not counted twice.
                            if (xi > lat != xj > lat) {
                                double span = xj - xi;
                                // Example: an edge from (lat 0, lon 0) to (lat 2, lon 4) with the
                                // point at lat 1 gives dx 1 and span 2, so yInt = 4 * 1 / 2 + 0 =
                                // 2. A point at lon 1 lies below 2, so inside flips.
                                double yInt = (yj - yi) * dx / (span != 0.0D ? span : 1.0E-12D) + yi;
                                if (lon < yInt) {
                                    inside = !inside;
                                }
                            }
                        }
                    }

                    // One containing polygon is enough, and the remaining polygons are not
                    // examined.
                    if (inside) {
                        return true;
                    }
                }
            }

            return false;
        } else if (countryCode.equalsIgnoreCase("RS")) {
            Pair region;
            // The coordinates fall into one of eleven regions through tests checked in order, so
            // earlier tests win. Example: lat 44.8, lon 20.5 lies in the Beograd box and gives
            // RS003, even though it is also north of 44.75 and east of 20.28.
            if (44.32D <= lat && lat <= 45.05D && 20.0D <= lon && lon <= 20.88D) {
                region = new Pair("RS003", "Beograd");
            } else if (lat >= 44.75D) {
                if (lon >= 20.28D) {
                    region = new Pair("RS001", "Banat");
                } else {
                    region = lat >= 45.22D ? new Pair("RS002", "Bačka") : new Pair("RS009", "Srem");
                }
            } else if (lat <= 43.25D && 20.0D <= lon && lon <= 21.8D) {
                region = new Pair("RS007", "Kosovo i Metohija");
            } else if (lat < 43.75D) {
                region = lon >= 21.1D ? new Pair("RS005", "Jugoistočna Srbija") : new Pair("RS006", "Jugozapadna Srbija");
            } else if (lon < 20.2D) {
                region = new Pair("RS011", "Zapadna Srbija");
            } else if (lon < 21.05D) {
                region = new Pair("RS010", "Šumadija");
            } else if (lon < 21.55D) {
                region = new Pair("RS008", "Pomoravlje");
            } else {
                region = new Pair("RS004", "Istočna Srbija");
            }

            // region.first is read as the region code and region.second as its name. Both are compared with
            // every area in list order.
            String regionCode = (String) region.getFirst();
            String serbianNameNorm = normalize((String) region.getSecond());
            Iterator regionAreaIterator = affectedAreas.iterator();

            while (regionAreaIterator.hasNext()) {
                AffectedArea area = (AffectedArea) regionAreaIterator.next();
                List codes = area.geocodes;
                // An area matches if StringsKt.equals accepts any of its geocodes against the region code. An
                // empty geocode list goes straight to the name test.
                if (!codes.isEmpty()) {
                    boolean matched = false;
                    Iterator codeIterator = codes.iterator();

                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        if (StringsKt.equals(code, regionCode, true)) {
                            matched = true;
                            break;
                        }
                    }

                    if (matched) {
                        return true;
                    }
                }

                // If no geocode matches, the area's normalized name is tried with StringsKt.contains against
                // the region name. For RS003 it is also tried against belgrade and beograd, so
                // either name for the capital is accepted.
                String mainAreaName = normalize(area.name);
                if (StringsKt.contains(mainAreaName, serbianNameNorm, false) || Intrinsics.areEqual(regionCode, "RS003") && (StringsKt.contains(mainAreaName, "belgrade", false) || StringsKt.contains(mainAreaName, "beograd", false))) {
                    return true;
                }
            }

            return false;
        } else {
            // Fallback for every other country code. The English and Serbian names are each split
            // by StringsKt.split on commas, every piece is normalized, and the pieces then become the
            // candidates compared with area names.
            Iterable names = CollectionsKt.listOf(new String[]{nameEn, nameSr});
            ArrayList countryNamesRaw = new ArrayList();

            for (Object name : names) {
                CollectionsKt.addAll(countryNamesRaw, StringsKt.split((String) name, new String[]{","}, false, 0));
            }

            List countryNamesNorm = new ArrayList(cu.a0(countryNamesRaw, 10));

            for (Object name : countryNamesRaw) {
                countryNamesNorm.add(normalize((String) name));
            }

            List filteredCountryNames = new ArrayList();

            for (Object name : countryNamesNorm) {
                // Pieces shorter than three characters after normalizing, such as a bare rs, are
                // never compared.
                if (((String) name).length() >= 3) {
                    filteredCountryNames.add(name);
                }
            }

            if (!affectedAreas.isEmpty()) {
                Iterator countryAreaIterator = affectedAreas.iterator();

                while (countryAreaIterator.hasNext()) {
                    AffectedArea area = (AffectedArea) countryAreaIterator.next();
                    String mainAreaName = normalize(area.name);
                    // A blank area name is skipped: every name contains it.
                    if (!filteredCountryNames.isEmpty() && mainAreaName.length() > 0) {
                        Iterator nameIterator = filteredCountryNames.iterator();

                        while (nameIterator.hasNext()) {
                            String name = (String) nameIterator.next();
                            // StringsKt.contains is tried in both argument orders, and the first hit for any
                            // area returns true.
                            if (StringsKt.contains(mainAreaName, name, false) || StringsKt.contains(name, mainAreaName, false)) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    /**
     * Converts the text to Latin script, lower-cases it with Locale.ROOT so the result does not
     * depend on the device locale, passes it through StringsKt.trim, then folds š, đ, č, ć and ž to ASCII.
     * Only lowercase forms are replaced, which is why lower-casing comes first. Example: ŠUMADIJA
     * becomes šumadija, then sumadija.
     */
    public static String normalize(String s) {
        String lower = ScriptConverter.toLatin(s).toLowerCase(Locale.ROOT);
        String trimmed = StringsKt.trim(lower).toString();
        String result = trimmed.replace('š', 's');
        result = result.replace('đ', 'd');
        result = result.replace('č', 'c');
        result = result.replace('ć', 'c');
        result = result.replace('ž', 'z');
        return result;
    }

    // Parses whitespace-separated "a,b" pairs into points; malformed pairs are skipped
    public static ArrayList parsePolygon(String str) {
        String trimmed = StringsKt.trim(str).toString();
        // The text is split on runs of whitespace by hand. Each word runs from the previous match
        // end to the next match start, and the tail after the last match is added once the loop
        // ends.
        Pattern whitespace = Pattern.compile("\\s+");
        Matcher matcher = whitespace.matcher(trimmed);

        Iterable words;
        // With no whitespace at all, the whole text is treated as a single word and handed to
        // o7.z.
        if (!matcher.find()) {
            words = o7.z(trimmed.toString());
        } else {
            ArrayList wordsList = new ArrayList(10);
            int start = 0;
            do {
                wordsList.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            wordsList.add(trimmed.subSequence(start, trimmed.length()).toString());
            words = wordsList;
        }

        ArrayList poly = new ArrayList();

        for (Object element : words) {
            List parts = StringsKt.split((String) element, new String[]{","}, false, 0);
            GeoPoint pair = null;
            // A word becomes a point only when StringsKt.split gives exactly two comma parts and StringsKt.toDoubleOrNull
            // returns non-null for both of them.
            if (parts.size() == 2) {
                Double first = StringsKt.toDoubleOrNull((String) parts.get(0));
                Double second = StringsKt.toDoubleOrNull((String) parts.get(1));
                if (first != null && second != null) {
                    pair = new GeoPoint(first, second);
                }
            }
            if (pair != null) {
                poly.add(pair);
            }
        }

        // Points keep the input order, which the ray test depends on because edges join
        // consecutive points.
        return poly;
    }
}
