/*
 * Turns rewarded-ad status events into one Boolean callback: EARNED only sets the shared flag,
 * DISMISS reports it, FAILED reports true, and other statuses are ignored.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import com.example.photoapp.manager.ads.RewardStatus
import kotlin.jvm.internal.Ref

class ShowAdsStatusHandler(
    private val isWatch: Ref.BooleanRef,
    private val callback: (Boolean) -> Unit
) : Function1<RewardStatus, Unit> {
    override fun invoke(status: RewardStatus) {
        when (status) {
            RewardStatus.EARNED -> {
                isWatch.element = true
            }
            // Because the flag is shared, an EARNED event before the dismiss makes this report
            // true; without one, it reports the flag's current value.
            RewardStatus.DISMISS -> {
                callback.invoke(isWatch.element)
            }
            RewardStatus.FAILED -> {
                callback.invoke(true)
            }
            else -> {
            }
        }
    }
}
