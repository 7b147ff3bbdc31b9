/*
 * Handles the two buttons of the create-success dialog for an art file already saved under the
 * given name and path. One opens the in-app purchase screen. The other plays a rewarded ad and, if
 * it is watched to the end, saves the file's record to the database.
 */
package com.example.photoapp.ui.main.home

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.create_success.CreateImageSuccessInterface

class BindCreateImageSuccessListener(
    private val fragment: HomeFragment,
    private val _dataArt: DataArt,
    private val fileName: String,
    private val filePath: String
) :
    CreateImageSuccessInterface {
    override fun clickShowIap() {
        fragment.showIap()
    }

    override fun clickWatchAds() {
        // Nothing happens when the remote flag is anything but 1.
        if (AdsRemoteConfig.tools.reward_create == 1) {
            fragment.showAds {
                fragment.lifecycleScope.launchWhenResumed {
                    // The ad callback's boolean chooses between saving and a warning toast.
                    if (it) {
                        fragment.saveFileToDatabase(_dataArt, fileName, filePath)
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "You need to watch all ads to create image !",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
