/*
 * Scrolls to the activity's current image index using the held activity, not the invoked argument.
 */
package com.example.photoapp.ui.main.home.prompt_image

internal class ScrollToCurrentImageNow(private val activity: ReviewActivity) : (ReviewActivity) -> Unit {
    override fun invoke(reviewActivity: ReviewActivity) {
        activity.scrollToImage(activity.currentImageIndex)
    }
}
