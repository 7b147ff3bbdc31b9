package app.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads LF-terminated lines from a stream through an 8192-byte buffer. A CR just before the LF is
 * dropped. readLine and close both lock on the stream.
 */
public final class LineReader implements Closeable {
    public final Charset charset; /* Encoding of the file */
    public byte[] buffer;         /* Buffer storage */
    public int limit;             /* End of the valid data in the buffer */
    public int position;          /* Current position in the buffer */
    public final InputStream input;

    /**
     * Constructs a new {@code LineReader} reading from the given stream with the given charset.
     *
     * @param in      the {@code InputStream} to read data from.
     * @param charset the charset used to decode bytes; only {@link Charsets#DEFAULT} is supported.
     * @throws NullPointerException     if {@code charset} is {@code null}.
     * @throws IllegalArgumentException if {@code charset} is not the supported one.
     */
    public LineReader(FileInputStream in, Charset charset) {
        super();
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only Charsets.DEFAULT is accepted; any other charset throws here.
        if (charset.equals(Charsets.DEFAULT)) {
            input = in;
            this.charset = charset;
            // Lines longer than this buffer are gathered block by block in readLine's temporary
            // stream.
            buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    /**
     * Reads the next line from the reader.
     *
     * @throws IOException           if an I/O error occurs or the reader is closed.
     * @throws java.io.EOFException  if the end of the source stream is reached.
     */
    public final String readLine() throws IOException {
        // Locking on the stream keeps close from nulling the buffer while a read is using it. A
        // null buffer marks the reader closed.
        synchronized (input) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // This also catches limit == -1 after a failed refill, so the next call starts with a
            // fresh read.
            if (position >= limit) {
                // No buffered bytes left, fill the buffer
                int capacity = buffer.length;
                int bytesRead = input.read(buffer, 0, capacity);
                // End of stream with nothing buffered throws EOFException; it never returns null.
                if (bytesRead == -1) {
                    throw new EOFException();
                }
                position = 0;
                limit = bytesRead;
            }
            // Established a buffer with at least one byte in it, try to find a
            // LF.
            for (int i = position; i != limit; i++) {
                // At end of this line?
                if (buffer[i] == 10) {
                    // The CR check stays inside this line's bytes. With "ab\r\n" at position 0,
                    // the LF is at 3, buffer[2] is 13, and the string has length 2.
                    String res;
                    // Ended on this buffer and is this a CR too?
                    if (i != position && buffer[i - 1] == 13)
                        // Exclude the CR from the string
                        res = new String(buffer, position, i - 1 - position,
                                charset.name());
                    else
                        res = new String(buffer, position, i - position,
                                charset.name());
                    // Setup the new position and return the string.
                    position = i + 1;
                    return res;
                }
            }
            // The LF is further ahead in the stream, search forward, establish
            // a baseline in buffer.
            ByteArrayOutputStream tempout = new ByteArrayOutputStream(limit
                    - position + 80) {
                // A trailing CR is stripped here because it may have arrived in an earlier block
                // than the LF.
                @Override
                public String toString() {
                    // For example, 5 collected bytes ending in 13 decode as 4 bytes.
                    int length = (count > 0 && buf[count - 1] == 13) ? count - 1
                            : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        // this should not happen
                        throw new AssertionError(e);
                    }
                }
            };
            // The unread tail must be copied before the refill below overwrites the buffer.
            tempout.write(buffer, position, limit - position);
            // Loop through blocks until LF and add to our temp buffer
            while (true) {
                // Mark the line as unterminated in case the refill fails
                limit = -1;
                // Refill buffer
                int capacity = buffer.length;
                int bytesRead = input.read(buffer, 0, capacity);
                // If the stream ends before an LF, this throws EOFException and the bytes already
                // collected in tempout are dropped.
                if (bytesRead == -1) {
                    throw new EOFException();
                }
                // Every refill writes from index 0, so scanning restarts there.
                position = 0;
                limit = bytesRead;
                // Loop through this new buffer searching for an LF
                for (int i = 0; i != limit; i++) {
                    if (buffer[i] == 10) {
                        // Found the LF, write the remainder of the current
                        // buffer except the LF
                        if (i != position) {
                            // When the LF is the first byte of the block, nothing is written.
                            tempout.write(buffer, position, i - position);
                        }
                        // Startup position in buffer ahead of LF and return
                        // String
                        position = i + 1;
                        return tempout.toString();
                    }
                }
                // Still on the same line, write the remainder of the current
                // buffer to the temp output buffer and loop again for more
                // search data
                tempout.write(buffer, position, limit - position);
            }
        }
    }

    /**
     * Closes this reader. This implementation closes the underlying input stream and releases the buffer. Nothing is done if this reader has already
     * been closed.
     *
     * @throws IOException if an error occurs while closing this reader.
     */
    @Override
    public final void close() throws IOException {
        // The same lock as readLine. A second close finds the buffer null and does nothing.
        synchronized (input) {
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }

}
