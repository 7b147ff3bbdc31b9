/*
 * Shows the save-success dialog once the activity is resumed, after a further 500 ms main-thread
 * delay; tapping its action opens sharing without a file path.
 */
package com.example.photoapp.ui.main.home.prompt_image

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.utils.base.LoadingDialog

internal class ShowSaveSuccessAction(
    private val activity: ReviewActivity,
    private val dialog: LoadingDialog
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launchWhenResumed {
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.showSaveSuccess(GoToShareAction(activity))
            }, 500)
        }
    }
}
