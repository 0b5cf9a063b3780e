/*
 * Index-to-content-type adapter: invoke(index) takes the element at that index from $items and
 * passes it to $contentType. Indices at or beyond $items.size() throw from List.get. The Object
 * overload unboxes any Number.
 */
package rs.ixvato.weather.widget;

import java.util.List;

import unnamed.FunctionOne;

public final class WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$3 implements FunctionOne {
    final FunctionOne $contentType;
    final List $items;

    public WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$3(FunctionOne $contentType, List $items) {
        this.$contentType = $contentType;
        this.$items = $items;
    }

    public final Object invoke(int index) {
        return $contentType.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
