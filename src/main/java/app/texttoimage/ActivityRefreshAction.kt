/*
 * Wraps activity.refreshScreen() in a no-argument function that can be passed as a callback.
 */
package app.texttoimage

import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity

class ActivityRefreshAction(val activity: TextToImageActivity) : Function0<Unit> {
    override fun invoke() {
        activity.refreshScreen()
    }
}
