/*
 * Stores the edited DataArt on ReviewActivity, then calls setUpView followed by
 * bindData(isOptimize, idImage) on the UI thread.
 */
package com.example.photoapp.ui.main.home.prompt_image

import com.example.photoapp.model.DataArt

internal class ActionViewSecondDialogEditSuccessAction(
    private val activity: ReviewActivity,
    private val _dataArt: DataArt,
    private val isOptimize: Boolean,
    private val idImage: Long?
) {
    operator fun invoke() {
        activity.apply {
            // The assignment happens on the calling thread, before the UI-thread block runs.
            this.dataArt = _dataArt
            runOnUiThread {
                setUpView()
                bindData(isOptimize, idImage)
            }
        }
    }
}
