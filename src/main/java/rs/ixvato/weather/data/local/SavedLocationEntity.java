/*
 * Immutable record of a saved location. It holds its ID, display names and country data, its
 * coordinates, flags for the home location and GPS, and a sort position. Equality, hashing and
 * text output all cover every one of the ten fields, so two records match only when every value
 * matches.
 */
package rs.ixvato.weather.data.local;

import unnamed.DataClassSupport;
import unnamed.Equality;
import unnamed.TextFormat;

public final class SavedLocationEntity {
    public final String id;
    public final String name;
    public final String country;
    public final String countryCode;
    public final String adminRegion;
    public final double latitude;
    public final double longitude;
    public final boolean isHome;
    public final boolean isGps;
    public final int sortOrder;

    /**
     * All five strings must be non-null, because getClass throws NullPointerException on null. The
     * coordinates, flags and sortOrder are stored as given, with no range check.
     */
    public SavedLocationEntity(String id, String name, String country, String countryCode, String adminRegion,
            double latitude, double longitude, boolean isHome, boolean isGps, int sortOrder) {
        id.getClass();
        name.getClass();
        country.getClass();
        countryCode.getClass();
        adminRegion.getClass();
        this.id = id;
        this.name = name;
        this.country = country;
        this.countryCode = countryCode;
        this.adminRegion = adminRegion;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isHome = isHome;
        this.isGps = isGps;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedLocationEntity)) {
            return false;
        }
        SavedLocationEntity that = (SavedLocationEntity) other;
        if (!Equality.areEqual(id, that.id)) {
            return false;
        }
        if (!Equality.areEqual(name, that.name)) {
            return false;
        }
        if (!Equality.areEqual(country, that.country)) {
            return false;
        }
        if (!Equality.areEqual(countryCode, that.countryCode)) {
            return false;
        }
        if (!Equality.areEqual(adminRegion, that.adminRegion)) {
            return false;
        }
        // Double.compare is used instead of == for both coordinates. It treats NaN as equal to
        // NaN, so a record with NaN latitude still equals itself, and it treats 0.0 and -0.0 as
        // different.
        if (Double.compare(latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, that.longitude) != 0) {
            return false;
        }
        if (isHome != that.isHome) {
            return false;
        }
        if (isGps != that.isGps) {
            return false;
        }
        return sortOrder == that.sortOrder;
    }

    @Override
    public final int hashCode() {
        // The hash folds the strings in declaration order, then the coordinates, then the flags,
        // and adds sortOrder last. These are the fields equals checks, so equal records always get
        // equal hashes.
        int textHash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(
                DataClassSupport.hashString(id.hashCode() * 31, 31, name), 31, country), 31, countryCode), 31,
                adminRegion);
        int latitudeHash = DataClassSupport.hashDouble(latitude, textHash, 31);
        int flagsHash = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(
                DataClassSupport.hashDouble(longitude, latitudeHash, 31), 31, isHome), 31, isGps);
        return Integer.hashCode(sortOrder) + flagsHash;
    }

    @Override
    public final String toString() {
        // The text output lists every field as name=value in declaration order, ending with
        // sortOrder and a closing parenthesis.
        StringBuilder builder = TextFormat.builderOf("SavedLocationEntity(id=", id, ", name=", name, ", country=");
        DataClassSupport.appendFields(builder, country, ", countryCode=", countryCode, ", adminRegion=");
        return builder.append(adminRegion).append(", latitude=").append(latitude).append(", longitude=")
                .append(longitude).append(", isHome=").append(isHome).append(", isGps=").append(isGps)
                .append(", sortOrder=").append(sortOrder).append(")").toString();
    }
}
