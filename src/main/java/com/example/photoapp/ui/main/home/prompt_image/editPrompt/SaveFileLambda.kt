/*
 * Runs when a generated image file is ready, after hiding the loading dialog. Purchased users have
 * the file saved straight away. Free users get their creation count raised and, inside a
 * ReviewActivity, see a success dialog offering a purchase or a rewarded ad before saving. Every
 * step waits until the fragment is resumed and is then posted 150 ms later on the main thread.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.create_success.CreateImageSuccessInterface
import com.example.photoapp.ui.main.home.create_success.DialogCreateImageSuccess
import com.example.photoapp.ui.main.home.prompt_image.ReviewActivity
import android.widget.Toast
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.orhanobut.logger.Logger

class SaveFileLambda(
    private val fragment: EditPromptFragment,
    private val art: DataArt,
) : Function2<String, String, Unit> {
    override fun invoke(fileName: String, filePath: String) {
        fragment.lifecycleScope.launchWhenResumed {
            fragment.loadingDialog?.hide()
            Handler(Looper.getMainLooper()).postDelayed({
                if (!AppPreferences.isPurchased) {
                    // Free users: count this creation, then offer IAP or a rewarded ad before saving
                    val limitCreateImage = AppPreferences.limitCreateImage
                    // The count is raised before any save, so it rises even if the user later
                    // declines; for example, 3 becomes 4.
                    AppPreferences.limitCreateImage = limitCreateImage + 1
                    // Outside a ReviewActivity only the counter changes; no dialog is shown and
                    // nothing is saved here.
                    if (fragment.mActivity != null && fragment.mActivity is ReviewActivity) {
                        fragment.dialogCreateImageSuccess =
                            DialogCreateImageSuccess.newInstance(object : CreateImageSuccessInterface {
                                override fun clickShowIap() {
                                    fragment.hideKeyboard()
                                    fragment.lifecycleScope.launchWhenResumed {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            fragment.showIap()

                                        }, 100)
                                    }
                                }

                                override fun clickWatchAds() {
                                    if (AdsRemoteConfig.tools.reward_create == 1) {
                                        Logger.e("Watch Ads")
                                        fragment.showAds {
                                            fragment.lifecycleScope.launchWhenResumed {
                                                if (it) {

                                                    fragment.saveFileToDatabase(art,fileName,filePath)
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

                            })
                        // The cast relies on the is check above, and the dialog is kept in the
                        // fragment's field.
                        fragment.dialogCreateImageSuccess?.showDialog((fragment.mActivity as ReviewActivity).supportFragmentManager)

                    }



                } else {
                    // Purchased users skip both the creation count and the dialog.
                    fragment.saveFileToDatabase(art,fileName,filePath)
                }


            }, 150)
        }
    }
}
