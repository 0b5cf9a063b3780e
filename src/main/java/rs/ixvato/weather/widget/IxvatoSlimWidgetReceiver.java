/*
 * Receiver for the slim widget; each receiver instance creates one IxvatoSlimWidget and returns
 * that same instance to the base receiver whenever it is asked.
 */
package rs.ixvato.weather.widget;

import unnamed.WidgetDefinition;

public final class IxvatoSlimWidgetReceiver extends BaseIxvatoWidgetReceiver {
    /**
     * Combines the stability flags of the base receiver and the widget definition with a bitwise
     * OR.
     */
    public static final int $stable = BaseIxvatoWidgetReceiver.$stable | WidgetDefinition.$stable;
    private final WidgetDefinition glanceAppWidget = new IxvatoSlimWidget();

    @Override
    public WidgetDefinition getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
