/*
 * Turns reward-ad status events into one callback: EARNED sets the shared flag, DISMISS reports
 * that flag, FAILED reports true, and other statuses do nothing. The flag is the caller's Ref, so
 * its state persists across events.
 */
package com.example.photoapp.ui.main.home

import com.example.photoapp.manager.ads.RewardStatus
import kotlin.jvm.internal.Ref

class RewardStatusHandler (private val isWatch: Ref.BooleanRef, private val callback: (Boolean) -> Unit): (RewardStatus) -> Unit {

    override fun invoke(status: RewardStatus) {
        when (status) {
            RewardStatus.EARNED -> {
                isWatch.element = true
            }
            // A dismiss with no earlier EARNED reports false, unless the caller's flag started
            // true.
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
