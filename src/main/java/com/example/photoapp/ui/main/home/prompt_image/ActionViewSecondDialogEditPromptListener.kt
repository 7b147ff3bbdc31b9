/*
 * Delivers ReviewActivity's edit-prompt success callback to
 * ActionViewSecondDialogEditSuccessAction, which stores the new DataArt and rebinds the screen.
 */
package com.example.photoapp.ui.main.home.prompt_image

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.prompt_image.editPrompt.EditPromptInterface

internal class ActionViewSecondDialogEditPromptListener(
    private val activity: ReviewActivity
) : EditPromptInterface {
    override fun onEditSuccess(isOptimize: Boolean, idImage: Long?, _dataArt: DataArt) {
        activity.apply {
            // The launched block waits while the activity is not resumed and is cancelled when the
            // activity is destroyed.
            lifecycleScope.launchWhenResumed {
                ActionViewSecondDialogEditSuccessAction(
                    this@apply,
                    _dataArt,
                    isOptimize,
                    idImage
                ).invoke()
            }
        }
    }
}
