/*
 * Zero-argument callback that makes the preview activity open its subscription screen.
 */
package app.preview.actions

import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class ActivityCallAction(
    val activity: PreviewImageActivity
) : (() -> Unit) {

    override fun invoke() {
        activity.openSubscriptionScreen()
    }
}
