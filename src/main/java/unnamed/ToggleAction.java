/*
 * Zero-argument callback with two modes, chosen by the constructor. Kind 0 sends a Unit into a
 * widget config update flow, and kind 1 calls a one-argument function with the flag inverted. Both
 * return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public ToggleAction(boolean z, WidgetConfigProvider obj) {
        this.kind = 0;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        boolean z = this.flag;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    WidgetConfigProvider glanceWidgetManager = (WidgetConfigProvider) obj;
                    // A false flag, or a null flow, emits nothing.
                    if (z) {
                        UpdateFlow flow = glanceWidgetManager.getUpdateFlow();
                        if (flow != null) {
                            ((ConfigFlowHolder) flow).tryEmit(UnitValue.INSTANCE);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                ((FunctionOne) obj).invoke(!z);
                return UnitValue.INSTANCE;
        }
    }

    public ToggleAction(FunctionOne x1, boolean z) {
        this.kind = 1;
        this.target = x1;
        this.flag = z;
    }
}
