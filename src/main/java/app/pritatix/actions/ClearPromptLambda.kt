package app.pritatix.actions

import app.editprompt.BoxBackgroundMode
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import logging.Logger

/**
 * Clears the current prompt input.
 * Resets the input field and the edit prompt.
 *
 * @param activity The PritaTixActivity instance
 */
internal class ClearPromptLambda(
    private val activity: PritaTixActivity
) : () -> Unit {

    override fun invoke() {
        AppAnalytics.clearAllEnterPromptFromHome()
        Logger.log("Clear All Prompt")
        // Setting empty text also fires PromptTextWatcher, which shows the button row again.
        activity.binding.promptInputView.setText("")
        // Moves the cursor back to the start of the now empty text.
        activity.binding.promptInputView.setSelection(0)
        activity.updateEditPrompt("", BoxBackgroundMode.NONE)
    }
}
