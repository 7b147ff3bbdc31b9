/*
 * Handles the sketch palette. Tapping a swatch selects it by index. The add button opens a color
 * picker that starts from the current style's color and opacity. The picked color is inserted as a
 * new ColorSketch at position 1, the adapter is refreshed, and index 1 is selected.
 */
package app.sketch.core

import app.colorpicker.ColorPickListener
import app.colorpicker.ColorPickerDialog
import colors.SketchActionListener
import com.example.photoapp.ui.main.home.sketch_to_image.SketchActivity
import logging.Logger

class ColorAddListener(private val activity: SketchActivity) : SketchActionListener {
    override fun onColorSelected(index: Int) {
        activity.selectColor(index)
    }

    override fun onAddColorClicked() {
        Logger.log("Add More Color")
        val currentColor = activity.selectedStyle.colorOrigin
        val currentOpacity = activity.selectedStyle.opacityValue
        val builder = ColorPickedListener(activity)
        activity.sketchLoader = ColorPickerDialog.getIntance(currentColor, currentOpacity, builder, activity)
        activity.sketchLoader?.showDialog(activity.supportFragmentManager, "DialogColorPicker")
    }


    class ColorPickedListener(private val activity: SketchActivity) : ColorPickListener {
        override fun onColorPicked(colorOrigin: String, colorAlpha: String, opacityValue: Float) {
            Logger.log("New Color Picked: $colorOrigin")
            Logger.log("New Color Alpha: $colorAlpha")
            Logger.log("New Opacity Picked: $opacityValue")
            // Both contains checks are only logged, so the new color is added even when an
            // identical entry already exists.
            val isContainColor = activity.styleItems.any { it.colorOrigin == colorOrigin }
            val isContainOpacity = activity.styleItems.any { it.opacityValue == opacityValue }
            Logger.log("Is Contain Color: $isContainColor")
            Logger.log("Is Contain Opacity: $isContainOpacity")
            val colorItem = ColorSketch(colorOrigin, colorAlpha, opacityValue)
            Logger.log("Current Index : ${activity.selectedIndex}")
            activity.styleItems[activity.selectedIndex].isSelected = false
            // Inserting at 1 shifts later items up by one, so the old selection is cleared first
            // while selectedIndex still points at it; for example, an item selected at 3 is
            // deselected and then moves to 4.
            activity.styleItems.add(1, colorItem)
            activity.resultAdapter?.apply {
                colors = activity.styleItems
                notifyDataSetChanged()
            }
            activity.selectColor(1)
        }

    }
}
