/*
 * Turns reward-ad callbacks into a status string on the activity. It uses a Ref.BooleanRef shared
 * with the caller, so a dismiss that follows an earned reward still reads "WATCHED".
 */
package app.pritatix.actions

import logging.Logger
import com.example.photoapp.manager.ads.RewardStatus
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import kotlin.jvm.internal.Ref

class RewardStatusHandler(
    private val watched: Ref.BooleanRef,
    private val activity: PritaTixActivity
) : (RewardStatus) -> Unit {
    override fun invoke(
        status: RewardStatus
    ) {
        when (status) {
            RewardStatus.EARNED -> {
                // The flag lives in the shared Ref, so the later DISMISS call sees it.
                watched.element = true
                activity.rewardStatus = "WATCHED"
            }
            RewardStatus.DISMISS -> {
                // For example, EARNED followed by DISMISS gives "WATCHED", while DISMISS alone
                // gives "DISMISS".
                activity.rewardStatus = if (watched.element) {
                    "WATCHED"
                } else {
                    "DISMISS"
                }
                Logger.log("RewardStatus - ${activity.rewardStatus}")
            }
            RewardStatus.FAILED -> {
                // A failed ad load also counts as watched. Any other status leaves activity.rewardStatus
                // unchanged.
                activity.rewardStatus = "WATCHED"
                Logger.log("RewardStatus - ${activity.rewardStatus}")
            }
            else -> {}
        }
    }
}
