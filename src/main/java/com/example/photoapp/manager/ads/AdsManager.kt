/*
 * Routes banner, interstitial, rewarded, native and open-app requests to an AdmobAds instance,
 * based on the network named in AdsRemoteConfig. Results come back through callbacks. Interstitial
 * and open-app requests first advance a per-key counter in AppPreferences. They show only on the
 * start count and on every loop-th count after it. When an ad is not shown because it is
 * disallowed, the schedule skips it or the network is unrecognised, the caller still gets a
 * closing signal (adsClosed, null or false), so its own flow can continue.
 */
package com.example.photoapp.manager.ads

import android.app.Activity
import android.view.View
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.manager.ads.model.AdsItemNetWork
import com.google.android.gms.ads.nativead.NativeAd
import logging.logD

class AdsManager {
    private var isShowOpenApp = false

    var admob = AdmobAds()

    /**
     * The counter is incremented before it is read, so the first call sees 1. Example with
     * startAds=2 and loopAds=3: counts 1, 2, 3, 4, 5 give offsets -1, 0, 1, 2, 3, so the ad shows
     * at counts 2 and 5. With both values 0 it never shows.
     */
    private fun checkShowAdsFull(startAds: Int, loopAds: Int, key: String): Boolean {
        // This runs on every call, whether or not the ad ends up shown, so the schedule counts
        // requests, not impressions.
        AppPreferences.plusAdsNumberShowed(key)
        var isShow = false
        val countAdsShowed = AppPreferences.getAdsNumberShowed(key) - startAds

        if (!(startAds == 0 && loopAds == 0)) {
            if (countAdsShowed >= 0) {
                if (countAdsShowed == 0) {
                    isShow = true
                } else {
                    // a loop of 0 means the ad is shown only once, at the start count
                    if (startAds != 0 && loopAds != 0 && countAdsShowed % loopAds == 0) {
                        isShow = true
                    }
                }
            }
        }
        return isShow
    }

    /**
     * Uses the same start/loop schedule as checkShowAdsFull, but keeps a separate open-app counter
     * under the given key.
     */
    private fun checkShowAdsOpenApp(startAds: Int, loopAds: Int, key: String): Boolean {
        AppPreferences.plusAdsNumberOpenApp(key)
        var isShow = false
        val countAdsShowed = AppPreferences.getAdsNumberOpenApp(key) - startAds
        AppPreferences.getAdsNumberOpenApp(key).toString()
        if (!(startAds == 0 && loopAds == 0)) {
            if (countAdsShowed >= 0) {
                if (countAdsShowed == 0) {
                    isShow = true
                } else {
                    if (startAds != 0 && countAdsShowed % loopAds == 0) {
                        isShow = true
                    }
                }
            }
        }
        return isShow
    }

    fun preload(activity: Activity) {
        admob.preLoad(activity)
    }


    /**
     * The ADMOB and MEDIATION networks both go through AdmobAds.loadBanner, which is handed the
     * callback to report the result.
     */
    fun showBanner(activity: Activity, container: View, callback: AdsManagerBannerInterface) {
        if (AdsRemoteConfig.ads.allowShowBanner()) {
            when (AdsRemoteConfig.ads.banner.network) {
                AdsItemNetWork.ADMOB.value, AdsItemNetWork.MEDIATION.value -> {
                    admob.loadBanner(
                        activity,
                        AdsRemoteConfig.ads.banner,
                        container,
                        callback
                    )
                }
                AdsItemNetWork.FACEBOOK.value -> {

                }
                else -> {
                    callback.bannerDidLoaded(null)
                }
            }

        } else {
            // When banners are disallowed, the caller is told to hide the container and also
            // receives a null result, so layout waiting on the load can finish.
            callback.hiddenBanner()
            callback.bannerDidLoaded(null)
        }
    }

