/*
 * Wraps the AdMob SDK for banner, interstitial, native, app-open and rewarded ads, and reports
 * each paid event to AppAnalytics along with a screen name. Loaded interstitial and rewarded ads
 * are cached in AdmobObject.adsFull and AdmobObject.adsReward, so the matching load and show
 * methods share that state. Call preLoad or loadFull/loadReward before showFull/showReward; a show
 * clears the cached ad and starts the next load. Banner, native and app-open ads are not cached;
 * their loaders report results straight to the caller's callback. Interstitial and rewarded loads
 * are skipped for purchased users or when remote config disallows AdMob.
 */
package com.example.photoapp.manager.ads

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.manager.ads.model.AdsItem
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.MainActivity
import app.imagegen.BaseActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Objects
import logging.Logger

/**
 * One instance keeps the current banner view, the native loader and a rewarded-load flag; the
 * interstitial and rewarded ads themselves live in AdmobObject.
 */
class AdmobAds {

    /**
     * Kept so the forNativeAd lambda can ask the same loader whether it is still loading.
     */
    private var adNative: AdLoader? = null

    /**
     * Replaced by every loadBanner call, so it only refers to the most recent banner.
     */
    var adView: AdView? = null

    /**
     * Set to true just before RewardedAd.load and reset in both load callbacks, so loadReward does
     * not start a second request while one is in flight.
     */
    var isRewardLoading = false

    companion object {

        const val TAG = "ADMOB"

        /** A reward was earned: the reward listener's callback gets the reward item. */
        fun rewardEarned(callback: (Any?) -> Unit, rewardItem: RewardItem) {
            callback(rewardItem)
        }
        /**
         * Reads the app's meta-data bundle and writes appId under the ads application ID key; an
         * unknown package or a null meta-data bundle (NullPointerException) is caught and ignored.
         */
        fun config(context: Context, appId: String) {
            try {
                val ai = context.packageManager
                    .getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                val bundle = ai.metaData
                bundle.getString("com.google.android.gms.ads.APPLICATION_ID")
                bundle.putString("com.google.android.gms.ads.APPLICATION_ID", appId)
            } catch (e: PackageManager.NameNotFoundException) {
                e.message
            } catch (e: NullPointerException) {
                e.message
            }
        }
    }


    /**
     * Builds a screen name from class names, and the placement argument does not affect it. A
     * non-MainActivity named EditorActivity gives Editor_Screen. Each attached fragment whose name
     * contains Fragment then overwrites that, so the last such fragment wins: GalleryFragment
     * gives Gallery_Screen. For MainActivity with no matching fragments the result stays empty.
     */
    private fun detectAdsAtScreen(activity: Activity, placement: String): String {
        var detectPlacement = ""

        if (activity !is MainActivity) {
            Logger.log("Activity Item : " + activity.javaClass.simpleName)
            if ((activity.javaClass.simpleName).contains("Activity", ignoreCase = true)) {
                detectPlacement = activity.javaClass.simpleName.replace("Activity", "_Screen")
            }
        }

        // Requires the activity to be a BaseActivity so the support fragment manager can be read.
        val fragments = (activity as BaseActivity).supportFragmentManager.fragments
        for (fragment in fragments) {
            Logger.log("Fragment Items : " + fragment.javaClass.simpleName)
            if ((fragment.javaClass.simpleName).contains("Fragment", ignoreCase = true)) {
                detectPlacement = fragment.javaClass.simpleName.replace("Fragment", "_Screen")
            }
        }

        Logger.log("=============================== Placement : $detectPlacement ===============================")
        return detectPlacement
    }

    /**
     * Builds a new adaptive banner, loads it, and reports the loaded view or null to
     * callback.bannerDidLoaded.
     */
    fun loadBanner(
        activity: Activity,
        ads: AdsItem,
        container: View,
        callback: AdsManagerBannerInterface
    ) {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // A container that has not been laid out yet reports width 0, so the screen width is used.
        // For example, 1080 px at density 2.75 gives 392 dp.
        var adWidthPixels = container.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)

