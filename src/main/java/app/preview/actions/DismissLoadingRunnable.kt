/*
 * Runnable that switches the loading dialog to its save-success state and passes a
 * SaveSuccessCallback built from the image and the activity.
 */
package app.preview.actions

import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import app.imagegen.LoadingDialog

class DismissLoadingRunnable(
    val dialog: LoadingDialog,
    val image: ImageGenerated,
    val activity: PreviewImageActivity
) : Runnable {

    override fun run() {
        dialog.showSaveSuccess(
            SaveSuccessCallback(image, activity)
        )
    }
}
