/*
 * A cache key that adds no bytes to a digest, shared through the single INSTANCE, so combining it
 * with other keys leaves their hash unchanged.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import app.image.option.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    public static final EmptySignature INSTANCE = new EmptySignature();
}
