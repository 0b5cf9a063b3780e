/*
 * Sort-key lambda for Meteoalarm alerts, with the byte variant fixed at construction. Variant 13,
 * the one distinctById builds, keys an alert by its severity, highest first: RED gives -2, ORANGE
 * -1 and YELLOW 0, so an ascending sort puts red warnings on top.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import rs.ixvato.weather.domain.model.MeteoalarmAlert;

public final class AlertSortSelector implements Function1 {
    public final byte variant;

    public AlertSortSelector(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        return -((MeteoalarmAlert) obj).severity.ordinal();
    }
}
