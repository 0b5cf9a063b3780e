/*
 * Stateless content-type selector for the location list, used through its shared INSTANCE, whose
 * invoke ignores the item and always returns null.
 */
package rs.ixvato.weather.widget;

import unnamed.FunctionOne;

public final class WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$1 implements FunctionOne {

    public static final WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$1 INSTANCE = new WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$1();

    // Items have no content type
    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
