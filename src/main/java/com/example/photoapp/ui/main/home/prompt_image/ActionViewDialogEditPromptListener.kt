/*
 * Delivers ReviewActivity's edit-prompt success callback to ActionViewDialogEditSuccessAction,
 * which applies the new DataArt, optimize flag and image id.
 */
package com.example.photoapp.ui.main.home.prompt_image

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.prompt_image.editPrompt.EditPromptInterface

internal class ActionViewDialogEditPromptListener(
    private val activity: ReviewActivity
) : EditPromptInterface {
    override fun onEditSuccess(isOptimize: Boolean, idImage: Long?, _dataArt: DataArt) {
        activity.apply {
            // The block is paused while the activity is below RESUMED and cancelled if it is
            // destroyed.
            lifecycleScope.launchWhenResumed {
                ActionViewDialogEditSuccessAction(
                    this@apply,
                    _dataArt,
                    isOptimize,
                    idImage
                ).invoke()
            }
        }
    }
}
