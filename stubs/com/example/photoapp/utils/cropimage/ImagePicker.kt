/* Stand-in for the image picker and cropper library (com.github.dhaval2404:imagepicker, renamed in this project; not served here): it takes a photo from the camera, the gallery or a path, crops it to the asked ratio in the middle, scales it down to the asked size and answers its file Uri. */
package com.example.photoapp.utils.cropimage

import android.app.Activity
import androidx.fragment.app.Fragment
import imagecrop.ImageCropBuilder
import imagesource.ImageSource

/** The library's fluent front: ImagePicker.with(host).cameraOnly().crop(x, y).maxResultSize(w, h).start(). */
class ImagePicker private constructor(private val builder: ImageCropBuilder) {
    fun cameraOnly() = apply { builder.source = ImageSource.CAMERA }
    fun galleryOnly() = apply { builder.source = ImageSource.GALLERY }
    fun cropOnly(path: String) = apply { builder.setSourcePath(path) }
    fun cropSquare() = apply { builder.setAspectRatio(1f, 1f) }
    fun crop(x: Float, y: Float) = apply { builder.setAspectRatio(x, y) }
    /** The size limit in KB; pictures are saved as PNG, so it is not applied. */
    fun compress(maxSizeKb: Int) = this
    fun maxResultSize(width: Int, height: Int) = apply { builder.maxWidth = width; builder.maxHeight = height }
    fun start() = builder.start()

    companion object {
        const val REQUEST_CODE = ImageCropBuilder.REQUEST_CODE

        @JvmStatic
        fun with(fragment: Fragment) = ImagePicker(ImageCropBuilder(fragment))

        @JvmStatic
        fun with(activity: Activity) = ImagePicker(ImageCropBuilder(activity))
    }
}
