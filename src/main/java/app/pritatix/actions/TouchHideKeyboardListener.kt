package app.pritatix.actions

import android.view.MotionEvent
import android.view.View
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import com.example.photoapp.utils.ViewUtils

/**
 * Hides the keyboard on touch without consuming the touch event.
 *
 * @param activity The PritaTixActivity instance
 */
internal class TouchHideKeyboardListener(
    private val activity: PritaTixActivity
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        ViewUtils.hideKeyboard(activity, activity)
        // Returns false so the touch still reaches the view and its other listeners.
        return false
    }
}
