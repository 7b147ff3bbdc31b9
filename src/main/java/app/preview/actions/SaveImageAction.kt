/*
 * Saves the current generated image for purchased users. It finds the image by
 * previewModel.imageId and shows a "Saving..." loading dialog. It then saves the decoded bitmap
 * without a watermark and posts a DelayedResultRunnable on the main looper after 200 ms.
 */
package app.preview.actions

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import app.imagegen.LoadingDialog
import logging.Logger
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import com.example.photoapp.utils.ArtGenerator

class SaveImageAction(
        private val activity: PreviewImageActivity
) : (Boolean) -> Unit {
    override fun invoke(hasSdSupport: Boolean) {
        val gi = activity.previewModel.findGeneratedImage(activity.previewModel.imageId)
        gi?.let {
            Logger.log("Path : ${gi.path}")
            val loadingDialog = LoadingDialog()
            loadingDialog.message = "Saving..."
            loadingDialog.show2(activity.supportFragmentManager)

            // Only purchased users get the save and the delayed runnable. Otherwise the method
            // ends right after showing the loading dialog.
            if (AppPreferences.isPurchased()) {
                val bitmap = BitmapFactory.decodeFile(gi.path)
                // Skipped if the file at gi.path cannot be decoded.
                if (bitmap != null) ArtGenerator.saveBitmap(activity, bitmap)
                // This is posted even when decoding failed, so the runnable runs either way.
                Handler(Looper.getMainLooper()).postDelayed(DelayedResultRunnable(0, gi, loadingDialog, activity), 200)
            }
        }
    }
}
