/*
 * Immutable cache row holding the alerts JSON fetched for one location and the epoch-millisecond
 * time of that fetch, with value equality over all three fields.
 */
package rs.ixvato.weather.data.local;

import unnamed.DataClassSupport;
import unnamed.Equality;
import unnamed.TextFormat;

public final class AlertCacheEntity {
    public final String locationId;
    public final String alertsJson;
    public final long fetchedAtEpochMs;

    /**
     * The timestamp comes first in the parameters, unlike the field order; both strings must be
     * non-null, because getClass throws NullPointerException on null.
     */
    public AlertCacheEntity(long fetchedAtEpochMs, String locationId, String alertsJson) {
        locationId.getClass();
        alertsJson.getClass();
        this.locationId = locationId;
        this.alertsJson = alertsJson;
        this.fetchedAtEpochMs = fetchedAtEpochMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertCacheEntity)) {
            return false;
        }
        AlertCacheEntity that = (AlertCacheEntity) other;
        if (!Equality.areEqual(locationId, that.locationId)) {
            return false;
        }
        if (!Equality.areEqual(alertsJson, that.alertsJson)) {
            return false;
        }
        return fetchedAtEpochMs == that.fetchedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        // The hash folds locationId, then alertsJson, then fetchedAtEpochMs, the same fields that
        // equals compares, so equal rows hash alike.
        int result = DataClassSupport.hashString(locationId.hashCode() * 31, 31, alertsJson);
        return Long.hashCode(fetchedAtEpochMs) + result;
    }

    @Override
    public final String toString() {
        return TextFormat.builderOf("AlertCacheEntity(locationId=", locationId, ", alertsJson=", alertsJson,
                ", fetchedAtEpochMs=").append(fetchedAtEpochMs).append(")").toString();
    }
}
