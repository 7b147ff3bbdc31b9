/*
 * Reacts to focus changes on the sidebar search field by toggling its cursor and opening the
 * keyboard through ViewUtils.
 */
package app.editprompt

import android.view.View
import com.example.photoapp.utils.ViewUtils
import logging.Logger

// Shows the cursor and keyboard while the prompt has focus, hides the cursor otherwise
class PromptFocusListener(
    val fragment: EditPromptFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            Logger.log("Touched Prompt View !")
            fragment.binding?.sideBarBinding?.searchEdit?.isCursorVisible = true
            // The keyboard opens only when both the search field and the fragment's context exist;
            // otherwise only the cursor changes.
            fragment.binding?.sideBarBinding?.searchEdit?.let { searchEdit ->
                fragment.context?.let { ctx ->
                    ViewUtils.showKeyboard(ctx, searchEdit)
                }
            }
        } else {
            fragment.binding?.sideBarBinding?.searchEdit?.isCursorVisible = false
        }
    }
}
