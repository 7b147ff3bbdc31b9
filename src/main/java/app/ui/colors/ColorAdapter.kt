/*
 * Binds a list of ColorSketch entries to card views in a RecyclerView. A default entry shows an
 * add-color button. Any other entry shows its parsed color as a swatch, with an inner card in the
 * same color shown only while it is selected. Taps go to the optional listener: the add button
 * calls onAddColorClick, and a swatch calls onColorClick with its position.
 */
package app.ui.colors

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.CardPairBinding
import app.sketch.core.ColorSketch
import com.example.photoapp.utils.setDebouncedClickListener
import logging.Logger

class ColorAdapter(activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var colors: java.util.ArrayList<ColorSketch>? = null

    var listener: SketchActionListener? = null

    override fun getItemCount(): Int {
        // A null list shows no items.
        return colors?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position
    }


    @SuppressLint("Range")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder !is ColorViewHolder) return

        if (colors != null) {
            val color = colors!!.get(position)

            // The default entry shows the "add more" button instead of a swatch
            if (color.isDefault) {
                holder.binding.btnAddMoreColor.visibility = View.VISIBLE
                holder.binding.colorItem.visibility = View.GONE
            } else {
                // parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws an
                // IllegalArgumentException for any other format.
                val finalColor = Color.parseColor(color.colorAlpha)
                holder.binding.colorItem.setCardBackgroundColor(finalColor)
                holder.binding.btnAddMoreColor.visibility = View.GONE
                holder.binding.colorItem.visibility = View.VISIBLE

                if (!color.isSelected) {
                    holder.binding.subColorItem.visibility = View.GONE
                } else {
                    holder.binding.subColorItem.visibility = View.VISIBLE
                    holder.binding.subColorCardView.setCardBackgroundColor(finalColor)
                }
            }
        }

        // Listeners are set on every bind, which replaces the ones from any earlier bind, and the
        // swatch handler captures this bind's position.
        holder.binding.btnAddMoreColor.setDebouncedClickListener {
            Logger.info("Click")
            listener?.onAddColorClick()
        }

        holder.binding.colorItem.setDebouncedClickListener {
            // The list is checked again at tap time, so a default entry never reports a color
            // click, even if the list changed after binding.
            if (colors != null && !colors!!.get(position).isDefault) {
                listener?.onColorClick(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CardPairBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ColorViewHolder(binding, parent)
    }

    class ColorViewHolder(val binding: CardPairBinding,
                          val parent: ViewGroup) : RecyclerView.ViewHolder(
        binding.root
    )
}
