/*
 * Callback run when an image is shared. It logs the image name and shows the like-app popup only
 * until isClickLikeApp is set, a flag that RateAppTask sets for ratings of 4 or more.
 */
package app.preview.actions

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import logging.Logger

class ShareImageAction(val image: ImageGenerated, val activity: PreviewImageActivity) : () -> Unit {
    override fun invoke() {
        Logger.log("Image Sharing : ${image.name}")
        // Check if the user has clicked the "Like App" button
        if (!AppPreferences.isClickLikeApp) {
            activity.showLikeAppPopup()
        }
    }
}
