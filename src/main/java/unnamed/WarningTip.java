/* A Meteoalarm warning is active: its level and hazard. */
package unnamed;

import rs.ixvato.weather.domain.model.AlertPhenomenon;
import rs.ixvato.weather.domain.model.AlertSeverity;

public class WarningTip extends WeatherTip {
    public final AlertSeverity level;
    public final AlertPhenomenon hazard;

    public WarningTip(AlertSeverity level, AlertPhenomenon hazard) {
        this.level = level;
        this.hazard = hazard;
    }
}
