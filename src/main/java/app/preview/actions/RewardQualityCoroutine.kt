/*
 * Handles a reward-ad status for saving. "WATCHED" opens a ChooseImageQualityDialog, and any other
 * status shows a toast. The dialog's listener routes cancel to activity.cancelSaving. On confirm
 * it logs analytics and passes activity.watchAds a block. That block decodes the current generated
 * image, scales it down, adds a watermark and saves it.
 */
package app.preview.actions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import app.imagegen.LoadingDialog
import logging.Logger
import app.ui.dialog.ChooseImageQualityDialog
import app.ui.dialog.ImageQualityListener
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import com.example.photoapp.utils.ArtGenerator
import com.example.photoapp.utils.ViewUtils
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class RewardQualityCoroutine(
        val status: String,
        val activity: PreviewImageActivity
) {

    class QualityDialogListenerImpl(val activity: PreviewImageActivity) : ImageQualityListener {

        override fun onCancel() {
            activity.cancelSaving()
        }

        override fun onConfirm() {
            AppAnalytics.saveImageFromPreview()

            // If no generated image matches previewModel.imageId, the block does nothing and no
            // loading dialog is shown.
            activity.watchAds {
                val gi = activity.previewModel.findGeneratedImage(activity.previewModel.imageId)
                gi?.let {

                    val loadingDialog = LoadingDialog()
                    loadingDialog.message = "Saving..."
                    loadingDialog.show2(activity.supportFragmentManager)

                    val bitmap = BitmapFactory.decodeFile(gi.path)
                    val logo = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_water_mark_3)

                    var bmp: Bitmap? = null

                    if (bitmap != null) {
                        // Each side is shrunk to 90% and truncated, so 1000x750 becomes 900x675.
                        // This is skipped when the file fails to decode, which leaves bmp null.
                        bmp = Bitmap.createScaledBitmap(bitmap, (bitmap.width * 0.9).toInt(), (bitmap.height * 0.9).toInt(), false)
                    }
                    if (bmp != null) {
                        // When decoding fails, nothing is saved and DismissLoadingRunnable is
                        // never posted.
                        val merge = PreviewImageActivity.addWatermark(bmp, logo!!)
                        Logger.log("Merged Bitmap")

                        ArtGenerator.saveBitmap(activity, merge)

                        // The runnable goes to the main looper 200 ms after saveBitmap returns.
                        Handler(Looper.getMainLooper()).postDelayed(
                                DismissLoadingRunnable(loadingDialog,gi, activity),200)
                    }
                }
            }
        }
    }

    suspend operator fun invoke() {
        // Only the exact string "WATCHED" counts. Any other status, including different casing,
        // gets the toast.
        if (status == "WATCHED") {
            val listener = QualityDialogListenerImpl(activity)
            val chooseQualityDialog = ChooseImageQualityDialog()
            chooseQualityDialog.setListener(listener)
            chooseQualityDialog.showSafe(activity.supportFragmentManager)
        } else {
            ViewUtils.showToast(activity, "You need to watch all ads to save image !")
        }
    }
}
