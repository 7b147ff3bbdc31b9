/*
 * Reacts to each art-creation status update for the sketch-to-image screen. A null result or an
 * unknown status shows the failure state. Status 2 starts a countdown that fetches the art again
 * by id. Status 1 runs seed generation and then art generation. Once a file is produced, the
 * handler dismisses the loading timer and opens the created image only if the reward status is
 * "WATCHED"; otherwise it shows a toast.
 */
package app.sketch.core

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.editprompt.CreateImageRunnable
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity
import com.example.photoapp.utils.ArtGenerator
import logging.Logger

class ArtStatusHandler(private val activity: SketchToImageActivity) : (DataArt?) -> Unit {
    override fun invoke(dataArt: DataArt?) {

        dataArt?.also {
            Logger.log("Create Status : ${dataArt.art.status}")
            when (it.art.status) {
                // Status 1: generateFromArt is started only inside the generateFromSeed callback,
                // so the seed step always comes first; the trailing lambda of generateFromArt
                // shows the failure state.
                1 -> {
                    Logger.log("SeedID : ${dataArt.art.seed_id}")
                    ArtGenerator.generateFromSeed(activity) {
                        ArtGenerator.generateFromArt(activity, dataArt, { fileName, filePath ->
                            activity.lifecycleScope.launchWhenResumed {
                                activity.loadingTimer?.dismissIfAdded()
                                Logger.log("===================== RewardStatus : ${activity.rewardStatus} ========================")
                                if (activity.rewardStatus == "WATCHED") {
                                    // The CreateImageRunnable is not run immediately; it is posted
                                    // to the main looper with a 150 ms delay.
                                    Handler(Looper.getMainLooper()).also { handler ->
                                        handler.postDelayed(
                                            CreateImageRunnable(
                                                activity,
                                                dataArt,
                                                fileName,
                                                filePath,
                                                1
                                            ), 150
                                        )
                                    }
                                } else {
                                    Toast.makeText(
                                        activity,
                                        "You need to watch all ads to create image !",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }) {
                            activity.showFailure()
                        }
                    }
                }
                2 -> {
                    val countDown = it.art.count_down
                    // Status 2: count_down goes to the loading timer together with a callback that
                    // asks the view model to fetch this same art id again.
                    activity.loadingTimer?.startCountDown(countDown) {
                        activity.viewModel.fetchArt(dataArt.art.id)
                    }

                }
                else -> {
                    activity.showFailure()
                }
            }
        } ?: activity.showFailure()

    }
}
