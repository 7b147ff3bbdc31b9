/*
 * Opens a new PromptHistoryFragment as a dialog on the activity's supportFragmentManager under the
 * fixed tag promptHistoryDialog; every call creates a fresh fragment instance.
 */
package app.texttoimage

import com.example.photoapp.ui.main.home.prompt_history.PromptHistoryFragment
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity

class ShowPromptHistoryAction(private val activity: TextToImageActivity) : (() -> Unit) {
    override fun invoke() {
        val promptHistoryDialogFragment = PromptHistoryFragment()
        val promptHistoryFragmentDialogTag = "promptHistoryDialog"
        promptHistoryDialogFragment.show(activity.supportFragmentManager, promptHistoryFragmentDialogTag)
    }
}
