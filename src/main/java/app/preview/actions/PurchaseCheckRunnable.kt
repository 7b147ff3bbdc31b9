/*
 * Runnable that saves an art image through PreviewImageActivity.saveArtImage. When the user has
 * not purchased, it first adds one to the stored image-creation count. dataArt must be non-null
 * when the task runs, because both paths force-unwrap it.
 */
package app.preview.actions

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class PurchaseCheckRunnable(
    val activity: PreviewImageActivity,
    val dataArt: DataArt?,
    val filePath: String,
    val fileName: String
) : Runnable {
    override fun run() {
        val isPurchased = AppPreferences.isPurchased
        if (isPurchased) {
            PreviewImageActivity.saveArtImage(
                activity,
                dataArt!!,
                filePath,
                fileName,
            )
        } else {
            AppPreferences.limitCreateImage = AppPreferences.limitCreateImage + 1
            PreviewImageActivity.saveArtImage(
                activity,
                dataArt!!,
                filePath,
                fileName,
            )
        }
    }
}