        // bannerView is captured locally so the listeners below refer to this banner, even if a
        // later call replaces adView.
        val bannerView = AdView(activity)
        adView = bannerView
        adView?.setAdUnitId(ads.ads_id)
        adView?.setAdSize(adSize)
        adView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        AdsRemoteConfig.bannerType

        val adRequest = AdRequest.Builder()
            .build()

        adView?.loadAd(adRequest)

        // The screen name is computed when the paid event fires, so it reflects whatever fragments
        // are attached at that moment.
        adView?.setOnPaidEventListener { adValue ->
            AppAnalytics.sendOnPaidEvent(
                adValue,
                ads.ads_id,
                detectAdsAtScreen(activity, AdsRemoteConfig.bannerType),
                bannerView.responseInfo?.mediationAdapterClassName ?: "",
                activity
            )
        }

        // Both outcomes go through bannerDidLoaded; a null argument means the load failed.
        adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                callback.bannerDidLoaded(bannerView)
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                callback.bannerDidLoaded(null)
                Objects.toString(p0)
            }
        }
    }

    /**
     * Starts a load only when no interstitial is cached, remote config allows AdMob interstitials,
     * and the user has not purchased. Otherwise it does nothing.
     */
    fun loadFull(activity: Activity) {
        if (AdmobObject.adsFull == null
            && AdsRemoteConfig.ads.full.allowShow()
            && AdsRemoteConfig.ads.full.isAdmob()
            && !AppPreferences.isPurchased()
        ) {
            val adRequest = AdRequest.Builder()
                .build()

            InterstitialAd.load(
                activity,
                AdsRemoteConfig.ads.full.ads_id,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    // Clearing the cache lets a later loadFull try again.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adError.message
                        adError.code
                        AdmobObject.adsFull = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        AdmobObject.adsFull = interstitialAd
                    }
                }
            )
        }
    }

    /**
     * Each call builds a new AdLoader and overwrites adNative. Success delivers the NativeAd and
     * failure delivers null to the same callback. adsChoicePosition is passed through as the
     * AdChoices placement and defaults to 1.
     */
    fun loadNative(
        activity: Activity,
        adsChoicePosition: Int = 1,
        id: String,
        callback: (NativeAd?) -> Unit
    ) {
        adNative = AdLoader.Builder(activity, id)
            .forNativeAd { nativeAd ->
                nativeAd.setOnPaidEventListener { adValue ->
                    AppAnalytics.sendOnPaidEvent(
                        adValue,
                        id,
                        detectAdsAtScreen(activity, "NATIVE ADS"),
                        nativeAd.responseInfo?.mediationAdapterClassName ?: "",
                        activity
                    )
                }
                activity.javaClass
                // Only deliver the ad once the loader has finished loading
                if (!(adNative != null && adNative!!.isLoading)) {
                    callback(nativeAd)
                }
            }
            .withAdListener(
                object : AdListener() {
                    // A failed load reports null, so callers must handle a missing ad.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adError.message
                        callback(null)
                    }
                }
            )
            .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setRequestMultipleImages(false)
                        .setAdChoicesPlacement(adsChoicePosition)
                        .setRequestCustomMuteThisAd(true)
                    .build()
            )
            .build()

        val adRequest = AdRequest.Builder()
            .build()

        adNative?.loadAd(
            adRequest
        )
    }

    /**
     * Loads a portrait app-open ad and shows it as soon as it loads. The callback gets true when
     * the user dismisses it, and false when loading or showing fails.
     */
    fun loadOpenApp(activity: Activity, id: String, callback: (Boolean) -> Unit) {
        val adRequest = AdRequest.Builder()
            .build()
        AppOpenAd.load(
            activity,
            id,
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Objects.toString(error.responseInfo)
                    callback(false)
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    // Unlike the other formats, the placement reported here is the activity's full
                    // class name.
                    ad.setOnPaidEventListener { adValue ->
                        AppAnalytics.sendOnPaidEvent(
                            adValue,
                            ad.adUnitId,
                            activity.javaClass.name,
                            ad.responseInfo.mediationAdapterClassName ?: "",
                            activity
                        )
                    }
                    ad.show(activity)
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            callback(true)
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            callback(false)
                        }

                        override fun onAdShowedFullScreenContent() {}
                    }
                }
            }
        )
    }

    /**
     * Guarded twice: nothing happens while an ad is cached or a load is running. After that, the
     * same config and purchase checks as loadFull apply, and a refusal is only logged.
     */
    fun loadReward(activity: Activity) {
        Logger.log("loadReward")
        if (AdmobObject.adsReward == null && !isRewardLoading) {

            Logger.log("allowShow : " + AdsRemoteConfig.ads.reward.allowShow())
            Logger.log("isAdmob : " + AdsRemoteConfig.ads.reward.isAdmob())
            Logger.log("isPurchased : " + AppPreferences.isPurchased())

            if (AdsRemoteConfig.ads.reward.allowShow() && AdsRemoteConfig.ads.reward.isAdmob() && !AppPreferences.isPurchased()) {

                val adRequest = AdRequest.Builder()
                    .build()
                isRewardLoading = true
                RewardedAd.load(
                    activity,
                    AdsRemoteConfig.ads.reward.ads_id,
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        // Both outcomes reset isRewardLoading, so the next loadReward can retry
                        // after a failure.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loadAdError.message
                            isRewardLoading = false
                            AdmobObject.adsReward = null
                        }

                        override fun onAdLoaded(rewardedAd: RewardedAd) {
                            isRewardLoading = false
                            AdmobObject.adsReward = rewardedAd
                        }
                    }
                )
            } else {
                Logger.log("not allow load Reward")
            }
        }
    }

    /**
     * Warms both full-screen caches for non-purchasers. Each load repeats its own checks, so a
     * repeated call is harmless.
     */
    fun preLoad(activity: Activity) {
        if (!AppPreferences.isPurchased()) {
            this.loadFull(activity)
            this.loadReward(activity)
        }
    }

    /**
     * Shows the cached interstitial if one exists. callback(true) follows dismissal,
     * callback(false) follows a show failure, and showCallback runs once it is on screen. In both
     * end cases the cache is cleared before the next load starts.
     */
    fun showFull(
        activity: Activity,
        callback: (Boolean) -> Unit,
        showCallback: () -> Unit
    ) {
        AdmobObject.adsFull?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    callback(true)
                    // The cache must be cleared before loadFull, which refuses to load while
                    // adsFull is non-null.
                    AdmobObject.adsFull = null
                    loadFull(activity)
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    callback(false)
                    AdmobObject.adsFull = null
                    loadFull(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    showCallback()
                }
            }
            it.setOnPaidEventListener { adValue ->
                AppAnalytics.sendOnPaidEvent(
                    adValue,
                    it.adUnitId,
                    detectAdsAtScreen(activity, "FULL ADS"),
                    it.responseInfo.mediationAdapterClassName ?: "",
                    activity
                )
            }
            it.show(activity)

        } ?: run {
            loadFull(activity)
            callback(false)
        }
    }

    /**
     * A normal flow delivers EARNED from the reward listener and then DISMISS when the ad closes,
     * so callers may receive two statuses for one show. A show failure gives FAILED.
     */
    fun showReward(
        activity: Activity,
        callback: (RewardStatus) -> Unit
    ) {
        AdmobObject.adsReward?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Logger.log("Ad was dismissed.")
                    // Cleared before loadReward, since loadReward skips loading while adsReward is
                    // set.
                    AdmobObject.adsReward = null
                    callback(RewardStatus.DISMISS)
                    loadReward(activity)
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    Logger.log("Ad failed to show.")
                    AdmobObject.adsReward = null
                    callback(RewardStatus.FAILED)
                    loadReward(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    Logger.log("Ad was shown.")
                }
            }
            it.setOnPaidEventListener { adValue ->
                AppAnalytics.sendOnPaidEvent(
                    adValue,
                    it.adUnitId,
                    detectAdsAtScreen(activity, "REWARD ADS"),
                    it.responseInfo.mediationAdapterClassName ?: "",
                    activity
                )
            }
            it.show(activity, OnUserEarnedRewardListener { rewardItem ->
                callback(RewardStatus.EARNED)
                Logger.log("User earned the reward.")
            })
        } ?: run {
            Logger.log("ads null && loading = $isRewardLoading")
            callback(RewardStatus.FAILED)
            loadReward(activity)
        }
    }
}
