package app.editprompt

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.model.DataArt

// Receives the name and path of the downloaded image and continues once the fragment is resumed
class FileSaveHandler(
    val fragment: EditPromptFragment,
    val context: Context,
    val art: DataArt
) : Function2<String, String, Unit> {
    /**
     * Called from the download callback, possibly while the fragment is not resumed.
     */
    override fun invoke(fileName: String, filePath: String) {
        // Waits until the fragment is resumed before handling the file; the block never runs if
        // the lifecycle is destroyed first.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.handleImageDownloaded(fileName, filePath, art, context)
        }
    }
}
