/* Stand-in for the image picker and cropper library (com.github.dhaval2404:imagepicker, renamed in this project; not served here): it takes a photo from the camera, the gallery or a path, crops it to the asked ratio in the middle, scales it down to the asked size and answers its file Uri. */
package imagecrop

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import imagesource.ImageSource

class ImageCropBuilder private constructor(private val activity: Activity?, private val fragment: Fragment?) {
    constructor(activity: Activity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    var source: ImageSource = ImageSource.GALLERY
    var cropEnabled = true
    var maxWidth = 0
    var maxHeight = 0
    var outputWidth = 0
    var outputHeight = 0
    private var path: String? = null
    private var ratioX = 0f
    private var ratioY = 0f
    private var requestCode = REQUEST_CODE

    fun setRequestCode(code: Int) = apply { requestCode = code }
    fun setSource(path: String) = apply { this.path = path }
    fun setSourcePath(path: String) = apply { this.path = path }
    fun setAspectRatio(x: Float, y: Float) = apply { ratioX = x; ratioY = y }
    fun setMaxSize(size: Int) = apply { if (maxWidth == 0) maxWidth = size; if (maxHeight == 0) maxHeight = size }
    fun setCropSize(size: Int) = apply { outputWidth = size; outputHeight = size }

    fun start() {
        val context = activity ?: fragment!!.requireContext()
        val intent = Intent(context, CropActivity::class.java)
            .putExtra(CropActivity.SOURCE, source.name)
            .putExtra(CropActivity.PATH, path)
            .putExtra(CropActivity.RATIO_X, if (cropEnabled) ratioX else 0f)
            .putExtra(CropActivity.RATIO_Y, if (cropEnabled) ratioY else 0f)
            .putExtra(CropActivity.MAX_WIDTH, listOf(outputWidth, maxWidth).filter { it > 0 }.minOrNull() ?: 0)
            .putExtra(CropActivity.MAX_HEIGHT, listOf(outputHeight, maxHeight).filter { it > 0 }.minOrNull() ?: 0)
        @Suppress("DEPRECATION")
        if (fragment != null) fragment.startActivityForResult(intent, requestCode) else activity!!.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val REQUEST_CODE = 2404
    }
}
