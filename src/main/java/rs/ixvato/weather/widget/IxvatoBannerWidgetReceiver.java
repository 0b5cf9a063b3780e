/*
 * Widget receiver that supplies the base receiver with one IxvatoBannerWidget, created with the
 * receiver and returned on every call.
 */
package rs.ixvato.weather.widget;

import unnamed.GlanceAppWidget;

public final class IxvatoBannerWidgetReceiver extends BaseIxvatoWidgetReceiver {
    public static final int $stable = BaseIxvatoWidgetReceiver.$stable | GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new IxvatoBannerWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
