/*
 * A no-argument callable that, when invoked, shows a ConfirmRemoveDialog on the preview activity's
 * fragment manager.
 */
package app.preview.actions

import app.ui.dialog.ConfirmRemoveDialog
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class ConfirmRemoveDialogAction(
        val activity: PreviewImageActivity
) : () -> Unit {

    override fun invoke() {
        val listener = ConfirmRemoveListener(activity)
        val dialog = ConfirmRemoveDialog()
        // The listener is bound to the same activity and attached before the dialog is shown.
        dialog.setListener(listener)
        dialog.showSafe(activity.supportFragmentManager)
    }
}
