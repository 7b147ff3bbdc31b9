/*
 * Opens the prompt history as a dialog each time it is invoked.
 */
package app.pritatix.actions

import androidx.fragment.app.DialogFragment
import com.example.photoapp.ui.main.home.prompt_history.PromptHistoryFragment
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity

/**
 * Shows the prompt history dialog.
 *
 * @param activity The PritaTixActivity instance
 */
internal class PromptHistoryLambda(
    private val activity: PritaTixActivity
) : () -> Unit {

    override fun invoke() {
        val fragment: DialogFragment = PromptHistoryFragment()
        // A new fragment is created on every call and shown through the activity's fragment
        // manager under this tag.
        fragment.show(activity.supportFragmentManager, "promptHistoryDialog")
    }
}
