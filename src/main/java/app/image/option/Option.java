package app.image.option;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An immutable key used to config a request.
 *
 * <p> Options provide additional configuration specific to a single type of resource. Options whose values
 * should not change disk cache keys can be created with {@link #of(Object, String)}.
 */
public final class Option<T> {
  /** An updater that leaves disk cache keys unchanged. */
  public static final KeyUpdater<Object> NO_OP_UPDATER =
    new KeyUpdater<Object>() {
      // Leaves the digest untouched, so neither the key bytes nor the value of such options affect
      // disk cache keys.
      @Override
      public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest md) {
        // Do nothing.
      }
    };

  public final KeyUpdater<T>    updater;
  public final String           key;
  /**
   * Default returned by Options.get when no value is set for this option.
   */
  public final T                value;

  /** The key encoded as bytes, computed on first use. */
  public volatile
  byte[]                        encodedKey;

  /**
   * Creates an option with a strategy for updating disk cache keys.
   *
   * @param key           The key of the option; must not be null or empty.
   * @param defaultValue  The value used when no value is set for this option.
   * @param updater       Writes the option's value into disk cache keys.
   */
  public Option(@NonNull final String key, @Nullable final T defaultValue, @NonNull KeyUpdater<T> updater) {
    // TextUtils.isEmpty rejects both null and "", so equals and hashCode always have a key to work
    // on.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }

    this.key        = key;
    this.value = defaultValue;
    this.updater    = updater;
  }

  /**
   * Returns a new Option for the given key whose value does not change disk cache keys.
   *
   * @param value         The default value of the option.
   * @param key           The key of the option.
   */
  @NonNull
  public static Option of(@NonNull final Object value, @NonNull String key) {
    // The no-op updater is typed for Object, which is why this returns a raw Option that accepts
    // any value type.
    return new Option<>(key, value, NO_OP_UPDATER);
  }

  @Override
  public final boolean equals(final Object o) {
    if (o instanceof Option) {
      // Only the key counts: two options with the same key but different defaults or updaters are
      // equal and share one map entry.
      return key.equals(((Option<?>) o).key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }


  @Override
  public final String toString() {
    return ("Option{key='" + key + '\'' + '}');
  }

  /**
   * Writes an option's value into disk cache keys.
   */
  public interface KeyUpdater<T> {
    /**
     * Writes the given value to the given digest.
     *
     * @param defaultKey    The option's key encoded as bytes.
     * @param memoryValue   The value of the option.
     * @param digest        The message Digest to write bytes to.
     */
    void update(@NonNull byte[] defaultKey, @NonNull T memoryValue,
      @NonNull MessageDigest digest);
  }
}
