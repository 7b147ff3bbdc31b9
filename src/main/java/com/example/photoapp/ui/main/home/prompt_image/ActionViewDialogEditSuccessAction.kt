/*
 * Saves the edited DataArt on ReviewActivity, then rebuilds its views and binds the optimize flag
 * and image id on the UI thread.
 */
package com.example.photoapp.ui.main.home.prompt_image

import com.example.photoapp.model.DataArt

internal class ActionViewDialogEditSuccessAction(
    private val activity: ReviewActivity,
    private val _dataArt: DataArt,
    private val isOptimize: Boolean,
    private val idImage: Long?
) {
    operator fun invoke() {
        activity.apply {
            this.dataArt = _dataArt
            runOnUiThread {
                setUpView()
                bindData(isOptimize, idImage)
            }
        }
    }
}
