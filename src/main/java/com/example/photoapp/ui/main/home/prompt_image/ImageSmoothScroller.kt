/*
 * Smooth scroller that aligns the target item's top with the list's top when scrolling vertically.
 */
package com.example.photoapp.ui.main.home.prompt_image

import androidx.recyclerview.widget.LinearSmoothScroller

class ImageSmoothScroller(activity: ReviewActivity) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
