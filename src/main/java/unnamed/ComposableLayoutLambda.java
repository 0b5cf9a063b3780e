/*
 * Emits one layout node that uses box measure logic and wraps a content lambda, in one of two
 * shapes set by the constructor used. Variant 0 wraps the caller's modifier with a callback kept
 * in the slot table and calls the content with no receiver. Variant 1 builds its modifier from the
 * state and calls the content with the scope as receiver. Both either skip the group or run the
 * same node sequence: start, create or reuse, set measure logic, locals, key hash and modifier,
 * emit children, end.
 */
package unnamed;

public final class ComposableLayoutLambda implements Function2 {
    // 0: box around a positioned modifier, 1: box around a state-driven modifier
    public final byte variant;
    public final Object primary;
    public final Object secondary;
    public final ComposableContent content;

    public ComposableLayoutLambda(UiModifier modifier, MutableHolder holder, ComposableContent content) {
        this.variant = (byte) 0;
        this.primary = modifier;
        this.secondary = holder;
        this.content = content;
    }

    public ComposableLayoutLambda(ContentState state, ComposableContent content, ContentScope scope) {
        this.variant = (byte) 1;
        this.primary = state;
        this.content = content;
        this.secondary = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        UnitValue unit = UnitValue.INSTANCE;
        Object secondary = this.secondary;
        ComposableContent content = this.content;
        Object primary = this.primary;
        byte variant = this.variant;
        if (variant != 0) {
            ComposerApi composerApi = (ComposerApi) obj;
            changed = ((Number) obj2).intValue();
            // active is false only when the low two bits are exactly 2. For example, changed = 6
            // gives 6 & 3 = 2, so it is inactive, while 0 or 1 stay active.
            boolean active = (changed & 3) != 2;
            ComposerEngine composer = (ComposerEngine) composerApi;
            if (composer.shouldCompose(changed & 1, active)) {
                ContentState state = (ContentState) primary;
                StateModifierLambda modifierLambda = new StateModifierLambda(state, (byte) 7);
                UiModifier modifier = ComposeUtils.modifierWith(EmptyModifier.EMPTY, modifierLambda);
                ContentScope scope = (ContentScope) secondary;
                MeasureLogic measureLogic = BoxLayouts.boxMeasureLogic(Alignments.CONTENT_ALIGNMENT, false);
                // Long.hashCode XORs the two 32-bit halves of the compound key, so (1L << 32) | 5
                // becomes 1 ^ 5 = 4.
                int keyHash = Long.hashCode(composer.compoundKey);
                LocalValueMap locals = composer.currentLocals();
                UiModifier materialized = ComposeUtils.materializeModifier(composer, modifier);
                UiNode.COMPANION.getClass();
                NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                composer.startNode();
                // A new node is built only while inserting; otherwise the node at this position is
                // reused and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_LOGIC, measureLogic);
                NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
                // The key hash is written only when inserting or when the remembered slot value
                // differs from it.
                if (composer.inserting || !Equality.areEqual(composer.nextSlotValue(), keyHash)) {
                    CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                // Children are emitted between startNode and endNode, with the scope as receiver
                // and 6 as their flags.
                content.invoke(scope, composer, Integer.valueOf(6));
                composer.endNode(true);
            } else {
                composer.skipGroup();
            }
            return unit;
        }
        ComposerApi composerApi = (ComposerApi) obj;
        changed = ((Number) obj2).intValue();
        boolean active = (changed & 3) != 2;
        ComposerEngine composer = (ComposerEngine) composerApi;
        if (!composer.shouldCompose(changed & 1, active)) {
            composer.skipGroup();
            return unit;
        }
        UiModifier modifier = (UiModifier) primary;
        MutableHolder holder = (MutableHolder) secondary;
        // the callback is remembered in the slot table and only created once
        Object callback = composer.nextSlotValue();
        if (callback == ComposerDefaults.EMPTY) {
            callback = new LayoutCallback(holder, (byte) 0);
            composer.updateSlotValue(callback);
        }
        // Because the callback comes from the slot, the same instance is passed in on every later
        // pass.
        UiModifier positioned = androidx.compose.ui.layout.a.d(modifier, (FunctionOne) callback);
        // Only the boolean differs from variant 1, which passes false with the same alignment.
        MeasureLogic measureLogic = BoxLayouts.boxMeasureLogic(Alignments.CONTENT_ALIGNMENT, true);
        int keyHash = Long.hashCode(composer.compoundKey);
        LocalValueMap locals = composer.currentLocals();
        UiModifier materialized = ComposeUtils.materializeModifier(composer, positioned);
        UiNode.COMPANION.getClass();
        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.reuseNode();
        }
        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_LOGIC, measureLogic);
        NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
        KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
        if (composer.inserting || !Equality.areEqual(composer.nextSlotValue(), keyHash)) {
            CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
        // Unlike variant 1, the content gets no receiver and 0 as its flags.
        content.invoke(composer, Integer.valueOf(0));
        composer.endNode(true);
        return unit;
    }
}
