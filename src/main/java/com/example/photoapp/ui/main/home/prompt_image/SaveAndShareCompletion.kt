/*
 * Runs on the UI thread after the download task to save the final bitmap and cache the original
 * for sharing. The final bitmap goes to storage, the original is cached through FilePathCapture,
 * which fills the shared path holder, and ShowShareAction is queued on the group to offer sharing
 * with that path.
 */
package com.example.photoapp.ui.main.home.prompt_image

import android.graphics.Bitmap

import com.example.photoapp.utils.DispatchGroup
import com.example.photoapp.utils.FileUtil
import com.example.photoapp.utils.base.LoadingDialog

import kotlin.jvm.internal.Ref

internal class SaveAndShareCompletion(
    private val savingBitmap: Ref.ObjectRef<Bitmap?>,
    private val activity: ReviewActivity,
    private val originBitmap: Ref.ObjectRef<Bitmap?>,
    private val dialog: LoadingDialog
) : (ReviewActivity) -> Unit {
    override fun invoke(reviewActivity: ReviewActivity) {
        // With no final bitmap, nothing is saved or cached and only the loading dialog is hidden.
        savingBitmap.element?.let {
            val fileSharing = Ref.ObjectRef<String>().apply {
                element = ""
            }

            DispatchGroup().apply {
                enter()
                activity.saveImageToStorage(it)
                leave()

                // The unwatermarked original is cached for sharing
                enter()
                // If no original was downloaded, no cache file is written and the path holder
                // keeps its initial value.
                originBitmap.element?.let { origin ->
                    FileUtil.saveBitmapToCache(activity, origin, FilePathCapture(fileSharing))
                }
                leave()
                notify(ShowShareAction(activity, dialog, fileSharing))
            }
        } ?: dialog.hide()
    }
}
