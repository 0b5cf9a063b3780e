/*
 * Hazard type of a Meteoalarm alert, in the Meteoalarm awareness-type order the strings read.
 * Serialized by name; the Companion hands out the enum serializer.
 */
package rs.ixvato.weather.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import unnamed.AlertPhenomenonSerializerHolder;

@Serializable
public enum AlertPhenomenon {
    WIND, SNOW_ICE, THUNDERSTORM, FOG, HIGH_TEMP, LOW_TEMP, RAIN, FLOOD, FOREST_FIRE, COASTAL, AVALANCHE, OTHER;

    public static final Companion Companion = new Companion();

    /**
     * Returns the AlertPhenomenon serializer, read from the holder's shared cached value and cast to
     * KSerializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) AlertPhenomenonSerializerHolder.cachedSerializer.getValue();
        }
    }
}
