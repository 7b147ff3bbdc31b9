/*
 * Holds option-to-value pairs and feeds them into a disk cache digest: updateDigest walks the
 * entries in index order and lets each option's own updater write its encoded key and value, while
 * get falls back to the option's default value when the option has no entry. Equality and hashing
 * depend only on the stored pairs.
 */
package app.image.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

/**
 * A container of {@link Option} values whose keys and values are written to disk cache digests.
 */
public final class Options implements Key {
  public final i0.b values = new i0.b<>();

  @Override
  public final void updateDigest(@NonNull final MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option option = (Option) values.keyAt(i);

      Object value = values.valueAt(i);
      Option.KeyUpdater keyUpdater = option.updater;
      // The encoded key is computed once and kept on the option.
      if (option.encodedKey == null) {
        option.encodedKey = option.key.getBytes(Key.CHARSET);
      }

      keyUpdater.update(option.encodedKey, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final <T> T get(@NonNull final Option<T> key) {
    SimpleArrayMap map = values;
    // The check is containsKey, not a null test, so an entry stored with a null value returns null
    // rather than the option's default.
    return map.containsKey(key) ? (T) map.get(key) : key.value;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof Options) {
      Options otherOptions = (Options) other;
      return values.equals(otherOptions.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final String toString() {
    return ("Options{values=" + values + '}');
  }
}
