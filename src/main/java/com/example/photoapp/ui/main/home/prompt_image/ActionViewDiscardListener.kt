/*
 * Handles the confirmed discard of generated images by logging an analytics event, then running
 * DeleteAllImagesTask once ReviewActivity is resumed.
 */
package com.example.photoapp.ui.main.home.prompt_image

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.ui.main.home.prompt_image.discardImageGenerated.ConfirmDiscardImageGeneratedInterface

internal class ActionViewDiscardListener(
    private val activity: ReviewActivity
) : ConfirmDiscardImageGeneratedInterface {
    override fun onDiscard() {
        // This runs outside the coroutine, so the event is logged even if the deletion never runs.
        AppAnalytics.backFromPreviewClick()
        activity.apply {
            lifecycleScope.launchWhenResumed {
                DeleteAllImagesTask(this@apply).invoke()
            }
        }
    }
}
