/*
 * Clears the home prompt: it logs an analytics event, replaces the field's content with an empty
 * Editable, puts the cursor at 0, resets the activity prompt with BoxBackgroundMode.NONE and
 * refreshes the activity state.
 */
package app.texttoimage

import android.text.Editable
import app.editprompt.BoxBackgroundMode
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import logging.Logger

class ClearPromptAction(private val activity: TextToImageActivity) : (() -> Unit) {
    override fun invoke() {
        AppAnalytics.clearAllEnterPromptFromHome()
        Logger.log("Clear All Prompt")
        val factory = Editable.Factory.getInstance()
        val clearAll = factory.newEditable("")
        activity.promptEditText?.text = clearAll
        activity.promptEditText?.setSelection(0)
        activity.setPrompt("", BoxBackgroundMode.NONE)
        activity.refreshState()
    }
}
