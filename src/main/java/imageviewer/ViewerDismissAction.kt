/*
 * Closes the viewer's dialog. ImageViewerDialog installs it as the viewer's onDismiss action.
 */
package imageviewer

class ViewerDismissAction(
    private val viewer: ImageViewerDialog<Any?>
) : () -> Unit {
    override fun invoke() {
        viewer.dialog.dismiss()
    }
}
