/*
 * One polygon vertex as CAP writes it, latitude first.
 */
package unnamed;

public final class GeoPoint {
    public final double lat;
    public final double lon;

    public GeoPoint(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
