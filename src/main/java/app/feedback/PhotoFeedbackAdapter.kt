/*
 * Lists a pick tile at position 0 and then one tile per Uri in imageUris, so a photo's adapter
 * position is its list index plus one. Tapping the pick tile asks the listener for the attachment
 * picker. Each photo tile shows its Uri through Glide and removes it from the list when its remove
 * button is tapped.
 */
package app.feedback

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.photoapp.databinding.FeedbackPhotoItemBinding
import com.example.photoapp.databinding.PickPhotoFeedbackItemBinding
import com.example.photoapp.utils.setDebouncedClickListener

/** The feedback's photos: first a tile that adds one, then each photo with its remove button. */
class PhotoFeedbackAdapter(private val listener: PhotoFeedbackListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val imageUris = ArrayList<Uri>()

    /**
     * Plus one for the pick tile, so an empty list still shows one item.
     */
    override fun getItemCount() = imageUris.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            PickHolder(PickPhotoFeedbackItemBinding.inflate(inflater, parent, false))
        } else {
            PhotoHolder(FeedbackPhotoItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PickHolder -> holder.binding.cardView.setDebouncedClickListener { listener.showAttachmentPicker() }
            is PhotoHolder -> {
                // Example: position 1 reads imageUris[0].
                val uri = imageUris[position - 1]
                Glide.with(holder.itemView).load(uri).into(holder.binding.imvPhoto)
                holder.binding.btnRemove.setDebouncedClickListener {
                    // Looked up at tap time, because removals shift later items without rebinding
                    // them. When a Uri appears twice, the first equal one is removed.
                    val index = imageUris.indexOf(uri)
                    // Skips a Uri that is already removed.
                    if (index >= 0) {
                        imageUris.removeAt(index)
                        notifyItemRemoved(index + 1)
                    }
                }
            }
        }
    }

    class PickHolder(val binding: PickPhotoFeedbackItemBinding) : RecyclerView.ViewHolder(binding.root)

    class PhotoHolder(val binding: FeedbackPhotoItemBinding) : RecyclerView.ViewHolder(binding.root)
}
