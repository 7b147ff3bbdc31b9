/*
 * Runnable that counts a generated image for free users, stores the file in the database, then
 * notifies the fragment's callback.
 */
package app.editprompt

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.DataArt

class SaveImageTask(
    val dbManager: DBManager,
    val fileName: String,
    val filePath: String,
    val art: DataArt,
    val fragment: EditPromptFragment
) : Runnable {
    override fun run() {
        // Purchasers are not counted; for a free user, a count of 2 becomes 3.
        if (!AppPreferences.isPurchased) {
            AppPreferences.limitCreateImage = AppPreferences.limitCreateImage + 1
        }
        dbManager.addImageGenerated(
            fileName,
            filePath,
            art.art
        )

        // Notifies only if a callback is set.
        fragment.callback?.onArtSelected(art)
    }
}
