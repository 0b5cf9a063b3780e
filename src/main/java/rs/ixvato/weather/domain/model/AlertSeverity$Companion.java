/*
 * Returns the AlertSeverity serializer, read from the holder's shared cached value and cast to
 * KSerializer.
 */
package rs.ixvato.weather.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.AlertSeveritySerializerHolder;

public final class AlertSeverity$Companion {
    public final KSerializer serializer() {
        return (KSerializer) AlertSeveritySerializerHolder.cachedSerializer.getValue();
    }
}
