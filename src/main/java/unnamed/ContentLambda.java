/*
 * Captures the arguments of one call to SurfaceKt.content so that call can be replayed later with
 * a fresh Composer. invoke takes the Composer and an Integer, recomputes two change-flag values
 * from the stored ints and forwards every other captured value unchanged. The same merged class is
 * the app's root content (variant 8) and the widgets' empty-card Row and Column content (1 and 0).
 */
package unnamed;

public final class ContentLambda implements Function2, TripleFunction {
    public final DensityValue $density;
    public final Layout $modifier;
    public final MeasurePolicy $measurePolicy;
    public final boolean $clipToBounds;
    public final Shape $shape;
    public final boolean $enabled;
    public final ButtonColors $colors;
    public final BorderStroke $border;
    public final Elevation $elevation;
    public final Ripple $ripple;
    public final InteractionSource $interactionSource;
    public final FunctionOne $contentPadding;
    public final int $minWidth;
    public final int $minHeight;
    public final short $align;
    /** Variant 8 is the app's root content for the activity in owner. */
    public Object owner;
    public byte variant;
    /** Variants 0 and 1: the widgets' empty card, its texts (a Column's content) and its row (a Row's). */
    public String title;
    public TextProvider strings;
    public WidgetColors colors;

    public ContentLambda(String title, TextProvider strings, WidgetColors colors, byte variant) {
        this(null, variant);
        this.title = title;
        this.strings = strings;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return variant == 0
                ? rs.ixvato.weather.widget.IxvatoWidgetComponentsKt.emptyCardTexts(title, strings, colors, (CardScope) scope, (Composer) composer, (Integer) changed)
                : rs.ixvato.weather.widget.IxvatoWidgetComponentsKt.emptyCardRow(title, strings, colors, (ColumnScope) scope, (Composer) composer, (Integer) changed);
    }

    public ContentLambda(Object owner, byte variant) {
        this(null, null, null, false, null, false, null, null, null, null, null, null, 0, 0, 0);
        this.owner = owner;
        this.variant = variant;
    }

    /**
     * The last int is narrowed to a short for $align, so values outside the short range wrap; for
     * example 40000 is stored as -25536.
     */
    public ContentLambda(DensityValue densityvalue, Layout modifier, MeasurePolicy measurepolicy, boolean flag, Shape shape, boolean flag1, ButtonColors buttoncolors, BorderStroke borderstroke, Elevation elevation, Ripple ripple, InteractionSource interactionsource, FunctionOne function, int j, int k, int l) {
        this.$density = densityvalue;
        this.$modifier = modifier;
        this.$measurePolicy = measurepolicy;
        this.$clipToBounds = flag;
        this.$shape = shape;
        this.$enabled = flag1;
        this.$colors = buttoncolors;
        this.$border = borderstroke;
        this.$elevation = elevation;
        this.$ripple = ripple;
        this.$interactionSource = interactionsource;
        this.$contentPadding = function;
        this.$minWidth = j;
        this.$minHeight = k;
        this.$align = (short) l;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        if (variant == 8) {
            return MainScreen.content((rs.ixvato.weather.MainActivity) owner, (androidx.compose.runtime.ComposerImpl) obj);
        }
        // The second argument is only type-checked: a null fails with NullPointerException, a
        // non-Integer fails with ClassCastException, and its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj1).getClass();
        // The lowest bit of $minWidth is forced on before the flag update, while $minHeight goes
        // through as is; the two results fill the two int slots ahead of $align.
        int i = ComposeFlags.updateChangedFlags(this.$minWidth | 1);
        int j = ComposeFlags.updateChangedFlags(this.$minHeight);
        SurfaceKt.content(
                this.$density,
                this.$modifier,
                this.$measurePolicy,
                this.$clipToBounds,
                this.$shape,
                this.$enabled,
                this.$colors,
                this.$border,
                this.$elevation,
                this.$ripple,
                this.$interactionSource,
                this.$contentPadding,
                composer,
                i,
                j,
                this.$align);
        // Returns the shared unit value, because invoke must produce an Object even though the
        // call yields nothing useful.
        return UnitValue.INSTANCE;
    }
}
