/*
 * Delivers ReviewActivity's edit-prompt success callback to ActionViewSecondEditSuccessAction,
 * carrying the new DataArt, the optimize flag and the image id.
 */
package com.example.photoapp.ui.main.home.prompt_image

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.prompt_image.editPrompt.EditPromptInterface

internal class ActionViewSecondEditPromptListener(
    private val activity: ReviewActivity
) : EditPromptInterface {
    override fun onEditSuccess(isOptimize: Boolean, idImage: Long?, _dataArt: DataArt) {
        activity.apply {
            // Nothing runs until the activity is resumed, and the block is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launchWhenResumed {
                ActionViewSecondEditSuccessAction(
                    this@apply,
                    _dataArt,
                    isOptimize,
                    idImage
                ).invoke()
            }
        }
    }
}
