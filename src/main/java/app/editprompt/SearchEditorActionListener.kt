/*
 * Runs on the keyboard search action: logs an analytics event, clears focus from the sidebar field
 * and hides the keyboard.
 */
package app.editprompt

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.utils.ViewUtils
import logging.Logger

// On the keyboard's search action: clears the prompt focus and hides the keyboard
class SearchEditorActionListener(
    val fragment: EditPromptFragment,
    val editText: AppCompatEditText
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppAnalytics.clickSearchKeyboardFromPreview()
            Logger.log("Search Clicked !")
            fragment.binding?.sideBarBinding?.searchEdit?.clearFocus()
            // The keyboard is hidden only while the fragment is attached to an activity.
            fragment.activity?.let { activity ->
                editText.context.let { ViewUtils.hideKeyboard(it, activity) }
            }
        }
        // Returning false for every action leaves it unconsumed, so the editor's default handling
        // still runs.
        return false
    }
}
