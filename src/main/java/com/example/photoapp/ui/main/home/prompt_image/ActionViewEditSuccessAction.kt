/*
 * Assigns the edited DataArt to ReviewActivity, then on the UI thread calls setUpView and bindData
 * with the optimize flag and image id.
 */
package com.example.photoapp.ui.main.home.prompt_image

import com.example.photoapp.model.DataArt

internal class ActionViewEditSuccessAction(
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
