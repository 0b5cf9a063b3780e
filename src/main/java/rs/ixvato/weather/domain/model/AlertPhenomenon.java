/*
 * Hazard type of a Meteoalarm alert, in the Meteoalarm awareness-type order the strings read.
 * Serialized by name; the Companion hands out the enum serializer.
 */
package rs.ixvato.weather.domain.model;

import kotlinx.serialization.Serializable;

@Serializable
public enum AlertPhenomenon {
    WIND, SNOW_ICE, THUNDERSTORM, FOG, HIGH_TEMP, LOW_TEMP, RAIN, FLOOD, FOREST_FIRE, COASTAL, AVALANCHE, OTHER;

    public static final AlertPhenomenon$Companion Companion = new AlertPhenomenon$Companion();
}
