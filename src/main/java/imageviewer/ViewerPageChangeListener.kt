/*
 * On a page change, stores the new position as the preview activity's selected style index. It
 * also passes that activity's image view at the position to the viewer's transition image.
 */
package imageviewer

import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class ViewerPageChangeListener(
    private val viewer: ImageViewerDialog<Any?>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Does nothing when clientMetricsLoader is null. Its target must be a
        // PreviewImageActivity.
        viewer.builderData.clientMetricsLoader?.run {
            val activity = target as PreviewImageActivity
            activity.previewModel.selectedStyleIndex = position
            activity.generatedImages?.run {
                val view = activity.getImageViewAt(position)
                // builder must be non-null here, or this throws.
                builder!!.viewer.updateTransitionImage(view)
            }
        }
    }
}
