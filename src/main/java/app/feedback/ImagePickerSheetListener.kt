/*
 * Starts an image crop flow for the fragment when a bottom sheet item is chosen, with request code
 * 1000 and a maximum size of 1000 by 1000. The camera is used only when the title is exactly
 * "Camera". Any other item uses the gallery, whatever its title.
 */
package app.feedback

import android.view.MenuItem
import imagecrop.ImageCropBuilder
import imagesource.ImageSource
import t3.a_2
import t3.d_2

class ImagePickerSheetListener(private val fragment: FeedbackFragment) : a_2 {

    override fun a(bottomSheet: d_2) {}

    override fun b(bottomSheet: d_2) {}

    override fun c(bottomSheet: d_2, item: MenuItem) {
        if (item.title == "Camera") {
            val builder = ImageCropBuilder(fragment)
            builder.source = ImageSource.CAMERA
            builder.cropEnabled = true
            builder.setRequestCode(1000)
            builder.maxWidth = 1000
            builder.maxHeight = 1000
            builder.start()
        } else {
            val builder = ImageCropBuilder(fragment)
            builder.source = ImageSource.GALLERY
            builder.cropEnabled = true
            builder.setRequestCode(1000)
            builder.maxWidth = 1000
            builder.maxHeight = 1000
            builder.start()
        }
    }
}
