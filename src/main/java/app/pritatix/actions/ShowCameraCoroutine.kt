package app.pritatix.actions

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import imagecrop.ImageCropBuilder
import imagesource.ImageSource

/**
 * Opens the camera for taking a photo based on the selected aspect ratio.
 * Supports three aspect ratios: 1:1, 2:3, and 3:2.
 *
 * Each case builds a camera-only picker with its own crop ratio and size settings.
 */
internal fun PritaTixActivity.showCamera() {
    // Any ratio other than these three strings opens nothing.
    when (aspectRatio) {
        "1:1" -> {
            // Each case builds a fresh camera-only picker, so no settings carry over between
            // calls.
            val imageCrop = ImageCropBuilder(this)
            imageCrop.source = ImageSource.CAMERA
            imageCrop.setAspectRatio(1.0f, 1.0f)
            imageCrop.setMaxSize(2000)
            imageCrop.outputWidth = 1000
            imageCrop.outputHeight = 1000
            imageCrop.start()
        }
        "2:3" -> {
            val imageCrop = ImageCropBuilder(this)
            imageCrop.source = ImageSource.CAMERA
            imageCrop.setAspectRatio(2.0f, 3.0f)
            imageCrop.setMaxSize(2000)
            imageCrop.outputWidth = 1000
            imageCrop.outputHeight = 1000
            imageCrop.start()
        }
        "3:2" -> {
            val imageCrop = ImageCropBuilder(this)
            imageCrop.source = ImageSource.CAMERA
            imageCrop.setAspectRatio(3.0f, 2.0f)
            imageCrop.setMaxSize(2000)
            imageCrop.outputWidth = 1000
            imageCrop.outputHeight = 1000
            imageCrop.start()
        }
    }
}
