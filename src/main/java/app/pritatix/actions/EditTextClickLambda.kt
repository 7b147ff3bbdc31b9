package app.pritatix.actions

import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity

/**
 * Handles clicks on the prompt input field.
 * Manages focus and cursor visibility.
 *
 * @param activity The PritaTixActivity instance
 */
internal class EditTextClickLambda(
    private val activity: PritaTixActivity
) : () -> Unit {

    override fun invoke() {
        AppAnalytics.clickEditTextFromHome()
        // Acts only when the field already has focus, so a first tap relies on the focus listener
        // instead.
        if (activity.binding.promptInputView.hasFocus()) {
            activity.binding.promptInputView.requestFocus()
            activity.binding.promptInputView.isCursorVisible = true
        }
    }
}
