/*
 * Stores a newly generated image record, counting it against the create limit unless the user has
 * purchased. It then posts a follow-up runnable to the UI thread.
 */
package app.preview.actions

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class SaveImageTask(
    val dbManager: DBManager,
    val fileName: String,
    val filePath: String,
    val dataArt: DataArt,
    val activity: PreviewImageActivity
) : Runnable {
    override fun run() {
        if (!AppPreferences.isPurchased) {
            AppPreferences.limitCreateImage = AppPreferences.limitCreateImage + 1
        }
        // The database write runs on whichever thread executes this task; only the follow-up
        // runnable is posted to the UI thread.
        dbManager.addImageGenerated(fileName, filePath, dataArt.art)
        activity.runOnUiThread(
            androidx.room.g_2(activity, 3)
        )
    }
}
