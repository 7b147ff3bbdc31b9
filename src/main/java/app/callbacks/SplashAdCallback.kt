/*
 * Runs after the open app ad and ignores isGone. It opens the new subscription screen unless
 * new_iap is exactly 0, in which case it opens the old one.
 */
package app.callbacks

import com.example.photoapp.SplashActivity
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.model.Data
import logging.Logger

class SplashAdCallback(private val activity: SplashActivity, val data: Data) : (Boolean) -> Unit {
    override fun invoke(isGone: Boolean) {
        Logger.debug("Go to IAP")
        if (AdsRemoteConfig.new_iap == null || AdsRemoteConfig.new_iap != 0) {
            Logger.debug("New Sub")
            SplashActivity.startNewScreen(activity, data)
        } else {
            SplashActivity.startOldScreen(activity, data)
        }
    }
}
