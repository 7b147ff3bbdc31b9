package app.image.option;

/**
 * Describes the preferred color space of decoded images.
 */
public enum ColorSpace {
  /** The sRGB color space. */
  SRGB,

  /** The Display P3 color space. */
  DISPLAY_P3,
}
