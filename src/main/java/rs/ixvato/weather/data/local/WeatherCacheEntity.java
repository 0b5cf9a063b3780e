/*
 * Immutable cache row holding the weather payload JSON for one location and its epoch-millisecond
 * fetch time, with value equality over all three fields.
 */
package rs.ixvato.weather.data.local;

import unnamed.DataClassSupport;
import unnamed.Equality;
import unnamed.TextFormat;

public final class WeatherCacheEntity {
    public final String locationId;
    public final String payloadJson;
    public final long fetchedAtEpochMs;

    /**
     * The timestamp is the first parameter even though it is the last field. Both strings must be
     * non-null, because getClass throws NullPointerException on null.
     */
    public WeatherCacheEntity(long fetchedAtEpochMs, String locationId, String payloadJson) {
        locationId.getClass();
        payloadJson.getClass();
        this.locationId = locationId;
        this.payloadJson = payloadJson;
        this.fetchedAtEpochMs = fetchedAtEpochMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherCacheEntity)) {
            return false;
        }
        WeatherCacheEntity that = (WeatherCacheEntity) other;
        if (!Equality.areEqual(locationId, that.locationId)) {
            return false;
        }
        if (!Equality.areEqual(payloadJson, that.payloadJson)) {
            return false;
        }
        return fetchedAtEpochMs == that.fetchedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        // The hash folds locationId, then payloadJson, then fetchedAtEpochMs, the same fields that
        // equals compares, so equal rows hash alike.
        int result = DataClassSupport.hashString(locationId.hashCode() * 31, 31, payloadJson);
        return Long.hashCode(fetchedAtEpochMs) + result;
    }

    @Override
    public final String toString() {
        return TextFormat.builderOf("WeatherCacheEntity(locationId=", locationId, ", payloadJson=", payloadJson,
                ", fetchedAtEpochMs=").append(fetchedAtEpochMs).append(")").toString();
    }
}
