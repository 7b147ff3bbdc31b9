/*
 * Waits until the activity is resumed, then after 200 ms on the main thread shows the save-success
 * dialog, whose action shares the cached file path held in fileSharing.
 */
package com.example.photoapp.ui.main.home.prompt_image

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.utils.base.LoadingDialog

import kotlin.jvm.internal.Ref

internal class ShowShareAction(
    private val activity: ReviewActivity,
    private val dialog: LoadingDialog,
    private val fileSharing: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launchWhenResumed {
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.showSaveSuccess(ShareAfterSaveAction(fileSharing, activity))
            }, 200)
        }

    }

}
