/*
 * A cache key that pairs an int with another CacheKey, so one inner key can be split into variants
 * by number. The digest, equality and hash code all combine both parts.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import app.image.option.CacheKey;
import util.HashUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeySignature implements CacheKey {

    public final int intValue;
    public final CacheKey key;

    public IntKeySignature(int intValue, CacheKey key) {
        this.intValue = intValue;
        this.key = key;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // The inner key's bytes go first, then the int as four big-endian bytes (ByteBuffer's
        // default order); for example, 1 adds 00 00 00 01. Swapping the two steps would change
        // every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(intValue).array());
    }

    @Override
    public final boolean equals(final Object o) {
        boolean equal = false;
        if (o instanceof IntKeySignature) {
            final IntKeySignature that = (IntKeySignature) o;
            // key.equals is called on this object's key, so both parts must match and key must be
            // non-null.
            if (intValue == that.intValue && key.equals(that.key)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(intValue, key);
    }
}
