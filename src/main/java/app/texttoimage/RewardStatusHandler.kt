/*
 * Maps reward-ad events to the activity's rewardStatus string, which CreateStatusHandler checks
 * for "WATCHED" before it opens the preview.
 */
package app.texttoimage

import com.example.photoapp.manager.ads.RewardStatus
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import kotlin.jvm.internal.Ref
import logging.Logger

class RewardStatusHandler(
    private val rewardFlag: Ref.BooleanRef,
    private val activity: TextToImageActivity
) :
    (RewardStatus) -> Unit {
    override fun invoke(status: RewardStatus) {
        when (status) {
            // A dismiss counts as watched only if an earlier EARNED event set the shared flag;
            // otherwise the status becomes "DISMISS".
            RewardStatus.DISMISS -> {
                if (!rewardFlag.element) {
                    activity.rewardStatus = "DISMISS"
                    Logger.log("RewardStatus - DISMISS")
                } else {
                    activity.rewardStatus = "WATCHED"
                    Logger.log("RewardStatus - WATCHED")

                }
            }

            RewardStatus.FAILED -> {
                // A failed ad is also recorded as "WATCHED", so CreateStatusHandler still opens
                // the preview.
                activity.rewardStatus = "WATCHED"
                Logger.log("RewardStatus - WATCHED")
            }

            RewardStatus.EARNED -> {
                // The flag is a shared Ref, so a later DISMISS handled by this same instance sees
                // that the reward was earned.
                rewardFlag.element = true
                activity.rewardStatus = "WATCHED"
            }

            else -> {}
        }
    }
}
