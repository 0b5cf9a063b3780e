/*
 * Passes an ep0 input and a byte buffer straight to dp0.
 */
package unnamed;

public final class InputBuffer extends dp0 {
    public InputBuffer(ep0 input, byte[] buf) {
        super(input, buf);
    }
}
