/*
 * Reacts to a permission result for GeneratePromptActivity by clearing ImageCache.images and
 * showing a FolderBottomSheet once the activity is resumed. The sheet's listener then starts an
 * ImageCropBuilder on either the chosen Uri or the camera, both with a square 512 setup;
 * dismissing the sheet only logs.
 */
package app.prompt.picker

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.photo.picker.FolderBottomSheet
import app.photo.picker.PickerListener
import cache.ImageCache
import com.example.photoapp.ui.main.home.text_to_image.image_to_text.GeneratePromptActivity
import crop.ImageCropBuilder
import imagesource.ImageSource
import logging.Logger

class PermissionResultHandler(val activity: GeneratePromptActivity) :
    (Boolean) -> Unit {

    // The permission result is ignored; the picker opens either way
    override fun invoke(isGranted: Boolean) {
        // Runs at once, before any waiting for the resumed state.
        ImageCache.images.clear()

        // launchWhenResumed suspends until the lifecycle is RESUMED, so show() is not called while
        // the activity is stopped.
        activity.lifecycleScope.launchWhenResumed {
            FolderBottomSheet.newInstance(activity,
                object : PickerListener {

                    override fun onPathSelected(path: Uri) {
                        activity.lifecycleScope.launchWhenResumed {
                            val builder = ImageCropBuilder(activity)
                            builder.setSourcePath(path.toString())
                            // Same square 512 settings as the camera branch; change both together
                            // to keep the two sources alike.
                            builder.setAspectRatio(1F, 1F)
                            builder.setCropSize(512)
                            builder.maxWidth = 512
                            builder.maxHeight = 512
                            builder.start()
                        }
                    }

                    override fun onCameraSelected() {
                        activity.lifecycleScope.launchWhenResumed {
                            val builder = ImageCropBuilder(activity)
                            // Camera input sets source instead of a source path.
                            builder.source = ImageSource.CAMERA
                            builder.setAspectRatio(1F, 1F)
                            builder.setCropSize(512)
                            builder.maxWidth = 512
                            builder.maxHeight = 512
                            builder.start()
                        }
                    }

                    override fun onDismiss() {
                        Logger.log("Dismiss")
                    }

                },
                false
            ).show(activity.supportFragmentManager, "")

        }
    }

}
