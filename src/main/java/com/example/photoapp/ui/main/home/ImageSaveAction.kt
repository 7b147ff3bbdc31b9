/*
 * Runs once an art image has been generated. It writes the image to storage through FileUtil. On
 * success it hides the loading dialog and, 150 ms later on the main thread, checks purchase state.
 * Buyers go straight to saveFileToDatabase with the returned file name and path. Other users have
 * their creation count raised and see a success dialog, where a fully watched rewarded ad leads to
 * the same save. A failed write calls the fragment's showError instead.
 */
package com.example.photoapp.ui.main.home

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.create_success.CreateImageSuccessInterface
import com.example.photoapp.ui.main.home.create_success.DialogCreateImageSuccess
import com.example.photoapp.utils.FileUtil

class ImageSaveAction(
    private val fragment: HomeFragment,
    private val _dataArt: DataArt
) : () -> Unit {
    override fun invoke() {
        FileUtil.save(
            fragment.requireContext(),
            dataArt = _dataArt, saved = { fileName, filePath ->
                fragment.lifecycleScope.launchWhenResumed {
                    fragment.loadingDialog?.hide()
                    val handler2 = Handler(Looper.getMainLooper())
                    handler2.postDelayed({
                        if (!AppPreferences.isPurchased) {
                            // Counts one more image for non-buyers, so 2 becomes 3. This happens
                            // before the dialog is built, whichever button is later tapped.
                            AppPreferences.limitCreateImage =
                                AppPreferences.limitCreateImage + 1
                            fragment.dialogCreateImageSuccess =
                                DialogCreateImageSuccess.newInstance(object :
                                    CreateImageSuccessInterface {
                                    override fun clickShowIap() {
                                        fragment.showIap()
                                    }

                                    override fun clickWatchAds() {
                                        // Tapping watch ads does nothing unless the remote config
                                        // value reward_create equals 1.
                                        if (AdsRemoteConfig.tools.reward_create == 1) {
                                            fragment.showAds {
                                                fragment.lifecycleScope.launchWhenResumed {
                                                    // Only a fully watched ad saves the record;
                                                    // otherwise a toast asks the user to watch it all.
                                                    if (it) {
                                                        fragment.saveFileToDatabase(
                                                            _dataArt,
                                                            fileName,
                                                            filePath
                                                        )
                                                    } else {
                                                        fragment.checkIfFragmentAttached {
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
                                })

                            // This is wrapped in checkIfFragmentAttached because requireActivity
                            // throws an IllegalStateException when the fragment has no activity.
                            fragment.checkIfFragmentAttached {
                                fragment.dialogCreateImageSuccess?.showDialog(
                                    fragment.requireActivity().supportFragmentManager
                                )
                            }
                        } else {
                            fragment.checkIfFragmentAttached {
                                fragment.saveFileToDatabase(_dataArt, fileName, filePath)
                            }
                        }
                    }, 150L)
                }
            }, failed = {
                fragment.showError()
            })
    }
}
