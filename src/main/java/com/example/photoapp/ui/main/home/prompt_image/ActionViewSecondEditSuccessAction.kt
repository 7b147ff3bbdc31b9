/*
 * Assigns the edited DataArt to ReviewActivity, then rebuilds the views and binds isOptimize and
 * idImage on the UI thread, in that order.
 */
package com.example.photoapp.ui.main.home.prompt_image

import com.example.photoapp.model.DataArt

internal class ActionViewSecondEditSuccessAction(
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
