package app.pritatix.actions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import com.example.photoapp.utils.ViewUtils
import logging.Logger

/**
 * Handles keyboard actions in the prompt input field.
 * Specifically handles the search action from the keyboard.
 *
 * @param activity The PritaTixActivity instance
 */
internal class SearchEditorActionListener(
    private val activity: PritaTixActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is handled; clearing focus first hides the cursor through the
        // focus listener.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppAnalytics.clickSearchKeyboardFromHome()
            Logger.log("Search Clicked !")
            activity.binding.promptInputView.clearFocus()
            ViewUtils.hideKeyboard(activity, activity)
        }
        // Returns false so the editor still runs its default handling of the action.
        return false
    }
}
