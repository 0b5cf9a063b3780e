/*
 * Immutable pairing of a WidgetStateFlow key with a value of any type.
 */
package unnamed;

public final class TypedValue {
    public final WidgetStateFlow key;
    public final Object value;

    public TypedValue(WidgetStateFlow key, Object value) {
        this.key = key;
        this.value = value;
    }
}
