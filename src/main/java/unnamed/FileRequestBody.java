/*
 * Request body whose bytes come either from a file on disk or from an in-memory byte block, chosen
 * by variant. Length is read from the file or the block, and writing copies the whole source into
 * the sink.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.util.logging.Logger;

public final class FileRequestBody extends RequestPayload {
    // 0 streams a File, anything else writes a ByteBlock
    public final byte variant;
    public final MediaKind mediaType;
    public final Object content;

    public FileRequestBody(MediaKind mediaType, Object content, byte variant) {
        super();
        this.variant = variant;
        this.mediaType = mediaType;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        if (this.variant != 0) {
            return ((ByteBlock) this.content).size();
        }
        // File.length returns 0 when the file does not exist, and it is read at call time, not
        // when the body is built.
        return ((File) this.content).length();
    }

    @Override
    public final MediaKind contentType() {
        if (this.variant != 0) {
            return this.mediaType;
        }
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        try {
            if (this.variant != 0) {
                Object content = this.content;
                ((BufferedByteSink) sink).write((ByteBlock) content);
            } else {
                Object content = this.content;
                File file = (File) content;
                Logger logger = IoUtils.logger;
                file.getClass();
                // Opening the stream throws FileNotFoundException if the file is missing, which
                // sneakyThrow rethrows unchanged.
                InputStreamSource source = new InputStreamSource(new FileInputStream(file), IoTimeout.NONE, (byte) 1);
                try {
                    ((BufferedByteSink) sink).writeAll(source);
                } catch (Throwable th) {
                    // On a failed copy, closeFinally runs with the original error before it is
                    // rethrown; on success the source is closed after the try.
                    try {
                        throw th;
                    } finally {
                        CommonFunctions.closeFinally(source, th);
                    }
                }
                source.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
