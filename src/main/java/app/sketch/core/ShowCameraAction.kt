/*
 * Starts a camera capture with cropping, choosing the crop ratio and size limits from the
 * activity's ratio string s. Any value other than "1:1", "2:3" or "3:2" starts nothing.
 */
package app.sketch.core

import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity
import imagecrop.ImageCropBuilder
import imagesource.ImageSource

fun showCameraAction(activity: SketchToImageActivity) {
    // Each branch builds a fresh ImageCropBuilder, sets the camera source, crop ratio and size
    // limits, and then calls start() to launch the capture.
    when(activity.s){
        "1:1" -> {
            val builder = ImageCropBuilder(activity)
            builder.source = ImageSource.CAMERA
            builder.crop(1f, 1f)
            builder.maxSize(2000)
            builder.maxWidth = 1000
            builder.maxHeight = 1000
            builder.start()
        }
        "2:3" -> {
            val builder = ImageCropBuilder(activity)
            builder.source = ImageSource.CAMERA
            builder.crop(3f, 2f)
            builder.maxSize(1000)
            builder.maxWidth = 2000
            builder.maxHeight = 1000
            builder.start()
        }

        "3:2" -> {
            val builder = ImageCropBuilder(activity)
            builder.source = ImageSource.CAMERA
            builder.crop(2f, 3f)
            builder.maxSize(2000)
            builder.maxWidth = 1000
            builder.maxHeight = 1000
            builder.start()
        }

    }
}
