/*
 * A cache key that wraps any non-null object. Equality and hash code defer to the wrapped value,
 * and the digest bytes are the value's toString encoded with CacheKey.CHARSET.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import app.image.option.CacheKey;
import util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object value;

    @Override
    public final void updateDigest(@NonNull final MessageDigest digest) {
        // The digest follows toString, not equals, so two equal values with different toString
        // output digest differently.
        final byte[] bytes = this.value.toString().getBytes(CacheKey.CHARSET);
        digest.update(bytes);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey that = (ObjectKey) other;
            return this.value.equals(that.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.value + '}';
    }

    public ObjectKey(@NonNull Object value) {
        // Null is rejected here, so equals, hashCode and updateDigest can dereference value
        // without checks.
        Preconditions.checkNotNull(value);
        this.value = value;
    }
}
