/*
 * Copies the selection to the clipboard, returning at once when the selection is collapsed. If
 * clipboard is set, it receives the selected text of value. With cancelSelection, a new value is
 * built from value.a and a TextRange made from the selection's end twice, then sent through
 * onValueChange.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LocationLoader(
    private val manager: TextFieldSelectionManager,
    private val cancelSelection: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selection = manager.value.b
        if (TextRange.getCollapsed(selection)) {
            return
        }

        val clipboard = manager.clipboard
        if (clipboard != null) {
            val clipEntry = lb2.X(TextFieldValueKt.getSelectedText(manager.value))
            (clipboard as AndroidClipboard).setClipEntry(clipEntry)
        }

        if (cancelSelection) {
            val selectionEnd = TextRange.getMax(manager.value.b)
            val newValue = TextFieldSelectionManager.createTextFieldValue(
                manager.value.a,
                TextRangeKt.TextRange(selectionEnd, selectionEnd),
            )
            manager.onValueChange.invoke(newValue)
            // v_2 keeps the new value's b, and setHandleState(HandleState.None) follows.
            manager.v_2 = TextRange(newValue.b)
            manager.setHandleState(HandleState.None)
        }
    }
}
