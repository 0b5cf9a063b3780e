/*
 * Implements IxvatoWidgetUpdater as a singleton whose two methods return UnitValue.INSTANCE at
 * once. They never read the snapshot or continuation, so callers resume immediately and no widget
 * changes.
 */
package rs.ixvato.weather.widget;

import unnamed.UnitValue;
import kotlin.coroutines.Continuation;

/*
 * No-op [IxvatoWidgetUpdater] — ignores all calls.
 */
public final class NoOpWidgetUpdater implements IxvatoWidgetUpdater {

    public static final int $stable = 0;

    public static final NoOpWidgetUpdater INSTANCE = new NoOpWidgetUpdater();

    /**
     * A private constructor keeps INSTANCE the only object.
     */
    private NoOpWidgetUpdater() {
    }

    @Override
    public Object pushSnapshot(IxvatoWidgetSnapshot ixvatoWidgetSnapshot, Continuation continuation) {
        return UnitValue.INSTANCE;
    }

    @Override
    public Object updateAllWidgets(Continuation continuation) {
        return UnitValue.INSTANCE;
    }
}
