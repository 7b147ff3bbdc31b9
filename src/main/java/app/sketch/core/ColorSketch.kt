/*
 * One palette entry, holding its color strings, opacity and selected and default flags.
 */
package app.sketch.core

data class ColorSketch(val colorOrigin: String = "#000000", val colorAlpha: String = "#000000",
                       val opacityValue: Float = 1.0f,var isSelected: Boolean = false, val isDefault: Boolean = false)
