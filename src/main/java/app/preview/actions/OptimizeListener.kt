/*
 * Forwards optimize-screen callbacks to the preview activity. Selecting an image updates the view
 * model's selection, and the optimize click is logged before the activity rebuilds its views.
 */
package app.preview.actions

import app.preview.optimize.SuccessCallback
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class OptimizeListener(val activity: PreviewImageActivity):
    SuccessCallback {
        override fun onSelectImage(index: Int) {
            activity.previewModel.selectItemImage(index)
        }

        override fun onOptimizeClicked() {
            AppAnalytics.clickOffOptimizeImage()
            activity.setupViews()
        }
    }
