/*
 * Opens the advanced settings dialog. When the dialog is dismissed, the listener calls
 * unhideBottomSheetBehavior to restore the activity's bottom sheet.
 */
package app.texttoimage

import app.advancedsettings.AdvancedSettingsDialog
import app.advancedsettings.DismissListener
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity

class ShowDialogAction(val activity: TextToImageActivity) : () -> Unit {
    override fun invoke() {
        val fragment = AdvancedSettingsDialog()
        fragment.dismissListener = DismissListener {
            activity.unhideBottomSheetBehavior()
        }
        fragment.showSafely(activity.supportFragmentManager)
    }
}
