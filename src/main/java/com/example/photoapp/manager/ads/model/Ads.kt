/*
 * Holds one AdsItem per ad placement and decides whether each placement may show. Every allowShow
 * method returns false once AppPreferences.isPurchased is true; otherwise it defers to that item's
 * status check.
 */
package com.example.photoapp.manager.ads.model

import com.example.photoapp.manager.AppPreferences

/**
 * The defaults are empty items whose status is "", so every placement stays off until remote JSON
 * supplies it.
 */
data class Ads(
    val full: AdsItem = AdsItem(),
    val banner: AdsItem = AdsItem(),
    val native: AdsItem = AdsItem(),
    val reward: AdsItem = AdsItem(),
    val open: AdsItem = AdsItem()
) {
    fun allowShowBanner(): Boolean {
        return if (AppPreferences.isPurchased) false else banner.allowShow()
    }

    fun allowShowFull(): Boolean {
        return if (AppPreferences.isPurchased) false else full.allowShow()
    }

    fun allowShowOpenApp(): Boolean {
        return if (AppPreferences.isPurchased) false else open.allowShow()
    }

    fun allowShowNative(): Boolean {
        return if (AppPreferences.isPurchased) false else native.allowShow()
    }

    fun allowShowReward(): Boolean {
        return if (AppPreferences.isPurchased) false else reward.allowShow()
    }
}
