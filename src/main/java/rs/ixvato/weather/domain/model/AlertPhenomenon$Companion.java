/*
 * Returns the AlertPhenomenon serializer, read from the holder's shared cached value and cast to
 * KSerializer.
 */
package rs.ixvato.weather.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.AlertPhenomenonSerializerHolder;

public final class AlertPhenomenon$Companion {
    public final KSerializer serializer() {
        return (KSerializer) AlertPhenomenonSerializerHolder.cachedSerializer.getValue();
    }
}
