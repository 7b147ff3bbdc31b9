package app.image.option;

/**
 * Selects which data of a resource is written to the disk cache.
 */
public enum DataSource {
  /**
   * Returned by EncoderProvider.getEncodeStrategy to pick what reaches the disk cache.
   */
  SOURCE,

  TRANSFORMED,

  NONE,
}
