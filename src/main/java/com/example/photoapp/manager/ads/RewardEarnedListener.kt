/*
 * Feeds one callback from two SDK listeners: an earned reward goes to AdmobAds.rewardEarned, and a
 * task success result goes straight to callback.
 */
package com.example.photoapp.manager.ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnSuccessListener

class RewardEarnedListener(val callback: (Any?) -> Unit) : OnUserEarnedRewardListener,
    OnSuccessListener<Any?> {
    override fun onUserEarnedReward(p0: RewardItem) {

        AdmobAds.rewardEarned(callback, p0)

    }

    override fun onSuccess(p0: Any?) {
        callback.invoke(p0)
    }
}
