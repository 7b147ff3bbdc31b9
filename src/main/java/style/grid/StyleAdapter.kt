/*
 * Shows a grid of styles in a RecyclerView, loading each style's image with Glide and marking
 * premium styles with a badge until a purchase is recorded. The caller sets styles, context and
 * clickListener before rows bind. onCreateViewHolder inflates the item layout and gives its
 * selection background a left-to-right palette gradient, and onBindViewHolder fills the row and
 * sends taps to the GridCallback.
 */
package style.grid

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AvatarItemBinding
import com.bumptech.glide.Glide
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.Style
import com.example.photoapp.utils.getPaletteColors
import com.example.photoapp.utils.setDebouncedClickListener
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class StyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var styles = ArrayList<Style>()
    var context: Context? = null

    var clickListener: GridCallback? = null

    override fun getItemCount(): Int {
        // With an empty list, ten rows are still reported so the grid shows placeholder cells,
        // which binding then leaves as inflated.
        val count = if (styles.size != 0) {
            styles.size
        } else {
            10
        }
        return count
    }

    /**
     * Each position has its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StyleViewHolder -> {
                if (styles.size != 0) {
                    val item = styles[position]
                    // The badge is visible only when is_vip is 1 and no purchase is recorded;
                    // INVISIBLE keeps its space in the layout.
                    if (item.is_vip==1){
                        if (!AppPreferences.isPurchased()){
                            holder.binding.badgeImage.visibility = View.VISIBLE
                        }else{
                            holder.binding.badgeImage.visibility = View.INVISIBLE
                        }
                    }else{
                        holder.binding.badgeImage.visibility = View.INVISIBLE
                    }

                    // If context is unset, no image load starts for this row.
                    context?.let {
                        Glide.with(it).load(item.image)
                            .placeholder(R.drawable.ic_placeholder_square)
                            .into(holder.binding.avatarImage)
                    }
                    holder.binding.labelText.text = item.name

                    if (item.isSelected) {
                        holder.binding.styleViewBG.visibility = View.VISIBLE
                    } else {
                        holder.binding.styleViewBG.visibility = View.INVISIBLE
                    }

                    // The click handler captures the position from this bind. A premium style
                    // without a purchase calls postStart, and any other style calls postProgress
                    // with that position.
                    holder.binding.thumbnailLayout.setDebouncedClickListener {
                        if (item.is_vip==1){
                            if (!AppPreferences.isPurchased()){
                                clickListener?.postStart()
                            }else{
                                clickListener?.postProgress(position)
                            }
                        }else{
                            clickListener?.postProgress(position)
                        }

                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val binding =
            AvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        viewHolder = StyleViewHolder(binding, parent)

        // The gradient is made once per created holder and appears only when isSelected makes
        // styleViewBG visible.
        val shaderColors = intArrayOf().getPaletteColors()
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, shaderColors)
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        binding.styleViewBG.background = gradientDrawable
        return viewHolder
    }


    class StyleViewHolder(val binding: AvatarItemBinding, val parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
