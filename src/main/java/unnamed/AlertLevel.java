/*
 * The warning level (rs.ixvato.weather.domain.model.AlertSeverity) under the widgets' name: the
 * enum implements it, and its constants, values and Companion are reachable through it.
 */
package unnamed;

import rs.ixvato.weather.domain.model.AlertSeverity;

public interface AlertLevel {
    AlertSeverity YELLOW = AlertSeverity.YELLOW;
    AlertSeverity ORANGE = AlertSeverity.ORANGE;
    AlertSeverity RED = AlertSeverity.RED;
    AlertSeverity.Companion Companion = AlertSeverity.Companion;

    static AlertSeverity[] values() {
        return AlertSeverity.values();
    }

    int ordinal();
}
