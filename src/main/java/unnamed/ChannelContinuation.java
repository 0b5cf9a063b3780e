/*
 * Continuation object that, when resumed, stores the result, sets the sign bit of label and
 * re-enters channel.process with itself, returning whatever process returns.
 */
package unnamed;

public final class ChannelContinuation extends BaseContinuation {
    /**
     * owner and stage are never assigned in this class, so they start as null.
     */
    public Channel owner;
    public ChannelStage stage;
    public Object result;
    public int label;
    public final Channel channel;

    public ChannelContinuation(Channel channel, BaseContinuation basecontinuationimpl) {
        super(basecontinuationimpl);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.channel.process(this);
    }
}
