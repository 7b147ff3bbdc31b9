/*
 * Applies an edit-prompt result to ReviewActivity once it is resumed: it stores the new DataArt on
 * the activity, then calls setUpView and bindData with the optimize flag and image id.
 */
package com.example.photoapp.ui.main.home.prompt_image

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.prompt_image.editPrompt.EditPromptInterface

class ReviewEditPromptListener(private val activity: ReviewActivity) : EditPromptInterface {
    override fun onEditSuccess(
        isOptimize: Boolean,
        idImage: Long?,
        _dataArt: DataArt,
    ) {
        activity.lifecycleScope.launchWhenResumed {
            activity.dataArt = _dataArt
            activity.runOnUiThread {
                activity.setUpView()
                activity.bindData(isOptimize, idImage)
            }
        }
    }
}
