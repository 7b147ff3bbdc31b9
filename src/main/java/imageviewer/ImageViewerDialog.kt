/*
 * Builds a full-screen image viewer inside an AlertDialog. It sets up ImageViewerView from the
 * builder data, then wires the page-change, dismiss, key, show and dismiss listeners. Each
 * listener gets this object cast to ImageViewerDialog<Any?> and reads viewer, dialog, builderData
 * or animateEntry from it.
 */
package imageviewer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import imageviewer.data.ViewerBuilderData
import imageviewer.view.ImageViewerView
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

@Suppress("UNCHECKED_CAST")
class ImageViewerDialog<T>(
    context: Context,
    activity: Activity,
    val builderData: ViewerBuilderData<T>
) {
    val viewer = ImageViewerView<T>(context, activity)
    val dialog: AlertDialog
    /**
     * ViewerShowListener reads this when the dialog shows, so set it before showing. When it is
     * false, the entry transition is skipped.
     */
    var animateEntry = true
    init {
        with(viewer) {
            isZoomingAllowed = true
            isSwipeToDismissAllowed = true

            containerPadding = builderData.containerPadding
            imagesMargin = 0
            overlayView = null
            setBackgroundColor(Color.BLACK)
            // Images are set only when both the list and the loader are non-null. Otherwise the
            // viewer starts empty.
            builderData.images?.let { images ->
                builderData.imageLoader?.let { imageLoader ->
                    setImages(images, builderData.startIndex, imageLoader)
                }
            }
            onPageChange = ViewerPageChangeListener(this@ImageViewerDialog as ImageViewerDialog<Any?>)
            onDismiss = ViewerDismissAction(this@ImageViewerDialog as ImageViewerDialog<Any?>)
        }

        dialog = AlertDialog.Builder(context, R.style.ImageViewerDialog_NoStatusBar)
            .setView(viewer)
            .setOnKeyListener(ViewerKeyListener(this as ImageViewerDialog<Any?>))
            .create()

        dialog.setOnShowListener(ViewerShowListener(this as ImageViewerDialog<Any?>))

        dialog.setOnDismissListener(ViewerDismissListener(this as ImageViewerDialog<Any?>))
    }
}
