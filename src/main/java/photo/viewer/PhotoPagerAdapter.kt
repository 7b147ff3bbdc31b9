/*
 * Supplies pager pages that show items from a fixed list in PhotoView widgets, which zoom only
 * when isZoomable is true. The RecyclingPagerAdapter base calls createViewHolder to build a page
 * and bindViewHolder to fill it for a position. Binding stores the position on the holder and
 * passes the PhotoView and that position's item to the PreviewListener, which does the image
 * loading.
 */
package photo.viewer

import android.content.Context
import android.view.ViewGroup
import app.imageviewer.pager.RecyclingPagerAdapter
import app.imageviewer.pager.RecyclingPagerAdapter.PageViewHolder
import app.preview.actions.PreviewListener
import com.github.chrisbanes.photoview.PhotoView

@Suppress("UNCHECKED_CAST")
internal class PhotoPagerAdapter<T>(

    private val context: Context,

    private val _images: List<T>,

    private val imageLoader: PreviewListener,

    private val isZoomable: Boolean
) : RecyclingPagerAdapter() {

    private val viewHolders = mutableListOf<PhotoViewHolder>()

    override fun getCount(): Int {
        return _images.size
    }

    override fun bindViewHolder(viewHolder: PageViewHolder, position: Int) {
        val photoViewHolder = viewHolder as PhotoViewHolder
        photoViewHolder.position = position
        imageLoader.loadPreviewImage(photoViewHolder.photoView, _images[position])
    }

    override fun createViewHolder(parent: ViewGroup): PageViewHolder {
        val photoView = PhotoView(context)
        photoView.isEnabled = isZoomable
        // Any drag on the photo animates it back to its minimum scale, so a zoomed page returns to
        // its fitted size.
        photoView.setOnViewDragListener { _, _ ->
            photoView.setScale(photoView.minimumScale, true)
        }
        val viewHolder = PhotoViewHolder(photoView)
        viewHolders.add(viewHolder)
        return viewHolder
    }

    inner class PhotoViewHolder(val photoView: PhotoView) : PageViewHolder(photoView)

    companion object {
        private const val startIndex = 0
    }
}
