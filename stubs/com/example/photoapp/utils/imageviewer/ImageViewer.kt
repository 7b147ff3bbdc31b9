/* Stand-in for the full-screen image viewer library (StfalconImageViewer, renamed in this project; not served here): a full-screen dialog that pages through the images, each drawn by the given loader. */
package com.example.photoapp.utils.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Shows a plain full-screen pager with no zoom, swipe-to-dismiss or opening and closing animation
 * from the transition image, unlike the library; the transition view is stored but never read.
 */
class ImageViewer<T> private constructor(private val builder: Builder<T>) {
    private var dialog: Dialog? = null

    class Builder<T>(val context: Context, val images: List<T>, val loader: (ImageView, T?) -> Unit) {
        internal var transitionView: ImageView? = null
        internal var startPosition = 0
        internal var imageChangeListener: ((Int) -> Unit)? = null
        internal var dismissListener: (() -> Unit)? = null

        fun withTransitionFrom(view: ImageView?) = apply { transitionView = view }
        fun withStartPosition(position: Int) = apply { startPosition = position }
        fun withImageChangeListener(listener: (Int) -> Unit) = apply { imageChangeListener = listener }
        fun withDismissListener(listener: () -> Unit) = apply { dismissListener = listener }
        /**
         * shouldAnimateImageViewer is ignored, since this stub never animates.
         */
        fun show(shouldAnimateImageViewer: Boolean = true): ImageViewer<T> = ImageViewer(this).also { it.open() }
    }

    private fun open() {
        val pager = ViewPager2(builder.context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = builder.images.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                return object : RecyclerView.ViewHolder(image) {}
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                builder.loader(holder.itemView as ImageView, builder.images[position])
            }
        }
        pager.setCurrentItem(builder.startPosition, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                builder.imageChangeListener?.invoke(position)
            }
        })
        dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(pager)
            setOnDismissListener { builder.dismissListener?.invoke() }
            show()
        }
    }

    /** The view the viewer would animate back to on close. */
    fun updateTransitionImage(view: ImageView?) {
        builder.transitionView = view
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
