/*
 * What one parseMeteoalarm call yields: the alerts that matched the location, and the CAP links of
 * feed entries that could not be located from their own fields, for the caller to fetch and parse
 * again. Links default to an empty list.
 */
package unnamed;

import java.util.List;

import rs.ixvato.weather.domain.model.MeteoalarmAlert;

public final class ParseResult {
    public final List<MeteoalarmAlert> alerts;
    public final List<String> capLinks;

    public ParseResult(List<MeteoalarmAlert> alerts) {
        this(alerts, EmptyItems.INSTANCE);
    }

    public ParseResult(List<MeteoalarmAlert> alerts, List<String> capLinks) {
        this.alerts = alerts;
        this.capLinks = capLinks;
    }
}
