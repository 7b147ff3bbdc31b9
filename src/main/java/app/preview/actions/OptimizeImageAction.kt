/*
 * A no-argument callable that records an optimize-image click in analytics and then asks the
 * preview activity to optimize its image.
 */
package app.preview.actions

import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class OptimizeImageAction(
        private val activity: PreviewImageActivity
) : () -> Unit {
    override fun invoke() {
        AppAnalytics.clickOnOptimizeImage()
        activity.optimizeImage()
    }
}
