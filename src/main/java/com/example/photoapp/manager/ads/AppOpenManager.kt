/*
 * Shows an app-open ad each time the whole process returns to the foreground, on the activity most
 * recently started or resumed. The application-taking constructor registers for activity callbacks
 * and adds a ProcessLifecycleOwner observer. That observer's onStart calls showAdIfAvailable,
 * which either shows the cached ad or starts fetchAd. A loaded ad is kept together with its load
 * time and counts as usable for four hours. Once the ad is dismissed, the cache is cleared and a
 * new load begins. Purchased users never trigger a show or a load.
 */
package com.example.photoapp.manager.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.photoapp.PhotoApplication
import com.example.photoapp.manager.AppPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import java.util.Date

class AppOpenManager : Application.ActivityLifecycleCallbacks {
    private val LOG_TAG = "AppOpenManager"

    private var loadCallback: AppOpenAdLoadCallback? = null
    private lateinit var myApplication: PhotoApplication

    private val AD_UNIT_ID = "YOUR_AD_UNIT_ID"
    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false
    private var currentActivity: Activity? = null
    private var loadTime: Long = 0

    constructor()

    constructor (myApplication: PhotoApplication) : this() {
        this.myApplication = myApplication
        this.myApplication.registerActivityLifecycleCallbacks(this)
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                showAdIfAvailable()
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    /** AdRequest creation method. */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * An ad is usable only if one is cached and it loaded less than four hours ago.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * For numHours=4 the limit is 14,400,000 ms. An ad loaded 3 hours ago (10,800,000 ms) passes,
     * and one loaded 5 hours ago fails.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun fetchAd() {
        // No new load is started while a fresh ad is already cached.
        if (isAdAvailable()) {
            return
        }

        loadCallback =
            object : AppOpenAdLoadCallback() {
                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    // The load time is stamped only on success, so the four-hour window starts
                    // when the ad actually arrives.
                    loadTime = Date().time
                }

                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            }
        val request = getAdRequest()
        AppOpenAd.load(
            myApplication,
            AD_UNIT_ID,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback as AppOpenAdLoadCallback
        )
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Tracked so the foreground observer has an activity to show the ad on.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {

        // Once cleared, the show call below is skipped until another activity starts or resumes.
        currentActivity = null
    }

    fun showAdIfAvailable() {
        if (!AppPreferences.isPurchased) {
            // isShowingAd blocks a second show if onStart fires while the ad is still on screen.
            if (!isShowingAd && isAdAvailable()) {
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {

                            // The ad is cleared before fetchAd, so isAdAvailable returns false and
                            // the reload actually runs.
                            appOpenAd = null
                            isShowingAd = false

                            fetchAd()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {}

                        override fun onAdShowedFullScreenContent() {
                            isShowingAd = true
                        }
                    }
                appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
                // With no current activity, the cached ad is not shown and stays available for the
                // next foreground.
                currentActivity?.let { appOpenAd!!.show(it) }
            } else {
                fetchAd()
            }
        }
    }
}
