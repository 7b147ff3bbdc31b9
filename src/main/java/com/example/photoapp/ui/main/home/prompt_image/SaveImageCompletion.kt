/*
 * Saves the final bitmap to storage on the UI thread, then queues ShowSaveSuccessAction on the
 * group; unlike the share variant, no cached copy of the original is made.
 */
package com.example.photoapp.ui.main.home.prompt_image

import android.graphics.Bitmap

import com.example.photoapp.utils.DispatchGroup
import com.example.photoapp.utils.base.LoadingDialog

import kotlin.jvm.internal.Ref

internal class SaveImageCompletion(
    private val savingBitmap: Ref.ObjectRef<Bitmap?>,
    private val activity: ReviewActivity,
    private val dialog: LoadingDialog
) : (ReviewActivity) -> Unit {
    override fun invoke(reviewActivity: ReviewActivity) {
        // When no bitmap was produced, nothing is saved and the loading dialog just closes.
        savingBitmap.element?.let {
            DispatchGroup().apply {
                enter()
                activity.saveImageToStorage(it)
                leave()
                notify(ShowSaveSuccessAction(activity, dialog))
            }
        } ?: dialog.hide()
    }
}
