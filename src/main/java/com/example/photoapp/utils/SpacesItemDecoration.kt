package com.example.photoapp.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a grid's items: horizontal on each side, vertical above each item. */
class SpacesItemDecoration(private val horizontal: Int, private val top: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbours get both sides' space, so horizontal = 8 gives a 16 px gap between items and
        // 8 px at the edges.
        outRect.left = horizontal
        outRect.right = horizontal
        outRect.top = top
    }
}
