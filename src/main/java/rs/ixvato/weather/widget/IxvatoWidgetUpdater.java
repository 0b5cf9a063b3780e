/*
 * Contract for suspending widget updates: push one snapshot, or update all widgets.
 */
package rs.ixvato.weather.widget;

import kotlin.coroutines.Continuation;

public interface IxvatoWidgetUpdater {
    Object pushSnapshot(IxvatoWidgetSnapshot snapshot, Continuation continuation);

    Object updateAllWidgets(Continuation continuation);
}
