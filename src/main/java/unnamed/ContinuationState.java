/*
 * Mutable record with public fields and no logic; each field starts null or false.
 */
package unnamed;

public final class ContinuationState {
    public Object value;
    public Function2 block;
    public ScopeToken scope;
    public boolean started;
    public boolean completed;
    public ParentLink parent;
    public ObservableState state;
    public boolean disposed;
}
