/*
 * Records an analytics click on the prompt field; only when that field already has focus does it
 * request focus again and show the cursor.
 */
package app.texttoimage

import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity

class EditTextFocusAction(private val activity: TextToImageActivity) : (() -> Unit) {
    override fun invoke() {
        AppAnalytics.clickEditTextFromHome()
        activity.promptEditText?.let {
            if (it.hasFocus()) {
                it.requestFocus()
                it.isCursorVisible = true
            }
        }
    }
}
