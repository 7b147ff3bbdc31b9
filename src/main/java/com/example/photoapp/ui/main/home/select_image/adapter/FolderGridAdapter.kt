/*
 * Shows each PhotoDirectory as a grid cell, with Glide loading its cover centre-cropped, plus its
 * name and image count. A tap on the cell goes to the FolderGridAdapterListener if one is set.
 * setData only replaces the list; rows redraw on the next notify call.
 */
package com.example.photoapp.ui.main.home.select_image.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.example.photoapp.databinding.ItemFolderLayoutBinding
import com.example.photoapp.utils.filepicker.models.PhotoDirectory
import com.example.photoapp.utils.singleClick

/** The media store's folders: cover, name and count; a tap opens the folder. */
class FolderGridAdapter(
    private val context: Context,
    private val glide: RequestManager,
    private var dirs: List<PhotoDirectory>,
    private val showCamera: Boolean
) : RecyclerView.Adapter<FolderGridAdapter.Holder>() {
    private var listener: FolderGridAdapterListener? = null

    class Holder(val binding: ItemFolderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(items: List<PhotoDirectory>) {
        dirs = items
    }

    fun setFolderGridAdapterListener(listener: FolderGridAdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFolderLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = dirs.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val dir = dirs[position]
        glide.load(dir.coverPath).centerCrop().into(holder.binding.ivPhoto)
        holder.binding.folderTitle.text = dir.name
        // The count is the number of media the query put into this folder.
        holder.binding.folderCount.text = dir.medias.size.toString()
        // The listener is read at tap time, so one set after binding still receives clicks; with
        // none set, a tap does nothing.
        holder.itemView.singleClick { listener?.onFolderClicked(dir) }
    }

    interface FolderGridAdapterListener {
        fun onFolderClicked(photoDirectory: PhotoDirectory)
    }
}
