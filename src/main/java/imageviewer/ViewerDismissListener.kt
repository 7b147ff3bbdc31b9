/*
 * When the dialog closes, clears the processing flag on the preview activity reached through the
 * builder data's preview holder. Nothing happens when that holder is null.
 */
package imageviewer

import android.content.DialogInterface
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class ViewerDismissListener(
    private val viewer: ImageViewerDialog<Any?>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        viewer.builderData.previewHolder?.run {
            val activity = activity as PreviewImageActivity
            activity.previewModel.isProcessing = false
        }
    }
}
