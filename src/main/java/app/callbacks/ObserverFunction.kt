/*
 * Routes the splash screen once data arrives. Users who have not paid go to a subscription screen,
 * either directly or after an open app ad. Users who have paid go to MainActivity with the data.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.example.photoapp.SplashActivity
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.model.Data
import com.example.photoapp.ui.main.MainActivity
import logging.Logger

class ObserverFunction(private val activity: SplashActivity) : Function1<Data?, Unit> {
    override fun invoke(data: Data?) {
        // The data must be non-null, or the !! throws a NullPointerException.
        Logger.debug("Code : $${data!!.code}")
        if (!AppPreferences.isPurchased()) {
            // When open_app is 0, the ad is skipped. Any other value shows the open app ad first,
            // and SplashAdCallback routes afterward.
            if (AdsRemoteConfig.tools.open_app == 0) {
                Logger.debug("Go to IAP")
                // A null or any nonzero new_iap picks the new screen; only 0 picks the old one.
                if (AdsRemoteConfig.new_iap == null || AdsRemoteConfig.new_iap != 0) {
                    Logger.debug("New Sub")
                    SplashActivity.startNewScreen(activity, data)
                } else {
                    SplashActivity.startOldScreen(activity, data)
                }
            } else {
                activity.adsManager?.showOpenApp(
                    activity,
                    SplashAdCallback(activity, data)
                )

            }
        } else {
            Logger.debug("Is Purchased")
            val from: Activity = activity
            Logger.debug("Go To Main !")
            val intent = Intent(from, MainActivity::class.java)
            intent.putExtra("imageData", data)
            from.startActivity(intent)
            // Finishes the splash task 2000 ms after MainActivity is started.
            Handler(Looper.getMainLooper()).postDelayed(
                FinishActivityRunnable(
                    activity,
                    0
                ), 2000
            )
        }
    }

}
