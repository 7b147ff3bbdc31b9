/*
 * Clears the prompt by logging the analytics event, emptying the field, placing the cursor at
 * position 0 (the only valid position once the text is empty) and resetting the activity prompt
 * with background NONE.
 */
package app.sketch.core

import app.editprompt.BoxBackgroundMode
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity
import logging.Logger

class ClearPromptAction(private val activity: SketchToImageActivity) : () -> Unit {
    override fun invoke() {
        AppAnalytics.clearAllEnterPromptFromHome()
        Logger.log("Clear All Prompt")
        activity.binding.promptEditText.setText("")
        activity.binding.promptEditText.setSelection(0)
        activity.updatePrompt("", BoxBackgroundMode.NONE)
    }

}
