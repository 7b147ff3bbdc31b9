/*
 * Shows the styles in one of two layouts fixed at construction: rows with icon, name, model text
 * and tick, or tiles with icon and name. Selection lives in each Style's isSelected flag, which
 * the caller sets. The adapter only reads that flag and reports the tapped index through the
 * listener. setContent replaces the list and redraws every item.
 */
package com.example.photoapp.ui.main.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.photoapp.R
import com.example.photoapp.databinding.ItemStylePhotoGridLayoutBinding
import com.example.photoapp.databinding.ItemStylePhotoVerticalLayoutBinding
import com.example.photoapp.model.Style
import com.example.photoapp.utils.singleClick

/**
 * The styles, as a vertical list of rows or as grid tiles; the selected one is marked, and a tap
 * hands its index to the listener.
 */
class AdapterItemStyle(
    private val context: Context,
    private val activity: Activity,
    private val listener: AdapterStyleInterface,
    private val layoutManager: LayoutManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var styles = ArrayList<Style>()

    class RowHolder(val binding: ItemStylePhotoVerticalLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class TileHolder(val binding: ItemStylePhotoGridLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The layoutManager value, not viewType, picks the holder, so every item of one adapter uses
     * the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (layoutManager == LayoutManager.VERTICAL) {
            RowHolder(ItemStylePhotoVerticalLayoutBinding.inflate(inflater, parent, false))
        } else {
            TileHolder(ItemStylePhotoGridLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount() = styles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val style = styles[position]
        // One visibility value drives both the tick and the highlight. It is set on every bind so
        // a recycled holder does not keep an old mark.
        val selected = if (style.isSelected) View.VISIBLE else View.INVISIBLE
        when (holder) {
            is RowHolder -> {
                Glide.with(activity).load(style.image).placeholder(R.drawable.ic_placeholder_square).into(holder.binding.imgIcon)
                holder.binding.txtName.text = style.name
                // Rows show the style's model string as their second line; tiles show the name
                // only.
                holder.binding.txtDes.text = style.model
                holder.binding.imgTickSelectStyle.visibility = selected
                holder.binding.styleViewBG.visibility = selected
            }
            is TileHolder -> {
                Glide.with(activity).load(style.image).placeholder(R.drawable.ic_placeholder_square).into(holder.binding.imgIcon)
                holder.binding.txtStyleName.text = style.name
                holder.binding.styleViewBG.visibility = selected
            }
        }
        // bindingAdapterPosition is read at tap time, so the index handed to the listener matches
        // the current list after shifts.
        holder.itemView.singleClick { listener.onItemClicked(holder.bindingAdapterPosition) }
    }

    /**
     * Keeps the caller's list itself, so later changes to it show only after another setContent or
     * notify call.
     */
    fun setContent(items: ArrayList<Style>) {
        styles = items
        notifyDataSetChanged()
    }
}
