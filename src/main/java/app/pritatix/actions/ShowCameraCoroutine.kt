package app.pritatix.actions

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import v1.b
import w1.a_2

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
            val imageCrop = b(this)
            imageCrop.c = a_2.CAMERA
            imageCrop.b(1.0f, 1.0f)
            imageCrop.a(2000)
            imageCrop.i = 1000
            imageCrop.j = 1000
            imageCrop.d()
        }
        "2:3" -> {
            val imageCrop = b(this)
            imageCrop.c = a_2.CAMERA
            // The ratio passed here is 3:2 although the case is "2:3", and the "3:2" case passes
            // 2:3.
            imageCrop.b(3.0f, 2.0f)
            imageCrop.a(1000)
            imageCrop.i = 2000
            imageCrop.j = 1000
            imageCrop.d()
        }
        "3:2" -> {
            val imageCrop = b(this)
            imageCrop.c = a_2.CAMERA
            imageCrop.b(2.0f, 3.0f)
            imageCrop.a(2000)
            imageCrop.i = 1000
            imageCrop.j = 1000
            imageCrop.d()
        }
    }
}
