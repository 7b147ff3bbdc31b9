package app.pritatix.actions

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import com.example.photoapp.utils.FileUtil
import logging.Logger

/**
 * Handles different statuses returned from the image generation process.
 * Processes the response data and updates the UI accordingly.
 *
 * @param activity The PritaTixActivity instance
 */
internal class CreateStatusHandler(
    private val activity: PritaTixActivity
) : (DataArt?) -> Unit {

    override fun invoke(mDataArt: DataArt?) {
        // A null response is handled like an unknown status and resets the activity.
        if (mDataArt != null) {
            Logger.log("Create Status : ${mDataArt.art.status}")
            // Status 1 means the art is ready to save, 2 means it is still in progress; any other
            // value resets.
            when (mDataArt.art.status) {
                1 -> generateImage(mDataArt)
                2 -> showProgress(mDataArt)
                else -> activity.resetActivity()
            }
        } else {
            activity.resetActivity()
        }
    }

    /**
     * Saves the generated art; once the reward status is WATCHED the image is created
     * after a short delay, otherwise the user is told to watch the ads.
     */
    private fun generateImage(mDataArt: DataArt) {
        Logger.log("SeedID : ${mDataArt.art.seed_id}")
        FileUtil.deleteAllItemsFolder(activity) {
            // The first callback gets the saved file name and path; the second runs on failure and
            // resets the activity.
            FileUtil.save(activity, mDataArt, { fileName, filePath ->
                activity.lifecycleScope.launchWhenResumed {
                    activity.loadingDialog?.hide()
                    Logger.log("===================== RewardStatus : ${activity.rewardStatus} ========================")
                    // The image is created only when rewardStatus is exactly "WATCHED"; any other
                    // value shows a toast and creates nothing.
                    if(activity.rewardStatus == "WATCHED") {
                        // Creation runs on the main thread 150 ms after the dialog is dismissed.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if(AppPreferences.isPurchased) {
                                activity.createImage(mDataArt, fileName, filePath)
                            }else {
                                // Only users who have not purchased use up one of their limited
                                // creations.
                                AppPreferences.limitCreateImage += 1
                                activity.createImage(mDataArt, fileName, filePath)
                            }
                        }, 150)
                    }else {
                        Toast.makeText(activity, "You need to watch all ads to create image !", Toast.LENGTH_SHORT).show()
                    }
                }
            }, {
                activity.resetActivity()
            })
        }
    }

    /**
     * Handles the in-progress status of image generation.
     * Shows a countdown and fetches the updated status.
     */
    private fun showProgress(mDataArt: DataArt) {
        // count_down is handed straight to the dialog's countdown; when it ends the art is fetched
        // again by id, and the new status comes back through this handler.
        val seconds = mDataArt.art.count_down
        activity.loadingDialog?.setUpCountDown(seconds) {
            activity.viewModel.fetchArt(mDataArt.art.id)
        }
    }
}
