package app.image.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.image.resource.Resource;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the data that will be translated to a resource.
 * @param <Z> The type of resource that will be returned.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns {@code true} if this decoder can decode the given source.
   *
   * @param source  The data to decode the resource from.
   * @param options Options that may be used to determine whether or not this decoder will be able to decode the source.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Returns a resource containing decoded data or {@code null} if no data could be decoded.
   *
   * @param source The data to decode the resource from.
   * @param width  The width to decode the resource to.
   * @param height The height to decode the resource to.
   * @param options Options that may config how the resource is decoded.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
