/*
 * Scrolls the activity's list to its current image index, ignoring the activity passed in.
 */
package com.example.photoapp.ui.main.home.prompt_image

internal class ScrollToCurrentImage(private val activity: ReviewActivity) : (ReviewActivity) -> Unit {
    override fun invoke(reviewActivity: ReviewActivity) {
        activity.scrollToImage(activity.currentImageIndex)
    }
}
