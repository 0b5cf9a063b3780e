/*
 * Passes an ep0 input and a byte buffer straight to dp0.
 */
package unnamed;

public final class cp0 extends dp0 {
    public cp0(ep0 input, byte[] buf) {
        super(input, buf);
    }
}
