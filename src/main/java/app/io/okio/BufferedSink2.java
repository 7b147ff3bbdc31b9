/*
 * Base sink contract: it takes byteCount bytes from a Buffer and adds flushing, a Timeout and
 * closing through Flushable and Closeable.
 */
package app.io.okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface BufferedSink2 extends Closeable, Flushable {
    void write(@NotNull Buffer source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    @NotNull
    Timeout timeout();

    @Override
    void close() throws IOException;

}
