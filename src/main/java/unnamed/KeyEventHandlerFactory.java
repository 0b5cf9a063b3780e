/*
 * Builds the key-input modifier for a composable call. It remembers a PressRecord and a
 * RepeatTracker across recompositions, combines them with the captured key state, focus, callback,
 * flags, dispatcher, scope, direction and timeout into a KeyEventProcessor, and remembers a bound
 * reference to that processor's process method. The reference is rebuilt only when the composer
 * reports the processor as changed or nothing is stored yet, and the remembered handler is wrapped
 * into the returned modifier.
 */
package unnamed;

public final class KeyEventHandlerFactory implements FunctionThree {
    public final KeyStateHolder keyState;
    public final FocusController focusManager;
    public final KeyCallback onKey;
    public final boolean enabled;
    public final boolean repeating;
    public final KeyDispatcher dispatcher;
    public final EventScope scope;
    public final DirectionInfo layoutDirection;
    public final int timeout;

    public KeyEventHandlerFactory(KeyStateHolder keyState, FocusController focusManager, KeyCallback onKey, boolean enabled, boolean repeating, KeyDispatcher dispatcher, EventScope scope, DirectionInfo layoutDirection, int timeout) {
        this.keyState = keyState;
        this.focusManager = focusManager;
        this.onKey = onKey;
        this.enabled = enabled;
        this.repeating = repeating;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.layoutDirection = layoutDirection;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        UiModifier modifier = (UiModifier) modifierArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Number) changedArg).intValue();
        ComposerState composerState = (ComposerState) composer;
        // The three rememberedValue reads below happen in this fixed order inside this group. Each
        // read is paired with the update that follows it, so reordering them would hand stored
        // objects to the wrong variable.
        composerState.startGroup(851809892);
        Object pressValue = composerState.rememberedValue();
        EmptySentinel empty = ComposerConstants.EMPTY;
        // A PressRecord is created only on the first composition; later calls reuse the stored
        // instance, so press state survives recomposition.
        if (pressValue == empty) {
            pressValue = new PressRecord();
            composerState.updateRememberedValue(pressValue);
        }

        PressRecord pressRecord = (PressRecord) pressValue;
        Object repeatValue = composerState.rememberedValue();
        if (repeatValue == empty) {
            repeatValue = new RepeatTracker();
            composerState.updateRememberedValue(repeatValue);
        }

        RepeatTracker repeatTracker = (RepeatTracker) repeatValue;
        DirectionInfo layoutDirection = this.layoutDirection;
        int timeout = this.timeout;
        KeyStateHolder keyState = this.keyState;
        FocusController focusManager = this.focusManager;
        KeyCallback onKey = this.onKey;
        boolean enabled = this.enabled;
        boolean repeating = this.repeating;
        KeyDispatcher dispatcher = this.dispatcher;
        EventScope scope = this.scope;
        KeyEventProcessor processor = new KeyEventProcessor(keyState, focusManager, onKey, enabled, repeating, pressRecord, dispatcher, scope, repeatTracker, layoutDirection, timeout);
        // A new processor is built on every call, and the composer decides whether it differs from
        // the last recorded one. Only then is the handler reference replaced, so callers holding
        // the old handler keep it while nothing has changed.
        boolean changed = composerState.changed(processor);
        Object handler = composerState.rememberedValue();
        if (changed || handler == empty) {
            // Binds processor.process, which takes a platform KeyEvent and returns a boolean, as a
            // one-argument function.
            BoundFunctionReference reference = new BoundFunctionReference(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 6);
            composerState.updateRememberedValue(reference);
            handler = reference;
        }

        UiModifier result = androidx.compose.ui.input.key.a.a((FunctionOne) (FunctionHandle) handler);
        // Closes the group opened with the same composer; it must run after all remembered reads
        // for the slot layout to stay consistent.
        composerState.endGroup(false);
        return result;
    }
}
