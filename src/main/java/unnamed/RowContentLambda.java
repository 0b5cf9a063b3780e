/*
 * Composable content wrappers chosen by the kind byte. Kinds 0 and 1 emit one box layout node,
 * aligned horizontally, around the wrapped content. Kind 0 uses the compact size spec, and kind 1
 * uses a weight of 1 with fill off and the weight spec. The default kind calls the content with
 * ContentScope.INSTANCE and no node of its own. Every branch first asks the composer whether it
 * may run and, if not, skips to the end of the group. Node setup must follow a fixed order: start
 * the node, create or reuse it, set its properties, run the children, then end it.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class RowContentLambda implements FunctionTwo {
    public final byte kind;
    public final ComposableContent content;

    public RowContentLambda(ComposableContent content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object objComposable, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    int x920 = ((Number) changed).intValue();
                    // changed values with low bits 2 give false here, while 0, 1 and 3 give true;
                    // the lowest bit is passed along separately.
                    boolean shouldRun = (x920 & 3) != 2;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) objComposable;
                    if (composerImpl.shouldExecute(x920 & 1, shouldRun)) {
                        UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.EMPTY, SizeSpecs.compactSpec);
                        HorizontalAlignValue alignment = Alignments.horizontalAlign;
                        UiModifier alignedModifier = modifier.then(new HorizontalAlignElement(alignment));
                        MeasureRule measureRule = BoxLayouts.measureRule(Alignments.boxAlign, false);
                        // The key hash, the locals and the materialized modifier are all gathered
                        // before the node starts.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap locals = composerImpl.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composerImpl, alignedModifier);
                        NodeFactory factory = NodeSetters.constructor;
                        // Emits the box node that wraps the content.
                        composerImpl.startReusableNode();
                        // While inserting, a new node is built with the factory; otherwise the
                        // existing node at this position is reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure rule and the locals are written before the key hash and the
                        // modifier.
                        NodeUpdater.set(composerImpl, NodeSetters.setMeasureRule, measureRule);
                        NodeUpdater.set(composerImpl, NodeSetters.setLocals, locals);
                        NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
                        // The key hash is written on insertion, or when the remembered value
                        // differs from it, so an unchanged hash is not written again.
                        if (composerImpl.inserting || !Equality.valueEquals(composerImpl.rememberedValue(), keyHash)) {
                            TextJoin.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
                        // Children are composed inside the open node, passing 0 as their changed
                        // flags, and endNode closes it afterward.
                        this.content.invoke(composerImpl, Integer.valueOf(0));
                        composerImpl.endNode(true);
                    } else {
                        // When the composer says not to run, skipping to the group end keeps the
                        // earlier output.
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    int x920 = ((Number) changed).intValue();
                    boolean shouldRun = (x920 & 3) != 2;
                    ComposeContextImpl composerImpl2 = (ComposeContextImpl) objComposable;
                    if (composerImpl2.shouldExecute(x920 & 1, shouldRun)) {
                        // Same steps as kind 0, except that the modifier starts with a weight of
                        // 1.0 and fill off.
                        UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(new LayoutWeightElement(1.0f, false), SizeSpecs.weightSpec);
                        HorizontalAlignValue alignment2 = Alignments.horizontalAlign;
                        UiModifier alignedModifier = modifier.then(new HorizontalAlignElement(alignment2));
                        MeasureRule measureRule2 = BoxLayouts.measureRule(Alignments.boxAlign, false);
                        int keyHash2 = Long.hashCode(composerImpl2.compoundKeyHash);
                        LocalMap locals2 = composerImpl2.currentLocals();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composerImpl2, alignedModifier);
                        NodeFactory factory2 = NodeSetters.constructor;
                        composerImpl2.startReusableNode();
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(factory2);
                        } else {
                            composerImpl2.useNode();
                        }
                        NodeUpdater.set(composerImpl2, NodeSetters.setMeasureRule, measureRule2);
                        NodeUpdater.set(composerImpl2, NodeSetters.setLocals, locals2);
                        NodeSetter keyHashSetter2 = NodeSetters.setCompositeKeyHash;
                        // Same key hash check as kind 0: written on insertion or when the
                        // remembered value differs.
                        if (composerImpl2.inserting || !Equality.valueEquals(composerImpl2.rememberedValue(), keyHash2)) {
                            TextJoin.applyKeyHash(keyHash2, composerImpl2, keyHash2, keyHashSetter2);
                        }
                        NodeUpdater.set(composerImpl2, NodeSetters.setModifier, materialized2);
                        this.content.invoke(composerImpl2, Integer.valueOf(0));
                        composerImpl2.endNode(true);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    int x920 = ((Number) changed).intValue();
                    boolean shouldRun = (x920 & 3) != 2;
                    ComposeContextImpl composerImpl3 = (ComposeContextImpl) objComposable;
                    if (composerImpl3.shouldExecute(x920 & 1, shouldRun)) {
                        Integer integer = 6;
                        // The content receives ContentScope.INSTANCE and 6 as its changed flags,
                        // and no node is emitted here.
                        this.content.invoke(ContentScope.INSTANCE, composerImpl3, integer);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
