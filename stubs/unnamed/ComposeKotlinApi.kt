/*
 * Stand-in for the Kotlin surface of Compose foundation/material3 that the app's own Kotlin
 * composables call: the inline Box/Row/Column layouts, Text, and the usual Modifier extensions.
 * They emit the same LayoutNodes and modifier elements as the decompiled names do.
 */
@file:Suppress("FunctionName", "unused")

package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierItem
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.launch

private fun layout(composer: ComposerImpl, policy: MeasurePolicy, modifier: Modifier, content: () -> Unit) {
    composer.startReusableNode()
    composer.createNode(NodeOps.constructor)
    composer.apply(policy, NodeOps.setMeasurePolicy)
    composer.apply(modifier, NodeOps.setModifier)
    content()
    composer.endNode()
}

fun Box(composer: ComposerImpl, modifier: Modifier = EmptyModifier.INSTANCE, alignment: AlignmentValue = Alignments.topStart,
        content: () -> Unit = {}) = layout(composer, BoxPolicy(alignment, false), modifier, content)

fun Row(composer: ComposerImpl, modifier: Modifier = EmptyModifier.INSTANCE, arrangement: ComposeToken = ComposeHelpers.start,
        alignment: AlignmentValue = Alignments.centerVertically, content: () -> Unit) =
    layout(composer, RowPolicy(arrangement, alignment), modifier, content)

fun Column(composer: ComposerImpl, modifier: Modifier = EmptyModifier.INSTANCE, arrangement: ComposeToken = ComposeHelpers.top,
           alignment: AlignmentValue = Alignments.start, content: () -> Unit) =
    layout(composer, ColumnPolicy(arrangement, alignment), modifier, content)

fun Text(composer: ComposerImpl, text: String, color: Long, style: TextStyle, modifier: Modifier = EmptyModifier.INSTANCE,
         bold: Boolean = false, maxLines: Int = Int.MAX_VALUE) =
    TextLayout.text(text, modifier, color, 0L, if (bold) FontWeight.SemiBold else null, 0L, null, 0L, 2, true, maxLines, 1, style, composer, 0, 0, 0)

fun typography(composer: ComposerImpl): TypographySet = composer.consume(TypographyLocals.localTypography) as TypographySet

fun spacedBy(space: Float): ComposeToken = SpacedArrangement(space, true, AlignmentSelector(0))

fun Modifier.padding(horizontal: Float, vertical: Float): Modifier = androidx.compose.foundation.layout.PaddingKt.padding(this, horizontal, vertical)
fun Modifier.fillMaxWidth(): Modifier = ModifierItem.chain(this, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth)
fun Modifier.fillMaxSize(): Modifier = ModifierItem.chain(this, androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize)
fun Modifier.size(dp: Float): Modifier = androidx.compose.foundation.layout.SizeKt.size(this, dp)
fun Modifier.weight(weight: Float): Modifier = ModifierItem.chain(this, androidx.compose.foundation.layout.LayoutWeightElement(weight, true))
fun Modifier.background(color: Long, shape: Shape): Modifier = androidx.compose.foundation.a.b(this, color, shape)
fun Modifier.border(width: Float, color: Long, shape: Shape): Modifier = ModifierItem.chain(this, ModifierItem("border", width, obj = color, obj2 = shape))
fun Modifier.clickable(onClick: () -> Unit): Modifier = androidx.compose.foundation.a.e(this, null, { onClick() }, 15)
fun Modifier.horizontalScroll(): Modifier = ModifierItem.chain(this, ModifierItem("hscroll"))
fun Modifier.semantics(properties: (SemanticsReceiver) -> Unit): Modifier =
    SemanticsModifiers.semantics(this, true) { receiver -> properties(receiver as SemanticsReceiver) }

/** HorizontalPager's gesture: a horizontal swipe over the content calls onLeft or onRight. */
fun Modifier.swipe(onLeft: () -> Unit, onRight: () -> Unit): Modifier = ModifierItem.chain(this, ModifierItem("swipe", obj = onLeft, obj2 = onRight))

/** TextField(value, onValueChange, placeholder): an editable line; each edit calls onValueChange. */
fun TextField(composer: ComposerImpl, value: String, placeholder: String, modifier: Modifier = EmptyModifier.INSTANCE, onValueChange: (String) -> Unit) {
    composer.emit(androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.Kind.TEXT_FIELD).also {
        it.modifier = modifier
        it.text = value
        it.hint = placeholder
        it.onValueChange = { text -> onValueChange(text as String) }
    })
}

/** Switch(checked, onCheckedChange) with its label. */
fun Switch(composer: ComposerImpl, checked: Boolean, label: String, modifier: Modifier = EmptyModifier.INSTANCE, onCheckedChange: (Boolean) -> Unit) {
    composer.emit(androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.Kind.SWITCH).also {
        it.modifier = modifier
        it.text = label
        it.checked = checked
        it.onValueChange = { on -> onCheckedChange(on as Boolean) }
    })
}

/** BackHandler: while composed, the activity's back calls onBack instead of closing the screen. */
fun BackHandler(composer: ComposerImpl, onBack: () -> Unit) {
    // Each call adds onBack to the root's list, and nothing here removes it. activity-compose's
    // BackHandler instead unregisters its callback when it leaves the composition.
    composer.root.backHandlers.add(onBack)
}

/** collectAsState: the flow's current value; each new value recomposes. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(composer: ComposerImpl): T {
    // This returns the bare value instead of a State, and each new value invalidates the whole
    // root. The collecting coroutine runs in the root's scope and is never cancelled, unlike
    // Compose's collectAsState, which stops collecting when it leaves the composition.
    if (composer.changedInstance(this)) {
        val flow = this
        composer.root.scope.launch {
            flow.collect { composer.root.invalidate() }
        }
    }
    return value
}
