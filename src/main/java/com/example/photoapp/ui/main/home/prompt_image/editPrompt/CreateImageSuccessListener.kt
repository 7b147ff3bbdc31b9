/*
 * Handles the two buttons of the create-success dialog for an edited prompt image. One opens the
 * in-app purchase screen. The other plays a rewarded ad and saves the created file only if the ad
 * was watched in full.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.create_success.CreateImageSuccessInterface
import com.orhanobut.logger.Logger

class CreateImageSuccessListener(
    private val fragment: EditPromptFragment,
    private val art: DataArt,
    private val fileName: String,
    private val filePath: String
) : CreateImageSuccessInterface {
    override fun clickShowIap() {
        fragment.hideKeyboard()
        fragment.lifecycleScope.launchWhenResumed {
            // The 100 ms delay runs after the keyboard is hidden, and launchWhenResumed holds the
            // post until the fragment is resumed.
            Handler(Looper.getMainLooper()).postDelayed({
                fragment.showIap()

            }, 100)
        }
    }

    override fun clickWatchAds() {
        // Rewards are gated by remote config; any value other than 1 makes this tap do nothing.
        if (AdsRemoteConfig.tools.reward_create == 1) {
            Logger.e("Watch Ads")
            fragment.showAds {
                fragment.lifecycleScope.launchWhenResumed {
                    // it is the ad result: true saves art under the stored name and path, and
                    // false only shows a toast.
                    if (it) {
                        fragment.saveFileToDatabase(art, fileName, filePath)
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "You need to watch all ads to create image !",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                }

            }




        }
    }
}
