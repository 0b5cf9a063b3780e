/*
 * Passes a ComposerHandle to ContainerViews.container together with the captured owner and
 * content, and uses the Integer argument for nothing beyond a null check.
 */
package unnamed;

public final class ForwardingInvoker implements FunctionTwo {
    public final ModifierChain $owner;
    public final FunctionOne $content;
    public final byte $flags;

    public ForwardingInvoker(ModifierChain owner, FunctionOne content, int flags) {
        this.$owner = owner;
        this.$content = content;
        // Narrowed to a byte, so only the low eight bits are kept: 257 becomes 1 before invoke
        // combines it with 1.
        this.$flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        int flags = FailureUtils.updateFlags(this.$flags | 1);
        ContainerViews.container(this.$owner, this.$content, composer, flags);
        return UnitValue.INSTANCE;
    }
}
