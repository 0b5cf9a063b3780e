/*
 * Stand-in: androidx.compose.ui.text.input.TextFieldValue under the app's name: the text (an
 * AnnotatedString, here content) and the selection packed as a TextRange (start high, end low).
 */
package unnamed;

public class EditorValue {
    public final Content content;
    public final long selection;

    public EditorValue(String text, long selection) {
        this(new Content(text), selection);
    }

    protected EditorValue(Content content, long selection) {
        this.content = content;
        this.selection = selection;
    }

    public static final class Content {
        public final String text;
        /** The text under its shrunk name. */
        public final String f;

        public Content(String text) {
            this.text = text;
            this.f = text;
        }
    }
}
