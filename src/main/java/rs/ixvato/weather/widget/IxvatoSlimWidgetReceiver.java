/*
 * Receiver for the slim widget; each receiver instance creates one IxvatoSlimWidget and returns
 * that same instance to the base receiver whenever it is asked.
 */
package rs.ixvato.weather.widget;

import unnamed.GlanceAppWidget;

public final class IxvatoSlimWidgetReceiver extends BaseIxvatoWidgetReceiver {
    /**
     * Combines the stability flags of the base receiver and the widget definition with a bitwise
     * OR.
     */
    public static final int $stable = BaseIxvatoWidgetReceiver.$stable | GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new IxvatoSlimWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