    /**
     * name is the counter key, so each placement keeps its own start/loop schedule.
     */
    fun showFull(
        activity: Activity,
        startAds: Int,
        loopAds: Int,
        name: String,
        listener: AdsFullInterface
    ) {

        // This check runs before allowShowFull is consulted, so the counter advances even when
        // remote config blocks full ads.
        val showAdsFull = checkShowAdsFull(startAds, loopAds, name)

        if (showAdsFull && AdsRemoteConfig.ads.allowShowFull()) {
            when (AdsRemoteConfig.ads.full.network) {
                AdsItemNetWork.ADMOB.value, AdsItemNetWork.MEDIATION.value -> {
                    // The first lambda is passed as the close handler and the second as the shown
                    // handler.
                    admob.showFull(activity, { listener.adsClosed() }, { listener.adsShowed() })
                }
                AdsItemNetWork.FACEBOOK.value -> {
                }
                else -> {
                    listener.adsClosed()
                }
            }
        } else {
            listener.adsClosed()
        }
    }

    /**
     * A null activity produces no callback at all.
     */
    fun showReward(activity: Activity?, callback: (RewardStatus) -> Unit) {

        if (activity != null) {
            when (AdsRemoteConfig.ads.reward.network) {
                AdsItemNetWork.ADMOB.value, AdsItemNetWork.MEDIATION.value -> {
                    "Show Reward".logD()
                    admob.showReward(activity, callback)
                }
                AdsItemNetWork.FACEBOOK.value -> {

                }
                else -> {
                    "Show Reward Failed !".logD()
                    callback.invoke(RewardStatus.FAILED)
                }
            }
        }
    }


    /**
     * startAds is passed through to loadNative. Purchased users and disallowed configs get null
     * immediately.
     */
    fun showNative(activity: Activity, startAds: Int = 1, callback: (NativeAd?) -> Unit) {
        if (AdsRemoteConfig.ads.native.allowShow() && !AppPreferences.isPurchased) {
            when (AdsRemoteConfig.ads.native.network) {
                AdsItemNetWork.ADMOB.value, AdsItemNetWork.MEDIATION.value -> {
                    admob.loadNative(activity, startAds, AdsRemoteConfig.ads.native.ads_id) {
                        callback.invoke(it)
                    }

                }
                else -> {
                    callback.invoke(null)
                }
            }

        } else {
            callback.invoke(null)
        }
    }

    /**
     * Purchased users get true without any ad. Otherwise the result of the open-app load is passed
     * to callback, and false is passed when nothing is shown.
     */
    fun showOpenApp(activity: Activity, callback: (Boolean) -> Unit) {
        if (!AppPreferences.isPurchased) {
            "Not Purchased IAP = Show Open App".logD()
            // open_app serves as both start and loop. For example, with open_app=3 the ad is
            // eligible on calls 3, 6, 9 and so on.
            val isShow = checkShowAdsOpenApp(
                AdsRemoteConfig.tools.open_app,
                AdsRemoteConfig.tools.open_app, "open_app"
            )
            "Open App : ${AdsRemoteConfig.tools.open_app}".logD()
            "Open App Full Start : ${AdsRemoteConfig.tools.open_app}".logD()
            "Open App Full Loop : ${AdsRemoteConfig.tools.open_app}".logD()
            if (isShow && AdsRemoteConfig.ads.allowShowOpenApp()) {
                isShowOpenApp = true
                when (AdsRemoteConfig.ads.open.network) {
                    // Unlike the other formats, only ADMOB loads here. MEDIATION falls to the
                    // false branch.
                    AdsItemNetWork.ADMOB.value -> {
                        admob.loadOpenApp(
                            activity,
                            AdsRemoteConfig.ads.open.ads_id,
                            callback
                        )
                    }
                    else -> {
                        callback.invoke(false)
                    }
                }
            } else {
                callback.invoke(false)
            }
        } else {
            "Purchased IAP = Callback True".logD()
            callback.invoke(true)
        }

    }
}
