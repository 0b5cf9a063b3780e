/*
 * Captures the arguments of one button call so that it can be replayed later with a Composer.
 * invoke requires an Integer second argument, computes change flags from the constant 1, and
 * forwards every captured value, in constructor order, to ConverterUtils.button.
 */
package unnamed;

public final class ButtonContentLambda implements Function2 {
    public final String $text;
    public final FunctionOne $colors;
    public final DensityValue $density;
    public final boolean $enabled;
    public final ButtonShape $shape;
    public final ButtonBorder $border;
    public final ButtonElevation $elevation;
    public final boolean $clipToBounds;
    public final int $minWidth;
    public final boolean $fillMaxWidth;
    public final ButtonRipple $ripple;
    public final FunctionOne $contentPadding;
    public final ButtonInteraction $interactionSource;
    public final ButtonAlignment $align;
    public final ButtonModifier $modifier;

    /**
     * The constructor's argument order differs from the field order, and the int k is stored only
     * as a boolean.
     */
    public ButtonContentLambda(String s, FunctionOne function, DensityValue densityvalue, boolean flag, ButtonShape shape, ButtonBorder borderstroke, ButtonElevation elevation, boolean flag1, int j, int k, ButtonRipple ripple, FunctionOne function2, ButtonInteraction interactionsource, ButtonAlignment l, ButtonModifier layout, int i1) {
        this.$text = s;
        this.$colors = function;
        this.$density = densityvalue;
        this.$enabled = flag;
        this.$shape = shape;
        this.$border = borderstroke;
        this.$elevation = elevation;
        this.$clipToBounds = flag1;
        this.$minWidth = j;
        // k is reduced to a boolean, so any nonzero value, such as 2 or -1, becomes true.
        this.$fillMaxWidth = k != 0;
        this.$ripple = ripple;
        this.$contentPadding = function2;
        this.$interactionSource = interactionsource;
        this.$align = l;
        this.$modifier = layout;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The second argument is only type-checked: a null or a non-Integer fails, and its value
        // is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj1).getClass();
        // The flags come from a constant 1 rather than from any captured field, so every replay
        // passes the same value.
        int i = ComposeFlags.updateChangedFlags(1);
        // $fillMaxWidth is turned back into 1 or 0, so a k of 2 given at construction arrives here
        // as 1.
        ConverterUtils.button(this.$text, this.$colors, this.$density, this.$enabled, this.$shape, this.$border, this.$elevation, this.$clipToBounds, this.$minWidth, this.$fillMaxWidth ? 1 : 0, this.$ripple, this.$contentPadding, this.$interactionSource, this.$align, this.$modifier, composer, i);
        // Returns the shared unit value, because invoke must produce an Object.
        return UnitValue.INSTANCE;
    }
}
