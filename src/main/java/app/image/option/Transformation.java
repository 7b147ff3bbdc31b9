package app.image.option;

import androidx.annotation.NonNull;

import app.image.resource.Resource;

/**
 * An interface for performing transformations on a Resource.
 *
 * <p> Note - implementations of this class <b>must</b> implement {@link
 * #equals(Object)} and {@link #hashCode()} so that cached data is uniquely identified by the given
 * transformation. The easiest way to do this for simple implementations might be:
 *
 * <pre>
 *   &#064Override
 *    public boolean equals(Object o) {
 *        return o instanceof MyTransformation;
 *    }
 *
 *    &#064Override
 *    public int hashCode() {
 *        return MyTransformation.class.hashCode();
 *    }
 * </pre>
 *
 * <p> If you are also including parameters that should change the output of the transformed resource, parameters should
 * also be accounted for, ideally contributed to the value returned by {@link #hashCode()}:
 *
 * <pre>
 *  {@literal @}Override
 *   public boolean equals(Object o) {
 *      if (o instanceof MyTransformation) {
 *        MyTransformation other = (MyTransformation) o;
 *        return width == other.width && height == other.height;
 *      }
 *
 *      return false;
 *   }
 *
 *  {@literal @}Override
 *   public int hashCode() {
 *      return MyTransformation.class.hashCode() * 31 + width * 17 * height;
 *   }
 * </pre>
 *
 * @param <T> The type of the resource data being transformed.
 */
public interface Transformation<T> extends Key {
  /**
   * Returns a {@link Resource} containing the transformed data. Do not modify the given resource.
   *
   * @param context   The context the transformation runs in.
   * @param resource  The resource containing the data that will be transformed.
   * @param outWidth  The requested ideal width of the resource.
   * @param outHeight The requested ideal height of the Resource.
   */
  @NonNull
  Resource<T> transform(@NonNull com.bumptech.glide.f_2 context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
