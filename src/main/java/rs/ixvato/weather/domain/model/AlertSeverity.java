/*
 * Warning level of a Meteoalarm alert, lowest first (the ordinal order the strings and colours read).
 * Serialized by name; the Companion hands out the enum serializer.
 */
package rs.ixvato.weather.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import unnamed.AlertSeveritySerializerHolder;

@Serializable
public enum AlertSeverity implements unnamed.AlertLevel {
    YELLOW, ORANGE, RED;

    public static final Companion Companion = new Companion();

    /**
     * Returns the AlertSeverity serializer, read from the holder's shared cached value and cast to
     * KSerializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) AlertSeveritySerializerHolder.cachedSerializer.getValue();
        }
    }
}
