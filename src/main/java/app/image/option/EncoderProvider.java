package app.image.option;

import androidx.annotation.NonNull;

import app.image.resource.Resource;

/**
 * An interface for writing data from a resource to the cache.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface EncoderProvider<T> extends FileEncoder<Resource<T>> {
  /**
   * Returns the {@link DataSource} that selects which data is written to the disk cache.
   *
   * @param options Options that may config which strategy is most appropriate.
   */
  @NonNull
  DataSource getEncodeStrategy(@NonNull Options options);
}
