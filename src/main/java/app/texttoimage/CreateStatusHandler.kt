/*
 * Handles the result of an art-creation request for TextToImageActivity by branching on
 * art.status. Status 1 saves the returned art and, once the activity is resumed, opens the preview
 * if the reward status is "WATCHED". Status 2 waits for the loading dialog's countdown and then
 * asks the view model to fetch the art by id. A null response, any other status, or a failed save
 * calls onCreateFailed.
 */
package app.texttoimage

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import com.example.photoapp.utils.FileUtil
import com.example.photoapp.utils.ViewUtils
import logging.Logger

class CreateStatusHandler(private val activity: TextToImageActivity) :
    (DataArt?) -> Unit {
    override fun invoke(apiRespond: DataArt?) {
        if (apiRespond != null) {
            Logger.log("Create Status : ${apiRespond.art.status}")
            when (apiRespond.art.status) {
                // Status 1 means the art is ready. The save folder is emptied first, and saving
                // starts only inside the deletion callback, so clearing the folder cannot remove
                // the newly saved file.
                1 -> {
                    Logger.log("SeedID : ${apiRespond.art.seed_id}")
                    FileUtil.deleteAllItemsFolder(activity) {
                        FileUtil.save(
                            activity,
                            apiRespond, { fileName, filePath ->
                                activity.lifecycleScope.launchWhenResumed {
                                    activity.loadingDialog?.hide()
                                    Logger.log("===================== RewardStatus : ${activity.rewardStatus} ========================")
                                    // Only a reward status of exactly "WATCHED", which
                                    // RewardStatusHandler sets, leads to the preview. Navigation
                                    // runs on the main thread 150 ms after the dialog is hidden.
                                    if (activity.rewardStatus == "WATCHED") {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            // Both branches open the preview. For users who have
                                            // not purchased, limitCreateImage also goes up by one,
                                            // so 2 becomes 3.
                                            if (!AppPreferences.isPurchased) {
                                                AppPreferences.limitCreateImage += 1
                                                activity.goToPreview(
                                                    apiRespond,
                                                    fileName,
                                                    filePath,
                                                )
                                            } else {
                                                activity.goToPreview(
                                                    apiRespond,
                                                    fileName,
                                                    filePath,
                                                )
                                            }
                                        }, 150)
                                    } else {
                                        ViewUtils.showToast(
                                            activity,
                                            "You need to watch all ads to create image !"
                                        )
                                    }
                                }
                            }, {
                                // A save failure is reported through onCreateFailed, the same path
                                // used for a null response or an unknown status.
                                activity.onCreateFailed()
                            })
                    }
                }

                // Status 2 means the art is still being processed. When the dialog's countdown of
                // count_down ends, the art is fetched again by its id.
                2 -> {
                    val countDown = apiRespond.art.count_down
                    activity.loadingDialog?.setUpCountDown(countDown) {
                        val artID = apiRespond.art.id
                        activity.viewModel.fetchArt(artID)
                    }
                }
                else -> {
                    activity.onCreateFailed()
                }
            }
        } else {
            activity.onCreateFailed()
        }
    }
}
