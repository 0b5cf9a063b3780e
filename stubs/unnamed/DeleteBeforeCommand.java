/* Stand-in: androidx.compose.ui.text.input.DeleteSurroundingTextCommand under the app's name. */
package unnamed;

public final class DeleteBeforeCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Negative lengths pass here; Compose's constructor throws.
     */
    public DeleteBeforeCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
