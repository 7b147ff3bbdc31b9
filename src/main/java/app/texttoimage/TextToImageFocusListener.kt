/*
 * Ties the prompt field's cursor to its focus: gaining focus shows the cursor and the keyboard,
 * and losing focus hides the cursor.
 */
package app.texttoimage

import android.view.View
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import com.example.photoapp.utils.ViewUtils
import logging.Logger

class TextToImageFocusListener(val activity: TextToImageActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            Logger.log("Touched Prompt View !")
            activity.promptEditText?.isCursorVisible = true
            // The keyboard is requested only when promptEditText is non-null; the view passed to
            // onFocusChange is not used.
            activity.promptEditText?.let { ViewUtils.showKeyboard(activity, it) }
        } else {
            activity.promptEditText?.isCursorVisible = false
        }
    }
}
