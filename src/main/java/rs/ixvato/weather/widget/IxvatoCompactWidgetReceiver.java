/*
 * Widget receiver that supplies the base receiver with one IxvatoCompactWidget, created with the
 * receiver and returned on every call.
 */
package rs.ixvato.weather.widget;

import unnamed.GlanceAppWidget;

public final class IxvatoCompactWidgetReceiver extends BaseIxvatoWidgetReceiver {
    public static final int $stable = BaseIxvatoWidgetReceiver.$stable | GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new IxvatoCompactWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
