/*
 * Stores the arguments of one text call and replays them through FailureUtils.showText whenever it
 * is invoked with a composer. The second invoke argument is ignored; the stored changed bits, with
 * bit 1 forced on, go through FailureUtils.updateFlags instead.
 */
package unnamed;

public final class ComposeInvoker implements FunctionTwo {
    public final String text;
    public final ContentModifier modifier;
    public final TextStyleSpec style;
    public final int flags;
    public final short changed;

    public ComposeInvoker(String text, ContentModifier modifier, TextStyleSpec style, int flags, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        // Narrowed to a short, so only the low 16 bits are kept: 0x10005 becomes 5.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeContext context = (ComposeContext) composer;
        int updated = FailureUtils.updateFlags(this.changed | 1);
        FailureUtils.showText(this.text, this.modifier, this.style, this.flags, context, updated);
        return UnitValue.INSTANCE;
    }
}
