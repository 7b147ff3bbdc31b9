/*
 * Handles the keyboard's search action on the prompt field by logging analytics, clearing the
 * prompt's focus and resetting the screen to its default state.
 */
package app.texttoimage

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import logging.Logger

class SearchActionListener(val activity: TextToImageActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppAnalytics.clickSearchKeyboardFromHome()
            Logger.log("Search Clicked !")
            activity.promptEditText?.clearFocus()
            activity.resetDefaultState()
        }
        // Returning false leaves every action unconsumed, including search, so the default editor
        // handling still runs.
        return false
    }
}
