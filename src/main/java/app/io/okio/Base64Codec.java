/*
 * Holds the standard Base64 alphabet as UTF-8 bytes, so an encoder can map a six-bit value from 0
 * to 63 to its output byte by index.
 */
package app.io.okio;

import org.jetbrains.annotations.NotNull;

public final class Base64Codec {
    @NotNull
    public static final byte[] BASE64;

    static {
        ByteString empty = ByteString.EMPTY;
        BASE64 = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
