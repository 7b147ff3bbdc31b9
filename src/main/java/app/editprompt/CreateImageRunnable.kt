/*
 * Opens the result screen for a finished image, chosen by type: 0 treats the target as
 * EditPromptFragment, and any other value treats it as SketchToImageActivity. Users who have not
 * purchased get the create-image counter in AppPreferences raised by one before the result opens.
 * Purchasers open the result without touching the counter.
 */
package app.editprompt

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity

internal class CreateImageRunnable(
  private val target: Any,
  private val art: DataArt?,
  private val fileName: String,
  private val filePath: String,
  private val type: Int,
) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        val fragment = target as EditPromptFragment
        if (!AppPreferences.isPurchased) {
          AppPreferences.limitCreateImage = AppPreferences.limitCreateImage + 1
          fragment.openResult(art!!, fileName, filePath)
        } else {
          fragment.openResult(art!!, fileName, filePath)
        }
      }

      else -> {
        val activity = target as SketchToImageActivity
        if (!AppPreferences.isPurchased) {
          AppPreferences.limitCreateImage = AppPreferences.limitCreateImage + 1
          activity.openResult(art!!, fileName, filePath)
        } else {
          activity.openResult(art!!, fileName, filePath)
        }
      }
    }
  }
}
