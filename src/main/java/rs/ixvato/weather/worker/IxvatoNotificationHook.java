/*
 * Declares one callback that takes a saved location, a map of weather bundles keyed by string and
 * a continuation, and returns an Object.
 */
package rs.ixvato.weather.worker;

import java.util.Map;

import rs.ixvato.weather.domain.model.SavedLocation;
import rs.ixvato.weather.domain.model.WeatherBundle;

import kotlin.coroutines.Continuation;

public interface IxvatoNotificationHook {
    Object onBackgroundSyncCompleted(
            SavedLocation location,
            Map<String, WeatherBundle> bundles,
            Continuation continuation
    );
}
