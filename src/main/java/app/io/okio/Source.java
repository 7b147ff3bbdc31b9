/*
 * Minimal pull contract: read into a Buffer for a requested byteCount and return a long count,
 * plus a Timeout and close.
 */
package app.io.okio;

import java.io.Closeable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface Source extends Closeable {
    long read(@NotNull Buffer sink, long byteCount) throws IOException;

    @NotNull
    Timeout timeout();

    @Override
    void close() throws IOException;
}
