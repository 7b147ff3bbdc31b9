/*
 * Handles the back key for the viewer dialog. A non-canceled back release resets a zoomed page to
 * minimum scale, and only an unzoomed page dismisses the viewer. That key is consumed either way;
 * other keys return false.
 */
package imageviewer

import android.content.DialogInterface
import android.view.KeyEvent

class ViewerKeyListener(
    private val viewer: ImageViewerDialog<Any?>
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // A null event throws here.
        val keyEvent = event!!
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP && keyEvent.isCanceled.not()) {
            val viewer = viewer.viewer
            if (viewer.isZoomed()) {
                viewer.pagerAdapter?.run {
                    // If no holder matches the current position, nothing is reset, but the key is
                    // still consumed.
                    viewHolders.find { it.position == viewer.currentPosition }?.photoView?.run {
                        setScale(minimumScale, true)
                    }
                }
            } else {
                viewer.dismissAction()
            }
            return true
        }
        return false
    }
}
