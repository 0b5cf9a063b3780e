/*
 * Restart lambda that replays one interop call with the stored factory, modifier and update
 * functions.
 */
package unnamed;

public final class AndroidViewInteropLambda extends ArityLambda implements Function2 {
    public final FunctionOne factory;
    public final UiModifier modifier;
    public final FunctionOne update;
    public final int changed;

    public AndroidViewInteropLambda(FunctionOne factory, UiModifier modifier, FunctionOne update, int changed) {
        super(2);
        this.factory = factory;
        this.modifier = modifier;
        this.update = update;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        ((Number) obj2).intValue();
        // The incoming flags are unboxed but unused; bit 0 of the stored value is forced on, so a
        // stored 6 reaches updateChangedFlags as 7.
        int flags = FailureUtils.updateChangedFlags(this.changed | 1);
        androidx.compose.ui.viewinterop.a.a(this.factory, this.modifier, this.update, composer, flags);
        return UnitValue.INSTANCE;
    }
}
