/*
 * Lists the generated images in a RecyclerView. The caller supplies the whole list and decides
 * which image is selected. The adapter only reports taps through the listener: onClickItem with
 * the tapped position, or onCreateImage for the default tile.
 */
package com.example.photoapp.ui.main.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.photoapp.databinding.ItemPhotoHorizonLayoutBinding
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.utils.singleClick

/**
 * The result screen's thumbnails: the images made so far, the selected one ticked, and a "create"
 * tile (the default item) that asks for another.
 */
class AdapterItemGenerated(
    private val context: Context,
    private val activity: Activity,
    private val listener: AdapterImageInterfaceClicked
) : RecyclerView.Adapter<AdapterItemGenerated.ItemHolder>() {
    /**
     * Null until setContentView is called; the item count is 0 then, so onBindViewHolder never
     * reads it.
     */
    private var images: ArrayList<ImageGenerated>? = null

    class ItemHolder(val binding: ItemPhotoHorizonLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns the adapter's own list, not a copy, so changes made through it appear only after
     * setContentView or a notify call.
     */
    fun getImages(): MutableList<ImageGenerated>? = images

    fun setContentView(items: ArrayList<ImageGenerated>) {
        images = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = images?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ItemPhotoHorizonLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val image = images!![position]
        // Scale type, image and tick are set in both branches because a recycled holder may have
        // shown the other kind of item before.
        if (image.isDefault) {
            holder.binding.imgGenerated.scaleType = ImageView.ScaleType.CENTER
            holder.binding.imgGenerated.setImageResource(android.R.drawable.ic_input_add)
            holder.binding.imgTickSelectStyle.visibility = View.INVISIBLE
            holder.itemView.singleClick { listener.onCreateImage() }
        } else {
            holder.binding.imgGenerated.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(activity).load(image.path).into(holder.binding.imgGenerated)
            holder.binding.imgTickSelectStyle.visibility = if (image.isSelected) View.VISIBLE else View.INVISIBLE
            // The position is read at tap time, not captured at bind, so it matches the list after
            // items shift.
            holder.itemView.singleClick { listener.onClickItem(holder.bindingAdapterPosition) }
        }
    }
}
