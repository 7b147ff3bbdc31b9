package app.pritatix.actions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.editprompt.BoxBackgroundMode
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity

/**
 * Monitors changes to the prompt input field.
 * Toggles the button row and updates the edit prompt from the trimmed text.
 *
 * @param activity The PritaTixActivity instance
 */
internal class PromptTextWatcher(
    private val activity: PritaTixActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * The check uses trimmed text, so input of only spaces counts as empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            if (s.toString().trim().isEmpty()) {
                // With empty text the button row shows and the prompt box has no background.
                activity.binding.buttonRow.visibility = View.VISIBLE
                activity.updateEditPrompt(s.toString().trim(), BoxBackgroundMode.NONE)
            } else {
                // INVISIBLE keeps the row's space in the layout, so the input does not shift.
                activity.binding.buttonRow.visibility = View.INVISIBLE
                activity.updateEditPrompt(s.toString().trim(), BoxBackgroundMode.FILLED)
            }
        } else {
            // A null text only restores the button row and leaves the edit prompt unchanged.
            activity.binding.buttonRow.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
