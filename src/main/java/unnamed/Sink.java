/*
 * Closeable, flushable interface whose D takes a byte count and an em buffer, and whose b returns
 * a p33.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    void D(long bytesToWrite, em dataBuffer);

    p33 b();

    @Override
    void close();

    @Override
    void flush();
}
