/*
 * Maps each reward callback to a status string on the fragment, sharing an earned flag across
 * calls.
 */
package app.editprompt

import com.example.photoapp.manager.ads.RewardStatus
import kotlin.jvm.internal.Ref
import logging.Logger

// Records the reward outcome; a dismiss after the reward was earned still counts as watched
class RewardStatusHandler(
    val earned: Ref.BooleanRef,
    val fragment: EditPromptFragment
) : Function1<RewardStatus, Unit> {
    /**
     * Because earned persists, EARNED then DISMISS gives WATCHED, while DISMISS alone gives
     * DISMISS; other statuses leave rewardStatus unchanged.
     */
    override fun invoke(rewardStatus: RewardStatus) {
        when (rewardStatus) {
            RewardStatus.EARNED -> {
                earned.element = true
                fragment.rewardStatus = "WATCHED"
            }
            RewardStatus.DISMISS -> {
                fragment.rewardStatus = if (earned.element) "WATCHED" else "DISMISS"
                Logger.log("RewardStatus - ${fragment.rewardStatus}")
            }
            RewardStatus.FAILED -> {
                // A failed reward is also recorded as WATCHED.
                fragment.rewardStatus = "WATCHED"
                Logger.log("RewardStatus - ${fragment.rewardStatus}")
            }
            else -> {}
        }
    }
}
