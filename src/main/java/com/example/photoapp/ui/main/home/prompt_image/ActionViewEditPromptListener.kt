/*
 * Delivers ReviewActivity's edit-prompt success callback to ActionViewEditSuccessAction, passing
 * along the new DataArt, the optimize flag and the nullable image id.
 */
package com.example.photoapp.ui.main.home.prompt_image

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.prompt_image.editPrompt.EditPromptInterface

internal class ActionViewEditPromptListener(
    private val activity: ReviewActivity
) : EditPromptInterface {
    override fun onEditSuccess(isOptimize: Boolean, idImage: Long?, _dataArt: DataArt) {
        activity.apply {
            // The work waits until the activity is resumed and is dropped if the activity is
            // destroyed first.
            lifecycleScope.launchWhenResumed {
                ActionViewEditSuccessAction(
                    this@apply,
                    _dataArt,
                    isOptimize,
                    idImage
                ).invoke()
            }
        }
    }
}
