/* Stand-in: Room's RoomOpenDelegate.ValidationResult under the app's name. */
package unnamed;

public final class DelegateState {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public DelegateState(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
