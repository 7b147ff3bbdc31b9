/*
 * Holds one static ConcurrentHashMap, raw-typed, so its keys and values are unchecked Objects.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
