/*
 * Describes one ad placement as parsed from remote JSON. status "1" enables it, and network
 * selects which SDK handles it.
 */
package com.example.photoapp.manager.ads.model

data class AdsItem(
    val app_id: String = "",
    val ads_id: String = "",
    val format: String = "",
    val status: String = "",
    val network: String = ""
) {
    fun allowShow(): Boolean {
        return status == "1"
    }

    fun isAdmob(): Boolean {
        // Mediation counts as AdMob here, so it also triggers the AdmobAds setup. Matching is
        // exact and case-sensitive.
        return network == AdsItemNetWork.ADMOB.value || network == AdsItemNetWork.MEDIATION.value
    }

    fun isFacebook(): Boolean {
        return network == AdsItemNetWork.FACEBOOK.value
    }

}
