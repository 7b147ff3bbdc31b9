/*
 * Receives the picker dialog's outcome for a PritaTixActivity: a chosen image goes to
 * ImageCropBuilder with crop settings matching the activity's current aspectRatio, a camera choice
 * calls the activity's openCamera, and a dismissal is only logged. The gallery and camera paths
 * both run under launchWhenResumed, so their work waits until the activity is in the resumed
 * state.
 */
package app.pritatix.actions

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.ui.main.home.select_image.PhotoPickerDialogInterface
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import imagecrop.ImageCropBuilder
import logging.Logger

class ImagePickerCallbacks(val activity: PritaTixActivity) :
    PhotoPickerDialogInterface {
    override fun onImageSelected(path: Uri) {
        Logger.log("onImageSelected")
        // aspectRatio is read inside the coroutine, so the crop uses the value current when the
        // activity resumes, not the value at selection time.
        activity.lifecycleScope.launchWhenResumed {


            // Only "1:1", "2:3" and "3:2" start a crop; any other value falls through the when,
            // and the selected image is dropped without a crop.
            when (activity.aspectRatio) {
                "1:1" -> {
                    val builder = ImageCropBuilder(activity)
                    builder.setSource(path.toString())
                    builder.setAspectRatio(1f, 1f)
                    builder.setMaxSize(2000)
                    builder.outputWidth = 1000
                    builder.outputHeight = 1000
                    builder.start()
                }

                "2:3" -> {
                    // The setup is the same as in the square case except for setAspectRatio.
                    val builder = ImageCropBuilder(activity)
                    builder.setSource(path.toString())
                    builder.setAspectRatio(2f, 3f)
                    builder.setMaxSize(2000)
                    builder.outputWidth = 1000
                    builder.outputHeight = 1000
                    builder.start()
                }

                "3:2" -> {
                    val builder = ImageCropBuilder(activity)
                    builder.setSource(path.toString())
                    builder.setAspectRatio(3f, 2f)
                    builder.setMaxSize(2000)
                    builder.outputWidth = 1000
                    builder.outputHeight = 1000
                    builder.start()
                }
            }

        }

    }

    override fun onCameraSelected() {
        Logger.log("onCameraSelected")

        activity.lifecycleScope.launchWhenResumed {
            // Starts the camera in its own coroutine once the activity is resumed
            activity.openCamera()
        }
    }

    override fun onDismiss() {
        Logger.log("Dismiss")

    }
}
