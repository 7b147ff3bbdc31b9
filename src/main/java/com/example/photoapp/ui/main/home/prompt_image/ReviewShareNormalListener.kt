package com.example.photoapp.ui.main.home.prompt_image

import app.threading.doAsync
import com.example.photoapp.utils.base.LoadingDialog
import kotlin.jvm.internal.Ref

class ReviewShareNormalListener(private val activity: ReviewActivity) : (Boolean) -> Unit {
    /**
     * The permission result is ignored; the image is saved whether or not access was granted.
     * The normal-quality save (SaveImageTask) ends on the share screen.
     */
    override fun invoke(isPermissionGranted: Boolean) {
        val dialog = LoadingDialog.newInstance("Saving...")
        dialog.showLoading(activity.supportFragmentManager)
        activity.doAsync(SaveImageTask(activity.imageSelected.image, Ref.ObjectRef(), activity, Ref.ObjectRef(), Ref.ObjectRef(), dialog))
    }
}
