/*
 * Runnable that picks its target by type. With 0, target is a PreviewImageActivity whose art image
 * is saved; with any other value, target is an EditPromptFragment whose result is opened. In both
 * cases a user without a purchase gets limitCreateImage raised by one before the call, while a
 * purchased user goes straight to it. dataArt must be non-null and target must match type, or run
 * throws.
 */
package app.preview.actions

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import app.editprompt.EditPromptFragment

class PurchaseCheckTask(
    val target: Any,
    val dataArt: DataArt?,
    val filePath: String,
    val fileName: String,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                var first = target as PreviewImageActivity
                if (AppPreferences.isPurchased) {
                    PreviewImageActivity.saveArtImage(
                        first,
                        dataArt!!,
                        filePath,
                        fileName,
                    )
                } else {
                    AppPreferences.limitCreateImage = AppPreferences.limitCreateImage + 1
                    PreviewImageActivity.saveArtImage(
                        first,
                        dataArt!!,
                        filePath,
                        fileName,
                    )
                }
            }
            else -> {
                // Every type other than 0 lands here, so passing an activity with the wrong type
                // fails this cast.
                var first = target as EditPromptFragment
                if (AppPreferences.isPurchased) {
                    EditPromptFragment.openResult(
                        first,
                        dataArt!!,
                        filePath,
                        fileName,
                    )
                } else {
                    AppPreferences.limitCreateImage = AppPreferences.limitCreateImage + 1
                    EditPromptFragment.openResult(
                        first,
                        dataArt!!,
                        filePath,
                        fileName,
                    )
                }
            }
        }
    }
}
