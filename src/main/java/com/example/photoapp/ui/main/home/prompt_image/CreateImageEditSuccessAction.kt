/*
 * Saves the edited DataArt on ReviewActivity, then runs setUpView and bindData(isOptimize,
 * idImage) on the UI thread.
 */
package com.example.photoapp.ui.main.home.prompt_image

import com.example.photoapp.model.DataArt

internal class CreateImageEditSuccessAction(
    private val activity: ReviewActivity,
    private val _dataArt: DataArt,
    private val isOptimize: Boolean,
    private val idImage: Long?,
) {
    operator fun invoke() {
        activity.apply {
            // This is set on the calling thread, before the posted UI work runs.
            this.dataArt = _dataArt
            runOnUiThread {
                setUpView()
                bindData(isOptimize, idImage)
            }
        }
    }
}
