/*
 * Holds one observable state whose starting value is PackedValue(0L).
 */
package unnamed;

public final class StateHolderImpl implements StateHolder {
    public final ObservableState state = TypeUtils.stateOf(new PackedValue(0L));
}
