/*
 * Reuses BaseIxvatoWidgetReceiver's behavior and supplies one IxvatoWeeklyWidget, created with the
 * receiver and returned by every getGlanceAppWidget call.
 */
package rs.ixvato.weather.widget;

import unnamed.mr0;

public final class IxvatoWeeklyWidgetReceiver extends BaseIxvatoWidgetReceiver {
    public static final int $stable;
    private final mr0 glanceAppWidget = new IxvatoWeeklyWidget();

    static {
        int i = BaseIxvatoWidgetReceiver.$stable | mr0.$stable;
        $stable = i;
    }

    @Override // rs.ixvato.weather.widget.BaseIxvatoWidgetReceiver
    public mr0 getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
