package app.pritatix.actions

import android.view.View
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import com.example.photoapp.utils.ViewUtils
import logging.Logger

/**
 * Handles focus changes for the prompt input field.
 * Manages cursor visibility and keyboard display based on focus state.
 *
 * @param activity The PritaTixActivity instance
 */
internal class PromptFocusListener(
    private val activity: PritaTixActivity
) : View.OnFocusChangeListener {

    /**
     * The cursor shows only while the field has focus; the keyboard opens on gaining focus and is
     * not hidden here on losing it.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            Logger.log("Touched Prompt View !")
            activity.binding.promptInputView.isCursorVisible = true
            ViewUtils.showKeyboard(activity, activity.binding.promptInputView)
        } else {
            activity.binding.promptInputView.isCursorVisible = false
        }
    }

}
