/*
 * Reuses BaseIxvatoWidgetReceiver's behavior and supplies one IxvatoWeeklyWidget, created with the
 * receiver and returned by every getGlanceAppWidget call.
 */
package rs.ixvato.weather.widget;

import unnamed.GlanceAppWidget;

public final class IxvatoWeeklyWidgetReceiver extends BaseIxvatoWidgetReceiver {
    public static final int $stable;
    private final GlanceAppWidget glanceAppWidget = new IxvatoWeeklyWidget();

    static {
        int i = BaseIxvatoWidgetReceiver.$stable | GlanceAppWidget.$stable;
        $stable = i;
    }

    @Override // rs.ixvato.weather.widget.BaseIxvatoWidgetReceiver
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
