/*
 * Prepares the viewer each time the dialog shows. It shows the backdrop, hides the pager host and
 * sets the source view as the transition image. It also asks the preview listener to load the
 * current item and copies the source's bitmap into currentImage, so entry starts from the same
 * picture. It then builds the transition animator and a swipe-to-dismiss touch listener from the
 * viewer's callbacks. Last, it either runs the entry transition or, when animateEntry is false,
 * shows the host directly.
 */
package imageviewer

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.transition.ImageTransitionAnimator
import imageviewer.view.DismissCallback
import imageviewer.view.ShouldAnimateDismissCallback
import imageviewer.view.SwipeMoveCallback
import imageviewer.view.ViewerTransitionEnd
import imageviewer.view.ViewerTransitionStart
import swipe.SwipeDismissTouchListener

class ViewerShowListener(
    private val viewer: ImageViewerDialog<Any?>
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val imageViewer = viewer.viewer
        val exitImageView = viewer.builderData.transitionView
        val animate = viewer.animateEntry

        imageViewer.backdrop.visibility = View.VISIBLE
        // The host stays hidden while the backdrop and currentImage carry the entry; the
        // non-animated branch swaps them back.
        imageViewer.hostView.visibility = View.GONE
        imageViewer.transitionImage = exitImageView
        imageViewer.previewListener?.loadPreviewImage(
            imageViewer.currentImage,
            imageViewer.images[imageViewer.currentPosition]
        )

        exitImageView?.run {
            // Only bitmap drawables are copied; other drawable types leave currentImage to the
            // preview listener's load.
            if (drawable is BitmapDrawable) {
                imageViewer.currentImage.setImageBitmap((drawable as BitmapDrawable).bitmap)
            }
        }

        imageViewer.transitionImageAnimator = ImageTransitionAnimator(
            exitImageView,
            imageViewer.currentImage,
            imageViewer.backdrop
        )

        val move = SwipeMoveCallback(imageViewer)
        val dismiss = DismissCallback(imageViewer)
        val shouldAnimate = ShouldAnimateDismissCallback(imageViewer)
        imageViewer.swipeTouchListener = SwipeDismissTouchListener(
            imageViewer.swipeContainer,
            dismiss,
            move,
            shouldAnimate
        )
        // Touches are caught on touchView, while the listener moves swipeContainer.
        imageViewer.touchView.setOnTouchListener(imageViewer.swipeTouchListener)

        if (animate) {
            with(imageViewer) {
                transitionImageAnimator.transition(
                    containerPadding,
                    ViewerTransitionStart(imageViewer),
                    ViewerTransitionEnd(imageViewer)
                )
            }
        } else {
            // Gives the after-entry state at once: full background, backdrop gone, host visible.
            imageViewer.backgroundView.alpha = 1f
            imageViewer.backdrop.visibility = View.GONE
            imageViewer.hostView.visibility = View.VISIBLE
        }
    }
}
