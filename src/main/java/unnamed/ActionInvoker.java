/*
 * Two-argument function that takes a ComposerHandle and an Integer and calls ListScreens.section
 * with the list, string and ModifierChain captured at construction.
 */
package unnamed;

import java.util.List;

public final class ActionInvoker implements FunctionTwo {
    public final byte variant;
    public final List $items;
    public final String $name;
    public final ModifierChain $handler;

    public ActionInvoker(List list, String str, ModifierChain handler, int i, byte b) {
        this.variant = b;
        this.$items = list;
        this.$name = str;
        this.$handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and null-checked, but its value plays no part in
        // the call.
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // Every variant makes the same call and always passes the flags that
                // FailureUtils.updateFlags derives from 1.
                ListScreens.section(this.$items, this.$name, this.$handler, composer, FailureUtils.updateFlags(1));
                return UnitValue.INSTANCE;
            default:
                ListScreens.section(this.$items, this.$name, this.$handler, composer, FailureUtils.updateFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
