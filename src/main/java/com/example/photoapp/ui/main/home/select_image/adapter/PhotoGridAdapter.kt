/*
 * Binds a list of Media to grid cells, with an optional camera tile first, and marks the cells
 * whose Uri is in the selected list. offset shifts positions past the camera tile, so with
 * showCamera true, position 1 is medias[0]. A photo tap reports the media index, not the adapter
 * position, together with its Uri. A camera tap calls the camera callback if one is set.
 */
package com.example.photoapp.ui.main.home.select_image.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.example.photoapp.R
import com.example.photoapp.utils.filepicker.models.Media
import com.example.photoapp.utils.singleClick

/** The pictures of a folder, with a camera tile first when asked for; the picked one is marked. */
class PhotoGridAdapter(
    private val context: Context,
    private val glide: RequestManager,
    private var medias: List<Media>,
    private var selected: List<Uri>,
    private var showCamera: Boolean,
    private val listener: FileAdapterListener
) : RecyclerView.Adapter<PhotoGridAdapter.Holder>() {
    private var cameraListener: (() -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.ivPickerPhoto)!!
        val mark: View = view.findViewById(R.id.pickerSelected)!!
    }

    fun setData(items: List<Media>, selectedPaths: List<Uri>) {
        medias = items
        selected = selectedPaths
        // Every row is rebound, since both the items and the selection may have changed.
        notifyDataSetChanged()
    }

    fun setCameraListener(listener: () -> Unit) {
        cameraListener = listener
    }

    fun setShowCamera(show: Boolean) {
        showCamera = show
    }

    /**
     * Read on every call, so changing showCamera immediately shifts the count and the position
     * mapping.
     */
    private val offset get() = if (showCamera) 1 else 0

    override fun getItemCount() = medias.size + offset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_picker_photo, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (showCamera && position == 0) {
            holder.photo.setImageResource(android.R.drawable.ic_menu_camera)
            // CENTER shows the icon at its own size; photo rows set CENTER_CROP back, because
            // holders are recycled between the two kinds.
            holder.photo.scaleType = ImageView.ScaleType.CENTER
            holder.mark.visibility = View.GONE
            holder.itemView.singleClick { cameraListener?.invoke() }
            return
        }
        // With the camera tile, position 3 maps to medias[2].
        val index = position - offset
        val media = medias[index]
        holder.photo.scaleType = ImageView.ScaleType.CENTER_CROP
        glide.load(media.path).centerCrop().into(holder.photo)
        // Uri equality is compared by string form, so the same content Uri in the selection shows
        // the mark.
        holder.mark.visibility = if (selected.contains(media.path)) View.VISIBLE else View.GONE
        holder.itemView.singleClick { listener.onItemSelected(index, media.path) }
    }
}
