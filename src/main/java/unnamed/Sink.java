/*
 * Closeable, flushable interface whose write takes a byte count and an em buffer, and whose timeout returns
 * a p33.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    void write(long bytesToWrite, em dataBuffer);

    p33 timeout();

    @Override
    void close();

    @Override
    void flush();
}
