/*
 * The semantics blocks of the detail cards, merged into one lambda class: variants 22 (air-quality
 * card), 23 (sun tile) and 24 (detail tile) are the empty block of semantics(mergeDescendants =
 * true), which sets no property and only makes each card one node for accessibility.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CardSemanticsLambda implements Function1 {
    public final int variant;

    public CardSemanticsLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
