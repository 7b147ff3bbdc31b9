/*
 * Declares a buffered byte source that reads primitives, text and byte strings from an internal
 * Buffer. It supports lookahead through request, require, peek and index searches. It also works
 * as a NIO ReadableByteChannel and offers an InputStream view.
 */
package app.io.okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public interface BufferedSource extends Source, ReadableByteChannel {

    @NotNull
    Buffer getBuffer();

    /**
     * Returns a boolean rather than failing, so callers can test for byteCount bytes before
     * reading.
     */
    boolean request(long byteCount) throws IOException;

    void skipBytes(long byteCount) throws IOException;

    boolean exhausted() throws IOException;

    void require(@NotNull Buffer sink, long byteCount) throws IOException;

    /**
     * Returns the moved byte count as a long, since a whole source can exceed the int range.
     */
    long readAllTo(@NotNull BufferedSink2 sink) throws IOException;

    /**
     * These two Le variants sit beside readInt and readLong below, so both byte orders are
     * offered.
     */
    int readIntLe() throws IOException;

    long readLongLe() throws IOException;

    long readDecimalLongValue() throws IOException;

    @NotNull
    ByteString readByteString(long byteCount) throws IOException;

    /**
     * Returns an int index chosen from the given options, not the matched text.
     */
    int selectString(@NotNull StyleSelectCallback options) throws IOException;

    @NotNull
    byte[] readAllBytes() throws IOException;

    @NotNull
    String readString(@NotNull Charset charset) throws IOException;

    @NotNull
    String readUtf8() throws IOException;

    @NotNull
    String readUtf8Line(long limit) throws IOException;

    long indexOfLastByte() throws IOException;

    @NotNull
    ByteString peekSource() throws IOException;

    @NotNull
    Buffer buffer();

    @NotNull
    InputStream inputStream();

    /**
     * Offsets come back as long for the same reason as readAllTo, because positions may pass the
     * int range.
     */
    long indexOf(@NotNull ByteString bytes) throws IOException;

    long indexOfAny(@NotNull ByteString targetBytes) throws IOException;

    boolean rangeEquals(long offset, @NotNull ByteString bytes) throws IOException;

    /**
     * Returns a PeekSource, in contrast with peekSource above, which yields a ByteString.
     */
    @NotNull
    PeekSource peek();

    byte readByte() throws IOException;

    void readFully(@NotNull byte[] sink) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    void skip(long byteCount) throws IOException;
}
