/*
 * Stand-in: androidx.compose.ui.text.input.TextFieldValue under the app's name: the text (an
 * AnnotatedString, here content) and the selection packed as a TextRange (start high, end low).
 */
package unnamed;

public final class EditorValue {
    public final Content content;
    public final long selection;

    public EditorValue(String text, long selection) {
        this.content = new Content(text);
        this.selection = selection;
    }

    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}
