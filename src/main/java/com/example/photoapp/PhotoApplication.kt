/*
 * Sets up app-wide state in each process start: preferences and the network base URL, a launch
 * counter, ad and attribution SDKs, logging, push, the Realm database, the daily image limit,
 * app-open ads, support, and Firebase with App Check. MultiDex is installed in attachBaseContext,
 * which runs before onCreate.
 */
package com.example.photoapp

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.applovin.sdk.AppLovinPrivacySettings
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.AppOpenManager
import com.example.photoapp.manager.network.PhotoNetwork
import com.example.photoapp.utils.formatDate
import com.google.firebase.Firebase
import com.google.firebase.appcheck.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.initialize
import com.onesignal.OneSignal
import datetime.DateHolder
import io.realm.Realm
import logging.Logger
import logging.LoggerConfig
import logging.LoggerHandler
import app.callbacks.AppsFlyerListener
import zendesk.core.Zendesk
import zendesk.support.Support

class PhotoApplication : MultiDexApplication(), LifecycleObserver {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Preferences are initialized first because the counter and date checks below read and
        // write through them.
        AppPreferences.init(this)
        PhotoNetwork.baseUrl = getString(R.string.server_url)
        // Counts launches, so a stored 4 is saved back as 5.
        var numOpen = AppPreferences.numberOpenApp
        numOpen++
        AppPreferences.numberOpenApp = numOpen

        // Set applovin
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this);
        AppLovinPrivacySettings.setDoNotSell(true, this)

        //AppsFlyer
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this, "YOUR_APPSFLYER_DEV_KEY", AppsFlyerListener(this))
        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(this).build())

        // Logger
        val build = LoggerConfig.Builder()
            .useAndroidLogger(false)
            .appName("AI Art Generator")
            .build()
        Logger.registry.handlers.add(LoggerHandler(build))

        //Onesignal
        OneSignal.initWithContext(this)
        OneSignal.setAppId("")

        // Realm is initialized here, and activities only start after Application.onCreate returns.
        Realm.init(this)
        val currentDateInText = DateHolder.currentDateInText
        // The ddMMyy pattern keeps only the day, month and two-digit year. Two launches on the
        // same day therefore give equal strings, whatever the time.
        val getDateNow =
            currentDateInText.formatDate("ddMMyy")
        // The daily image limit is reset whenever the stored day changes
        if (AppPreferences.getStoredDate() == "") {
            // A first run has no stored day yet, so it stores today and sets the count to zero;
            // the else branch does the same only when the day has changed.
            AppPreferences.setStoredDate(getDateNow)
            AppPreferences.setLimitCreateImage(0)
        } else if (getDateNow != AppPreferences.getStoredDate()) {
            AppPreferences.setStoredDate(getDateNow)
            AppPreferences.setLimitCreateImage(0)
        }
        // Constructed only for what its constructor does; the instance is not kept.
        AppOpenManager(this)
        // Feedback goes through Zendesk Support, which answers nothing until it is set up.
        Zendesk.INSTANCE.init(this, getString(R.string.server_url), "", "")
        Support.INSTANCE.init(Zendesk.INSTANCE)
        // Feedback goes through Zendesk Support, which answers nothing until it is set up.
        Zendesk.INSTANCE.init(this, getString(R.string.server_url), "", "")
        Support.INSTANCE.init(Zendesk.INSTANCE)
        Firebase.initialize(this)
        // App Check is installed after Firebase.initialize so that the Play Integrity provider
        // attaches to the initialized default app.
        Firebase.appCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
    }
}
