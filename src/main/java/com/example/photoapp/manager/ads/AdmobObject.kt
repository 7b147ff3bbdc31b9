/*
 * Shared slots for one interstitial ad and one rewarded ad, each null until assigned.
 */
package com.example.photoapp.manager.ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

object AdmobObject {
    var adsFull: InterstitialAd? = null

    var adsReward: RewardedAd? = null
}
