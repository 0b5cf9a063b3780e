/*
 * Stand-in: Compose's TextFieldValue, the same value as EditorValue: a is the
 * text, b the packed selection, c the composition range (or null).
 */
package unnamed;

public final class TextFieldValue extends EditorValue {
    public final Content a;
    public final long b;
    public final Object c;

    public TextFieldValue(Content a, long b, Object c) {
        super(a, b);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
