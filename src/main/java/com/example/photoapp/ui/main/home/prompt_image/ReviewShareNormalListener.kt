package com.example.photoapp.ui.main.home.prompt_image

class ReviewShareNormalListener(private val activity: ReviewActivity) : (Boolean) -> Unit {
    /**
     * The permission result is ignored; the image is saved whether or not access was granted.
     */
    override fun invoke(isPermissionGranted: Boolean) {
        activity.saveImage(activity.imageSelected.image)
    }
}
