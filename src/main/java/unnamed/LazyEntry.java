/*
 * Immutable entry holding the key and type functions of a lazy interval plus its item content,
 * which has no getter here.
 */
package unnamed;

public final class LazyEntry implements IntervalEntry {
    public final FunctionOne key;
    public final FunctionOne type;
    public final ComposableContent item;

    public LazyEntry(FunctionOne key, FunctionOne type, ComposableContent item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    @Override
    public final FunctionOne getType() {
        return type;
    }

    @Override
    public final FunctionOne getKey() {
        return key;
    }
}
