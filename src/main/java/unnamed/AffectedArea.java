/*
 * One area of a warning: its description, its EMMA_ID geocodes and its polygons (rings of
 * GeoPoint). The description is read as name by RegionMatcher and as areaDesc by the parser, so
 * both fields hold the same text.
 */
package unnamed;

import java.util.List;

public final class AffectedArea {
    public final String name;
    public final String areaDesc;
    public final List<String> geocodes;
    public final List<List<GeoPoint>> polygons;

    public AffectedArea(String name, List<String> geocodes, List<List<GeoPoint>> polygons) {
        this.name = name;
        this.areaDesc = name;
        this.geocodes = geocodes;
        this.polygons = polygons;
    }
}
