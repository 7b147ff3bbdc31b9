package app.image.option;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * An interface for writing data from a resource to some persistent data store (i.e. a local File cache).
 */
public interface FileEncoder<T> {
  /**
   * Writes the given data to the given file and returns true if the write completed successfully.
   *
   * @param data     The data from the given resource.
   * @param file     The file to write the data to.
   * @param options The set of options to apply when encoding.
   */
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
