/*
 * Restart lambda that calls CommonFunctions.renderStyled again with its stored modifier, size,
 * color, flags and defaults.
 */
package unnamed;

public final class ComposeUpdateLambda implements Function2 {
    public final UiModifier modifier;
    public final float size;
    public final long color;
    public final int changed;
    public final int defaults;

    public ComposeUpdateLambda(UiModifier modifier, float size, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        ((Integer) obj2).getClass();
        // The argument is only checked to be an Integer; its value is unused.
        int flags = FailureUtils.updateChangedFlags(this.changed | 1);
        CommonFunctions.renderStyled(this.modifier, this.size, this.color, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
