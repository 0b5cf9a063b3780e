/*
 * Stand-in for Compose's Modifier elements: each element is a kind plus its values, chained in
 * order. ViewRenderer reads the chain when it builds the view for a node.
 */
package androidx.compose.ui

import unnamed.EmptyModifier
import unnamed.UiModifier
import unnamed.UiModifierCompanion

/**
 * Elements compare by identity here, whereas Compose's built-in modifier elements compare equal by
 * their values.
 */
open class ModifierItem(
    @JvmField val kind: String,
    @JvmField val a: Float = 0f,
    @JvmField val b: Float = 0f,
    @JvmField val c: Float = 0f,
    @JvmField val d: Float = 0f,
    @JvmField val obj: Any? = null,
    @JvmField val obj2: Any? = null,
) : UiModifier {
    override fun foldIn(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = operation.invoke(initial, this)
    override fun all(predicate: (Any?) -> Any?): Boolean = predicate.invoke(this) as Boolean
    override fun then(other: Modifier): UiModifier = chain(this, other)

    companion object {
        @JvmStatic
        fun chain(first: Modifier?, second: Modifier): UiModifier = when {
            first == null || first === UiModifierCompanion.INSTANCE || first is EmptyModifier -> second as? UiModifier ?: EmptyModifier.INSTANCE
            second === UiModifierCompanion.INSTANCE || second is EmptyModifier -> first as? UiModifier ?: EmptyModifier.INSTANCE
            else -> CombinedModifier(first, second)
        }

        /** The elements of a chain, outermost first. */
        @JvmStatic
        fun elements(modifier: Modifier?): List<ModifierItem> {
            val out = ArrayList<ModifierItem>()
            modifier?.foldIn(null, object : (Any?, Any?) -> Any? {
                override fun invoke(acc: Any?, element: Any?): Any? {
                    if (element is ModifierItem) out.add(element)
                    return acc
                }
            })
            return out
        }
    }
}

/**
 * Two chains of the same elements are not equal here, unlike Compose's CombinedModifier, whose
 * equals compares outer and inner.
 */
class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : UiModifier {
    override fun foldIn(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun all(predicate: (Any?) -> Any?): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun then(other: Modifier): UiModifier = ModifierItem.chain(this, other)
}
