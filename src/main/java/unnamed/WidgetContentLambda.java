/*
 * Content lambda that renders a widget snapshot in the given widget context, choosing the banner
 * or compact container by variant.
 */
package unnamed;

import rs.ixvato.weather.widget.IxvatoBannerWidgetKt;
import rs.ixvato.weather.widget.IxvatoCompactWidgetKt;
import rs.ixvato.weather.widget.IxvatoWidgetSnapshot;

public final class WidgetContentLambda implements Function2 {
    // 0 renders the banner widget, anything else the compact one
    public final byte variant;
    public final IxvatoWidgetSnapshot snapshot;
    public final WidgetContext context;

    public WidgetContentLambda(IxvatoWidgetSnapshot snapshot, WidgetContext context, byte variant) {
        this.variant = variant;
        this.snapshot = snapshot;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer. Its value is passed through as the
        // flags, and the renderer's return value is returned as is.
        return this.variant != 0 ? IxvatoCompactWidgetKt.contentBody(this.snapshot, (WidgetColors) this.context, (Composer) obj, ((Integer) obj2).intValue()) : IxvatoBannerWidgetKt.contentBody(this.snapshot, (WidgetColors) this.context, (Composer) obj, ((Integer) obj2).intValue());
    }
}
