/*
 * Routes focus changes by mode. Mode 0 treats the target as the sketch-to-image activity and shows
 * the prompt cursor only while the view has focus. Any other mode treats the target as an EditText
 * array and passes it, together with the view and the focus flag, to DateSelector.c.
 */
package app.sketch.core

import android.view.View
import android.widget.EditText
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity
import com.google.android.material.datepicker.DateSelector
import logging.Logger

class FocusChangeListener : View.OnFocusChangeListener {

    // Mode 0: target is the prompt screen; any other mode: target is an array of EditText fields
    private val mode: Int
    private val target: Any

    constructor(target: Any, mode: Int) {
        this.target = target
        this.mode = mode
    }
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when(mode) {
            0 -> {

                // The casts are not checked against the mode, so a target of the wrong type for
                // its mode throws ClassCastException here or below.
                val activity = target as SketchToImageActivity
                activity.also {
                    if (hasFocus) {
                        Logger.log("Touched Prompt View !")
                        val promptEditText = it.binding.promptEditText
                        promptEditText.setCursorVisible(true)
                    } else {
                        it.binding.promptEditText.setCursorVisible(false)
                    }
                }

            }
            else -> {
                val fields = target as Array<EditText>
                DateSelector.c(fields, v, hasFocus)
            }
        }
    }


}
