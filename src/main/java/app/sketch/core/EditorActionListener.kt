/*
 * On the keyboard search action, this logs analytics, clears focus from the prompt and hides the
 * keyboard.
 */
package app.sketch.core

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity
import com.example.photoapp.utils.ViewUtils
import logging.Logger

class EditorActionListener(private val activity: SketchToImageActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppAnalytics.clickSearchKeyboardFromHome()
            Logger.log("Search Clicked !")
            activity.binding.promptEditText.clearFocus()
            ViewUtils.hideKeyboard(activity, activity)
        }
        // Returning false even after search is handled leaves the action unconsumed, so the
        // editor's default handling still runs.
        return false
    }


}
