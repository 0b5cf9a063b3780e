/*
 * Warning level of a Meteoalarm alert, lowest first (the ordinal order the strings and colours read).
 * Serialized by name; the Companion hands out the enum serializer.
 */
package rs.ixvato.weather.domain.model;

import kotlinx.serialization.Serializable;

@Serializable
public enum AlertSeverity implements unnamed.AlertLevel {
    YELLOW, ORANGE, RED;

    public static final AlertSeverity$Companion Companion = new AlertSeverity$Companion();
}
