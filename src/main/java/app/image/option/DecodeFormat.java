package app.image.option;

/**
 * Specifies a preferred format for decoding images.
 */
public enum DecodeFormat {
  /** Prefer {@code ARGB_8888} when decoding images. */
  PREFER_ARGB_8888,
  /** Prefer {@code RGB_565} when decoding images. */
  PREFER_RGB_565,
}
