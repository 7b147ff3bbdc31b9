/*
 * Delivers ReviewActivity's edit-prompt success callback to CreateImageEditSuccessAction, passing
 * the new DataArt, the optimize flag and the nullable image id.
 */
package com.example.photoapp.ui.main.home.prompt_image

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.prompt_image.editPrompt.EditPromptInterface

internal class CreateImageEditPromptListener(
    private val activity: ReviewActivity
) :
    EditPromptInterface {
    override fun onEditSuccess(isOptimize: Boolean, idImage: Long?, _dataArt: DataArt) {
        activity.apply {
            // The block is paused until the activity is resumed and is cancelled if the activity
            // is destroyed.
            lifecycleScope.launchWhenResumed {
                CreateImageEditSuccessAction(
                    this@apply,
                    _dataArt,
                    isOptimize,
                    idImage
                ).invoke()
            }
        }
    }
}
