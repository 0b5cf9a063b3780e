/*
 * Turns an item-based key function into an index-based one. invoke(index) fetches
 * $items.get(index) and passes that element to $key, so every index must be below $items.size().
 * The Object overload unboxes a Number.
 */
package rs.ixvato.weather.widget;

import java.util.List;

import unnamed.FunctionOne;

public final class WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$2 implements FunctionOne {
    final FunctionOne $key;
    final List $items;

    public WidgetConfigActivityKt$WidgetConfigScreen$lambda$0$3$0$$inlined$items$default$2(FunctionOne $key, List $items) {
        this.$key    = $key;
        this.$items = $items;
    }

    public final Object invoke(int index) {
        return $key.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
