package app.bottombar;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class ByteUtils {
    public static final int[] attrIds = {R.attr.activeItem, com.zendesk.sdk.R.attr.backgroundColor, R.attr.badgeColor, R.attr.iconMargin, com.zendesk.sdk.R.attr.iconSize, com.zendesk.sdk.R.attr.indicatorColor, R.attr.indicatorEnabled, R.attr.indicatorGravity, R.attr.indicatorInterpolator, R.attr.indicatorWidth, R.attr.itemFontFamily, com.facebook.R.attr.menu, com.zendesk.sdk.R.attr.textColor, R.attr.textColorActive, R.attr.textSize};

    // True when the sequence is empty or holds only whitespace.
    public static boolean isBlank(CharSequence charSequence) {
        int length = charSequence.length();
        int i = 0;
        while (i < length) {
            char charAt = charSequence.charAt(i);
            if (charAt != ' ' && charAt != '\t' && charAt != '\n' && charAt != '\u000b' && charAt != '\f' && charAt != '\r') {
                break;
            }
            i++;
        }
        return i == length;
    }

    // Reads a big-endian long starting at offset.
    public static long readLong(byte[] bytes, int offset) {
        long low = (bytes[offset + 7] & 255L) | ((bytes[offset + 6] & 255L) << 8) | ((bytes[offset + 5] & 255L) << 16)
                | ((bytes[offset + 4] & 255L) << 24) | ((bytes[offset + 3] & 255L) << 32) | ((bytes[offset + 2] & 255L) << 40)
                | ((bytes[offset + 1] & 255L) << 48);
        return ((bytes[offset] & 255L) << 56) | low;
    }

    // Reverses length bytes in place, starting at offset.
    public static void reverseBytes(byte[] bytes, int offset, int length) {
        int end = offset + length;
        while (offset < --end) {
            byte b = bytes[offset];
            bytes[offset] = bytes[end];
            bytes[end] = b;
            offset++;
        }
    }

    // Writes value as a big-endian long starting at offset.
    public static void writeLong(byte[] bytes, int offset, long value) {
        bytes[offset + 7] = (byte) (value & 255);
        bytes[offset + 6] = (byte) ((value >> 8) & 255);
        bytes[offset + 5] = (byte) ((value >> 16) & 255);
        bytes[offset + 4] = (byte) ((value >> 24) & 255);
        bytes[offset + 0] = (byte) ((value >> 56) & 255);
        bytes[offset + 1] = (byte) ((value >> 48) & 255);
        bytes[offset + 2] = (byte) ((value >> 40) & 255);
        bytes[offset + 3] = (byte) ((value >> 32) & 255);
    }
}
