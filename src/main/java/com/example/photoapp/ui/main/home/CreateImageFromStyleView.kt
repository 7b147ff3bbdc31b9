/*
 * Starts image creation only when the prompt is filled: buyers go straight to creation after focus
 * and keyboard are cleared, while others are checked against a remotely configured limit.
 */
package com.example.photoapp.ui.main.home

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.utils.hideKeyboard

suspend fun createImageFromStyleView(fragment: HomeFragment) {
    if (fragment.promptState == PromptState.FILLED) {

        if (AppPreferences.isPurchased){
            fragment.binding.enterPromptView.promptInputView.clearFocus()
            fragment.context?.let { it.hideKeyboard(fragment.requireActivity()) }
            fragment.onCreateImage()
        }else{
            val limit = AdsRemoteConfig.limitCreateImage
            // A null remote limit means nothing happens at all.
            limit?.let {
                // Remaining free images: configured limit minus images already created
                val count = it.minus(AppPreferences.limitCreateImage)

                // With a limit of 5 and 5 already created, count is 0, so the upgrade dialog
                // shows.
                if (count <= 0){
                    fragment.showUpgradeDialog()
                }else{
                    fragment.onCreateImage()
                }
            }
        }
    }
}
