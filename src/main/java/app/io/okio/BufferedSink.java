/*
 * Declares a buffered byte sink that writes arrays, byte strings, text and numbers. Each write
 * returns the sink, so calls chain. It also works as a NIO WritableByteChannel and offers an
 * OutputStream view.
 */
package app.io.okio;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the chained write methods on top of BufferedSink2's raw buffer write, flush, timeout and
 * close.
 */
public interface BufferedSink extends BufferedSink2, WritableByteChannel {
    /**
     * Returns a long, so the count of bytes taken from source can exceed the int range.
     */
    long writeAll(@NotNull Source source) throws IOException;

    @Override
    void flush() throws IOException;

    @NotNull
    Buffer getBuffer();

    @NotNull
    BufferedSink writeHexLong(long value) throws IOException;

    @NotNull
    BufferedSink writeStringRange(int beginIndex, int endIndex, @NotNull String string) throws IOException;

    @NotNull
    OutputStream outputStream();

    /**
     * Writes the whole array; the overload below takes only byteCount bytes starting at offset.
     */
    @NotNull
    BufferedSink write(@NotNull byte[] source) throws IOException;

    @NotNull
    BufferedSink write(@NotNull byte[] source, int offset, int byteCount) throws IOException;

    @NotNull
    BufferedSink writeByteString(@NotNull ByteString byteString) throws IOException;

    @NotNull
    BufferedSink writeUtf8(@NotNull String string) throws IOException;

    @NotNull
    BufferedSink writeByte(int value) throws IOException;

    @NotNull
    BufferedSink writeShort(int value) throws IOException;

    @NotNull
    BufferedSink writeInt(int value) throws IOException;

    @NotNull
    BufferedSink writeDecimalLong(long value) throws IOException;

    /**
     * This and emit below return the sink, so they can end a chain of writes.
     */
    @NotNull
    BufferedSink emitCompleteSegments() throws IOException;

    @NotNull
    BufferedSink emit() throws IOException;
}
