/* Stand-in for the image picker and cropper library (com.github.dhaval2404:imagepicker, renamed in this project; not served here): it takes a photo from the camera, the gallery or a path, crops it to the asked ratio in the middle, scales it down to the asked size and answers its file Uri. */
package imagecrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import kotlin.math.roundToInt

/** Gets the photo, crops and scales it, and answers RESULT_OK with the file's Uri as data (64 and "extra.error" on failure). */
class CropActivity : Activity() {
    private var cameraFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val path = intent.getStringExtra(PATH)
        when {
            path != null -> finishWith(Uri.parse(path))
            intent.getStringExtra(SOURCE) == "CAMERA" -> {
                val file = File(cacheDir, "crop/camera_" + System.currentTimeMillis() + ".jpg").also { it.parentFile?.mkdirs() }
                cameraFile = file
                val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
                @Suppress("DEPRECATION")
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), PICK)
            }
            else -> {
                @Suppress("DEPRECATION")
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data ?: cameraFile?.takeIf { it.length() > 0 }?.let { Uri.fromFile(it) }
        if (resultCode == RESULT_OK && picked != null) finishWith(picked) else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun finishWith(source: Uri) {
        try {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(crop(source))))
        } catch (e: Exception) {
            setResult(64, Intent().putExtra("extra.error", e.toString()))
        }
        finish()
    }

    private fun crop(source: Uri): File {
        val bitmap = contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("not a picture: $source")
        val ratioX = intent.getFloatExtra(RATIO_X, 0f)
        val ratioY = intent.getFloatExtra(RATIO_Y, 0f)
        var w = bitmap.width
        var h = bitmap.height
        if (ratioX > 0 && ratioY > 0) {
            if (w * ratioY > h * ratioX) w = (h * ratioX / ratioY).roundToInt() else h = (w * ratioY / ratioX).roundToInt()
        }
        // The crop window is always centred and chosen without asking, unlike the library, which
        // opens a crop screen where the user places it.
        var out = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
        val maxW = intent.getIntExtra(MAX_WIDTH, 0)
        val maxH = intent.getIntExtra(MAX_HEIGHT, 0)
        val scale = min(if (maxW > 0) maxW.toFloat() / w else 1f, if (maxH > 0) maxH.toFloat() / h else 1f)
        if (scale < 1f) out = Bitmap.createScaledBitmap(out, (w * scale).roundToInt(), (h * scale).roundToInt(), true)
        val file = File(cacheDir, "crop/" + System.currentTimeMillis() + ".png").also { it.parentFile?.mkdirs() }
        FileOutputStream(file).use { out.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        const val SOURCE = "source"
        const val PATH = "path"
        const val RATIO_X = "ratio_x"
        const val RATIO_Y = "ratio_y"
        const val MAX_WIDTH = "max_width"
        const val MAX_HEIGHT = "max_height"
        private const val PICK = 1
    }
}
