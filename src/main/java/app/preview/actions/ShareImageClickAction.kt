/*
 * Behaves like ShareImageAction: it logs the shared image's name and asks the activity for the
 * like-app popup until isClickLikeApp is set. DelayedResultRunnable hands it to the save-success
 * dialog.
 */
package app.preview.actions

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import logging.Logger

class ShareImageClickAction(
    val image: ImageGenerated,
    val activity: PreviewImageActivity
) : () -> Unit {
    override fun invoke() {
        Logger.log("Image Sharing : ${image.name}")

        if (!AppPreferences.isClickLikeApp) {
            activity.showLikeAppPopup()
        }
    }
}
