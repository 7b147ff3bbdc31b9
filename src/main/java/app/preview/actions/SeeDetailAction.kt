/*
 * Callback for viewing image details that logs the analytics event and calls the activity's
 * updateCounter with 0.
 */
package app.preview.actions

import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class SeeDetailAction(val activity: PreviewImageActivity) : () -> Unit {
    override fun invoke() {
        AppAnalytics.seeDetailImage()
        activity.updateCounter(0)
    }
}
