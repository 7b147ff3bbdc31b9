/*
 * Maps rewarded-ad status callbacks onto the activity's u string, using a shared boolean to
 * remember an earned reward so that a later dismiss is still reported as "WATCHED".
 */
package app.sketch.core

import com.example.photoapp.manager.ads.RewardStatus
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity
import kotlin.jvm.internal.Ref
import logging.Logger

class RewardStatusListener(private val earned: Ref.BooleanRef, private val activity: SketchToImageActivity) : Function1<RewardStatus, Unit> {
    override fun invoke(status: RewardStatus) {
        when(status){
            RewardStatus.EARNED -> {earned.element = true
                activity.u = "WATCHED"
            }
            // A dismiss after EARNED keeps "WATCHED", while a dismiss without the reward gives
            // "DISMISS".
            RewardStatus.DISMISS -> {activity.u = if (earned.element) "WATCHED" else "DISMISS"
                Logger.log("RewardStatus - ${activity.u}")
            }
            RewardStatus.FAILED -> {activity.u = "WATCHED"
                Logger.log("RewardStatus - ${activity.u}")
            }
            else -> {}
        }
    }
}
