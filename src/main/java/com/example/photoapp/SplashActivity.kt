/*
 * Drives the splash screen. onCreate sets up the view model and its observer, applies the
 * immersive UI, initializes mobile ads with a fixed test-device list, and inflates the layout with
 * a gradient title; it then starts billing. setupBilling connects billing and listens on a key
 * reference. Each report runs the remote ads config with a ConnectionCheckAction, which either
 * loads data through the view model or shows a retry dialog. The companion helpers open one of two
 * subscription screens with the data and close the splash after a short delay.
 */
package com.example.photoapp

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.imagegen.BaseActivity
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.model.Data
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity
import com.example.photoapp.ui.main.common.iap.OldScreenSubActivity
import com.example.photoapp.utils.AppConstants
import com.example.photoapp.utils.ValueCallbackListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.jalvenor.libraries.nwbilling.NWBilling
import com.example.photoapp.databinding.ActivitySplashBinding
import app.ui.gradient.GradientHelper
import logging.Logger
import app.callbacks.BillingListener
import app.callbacks.MobileAdsInitListener
import app.callbacks.ObserverFunction
import app.callbacks.SplashViewModel

class SplashActivity : BaseActivity() {
    /**
     * Created in setupBilling and destroyed in onDestroy; it stays null if the activity is
     * destroyed before setupBilling runs.
     */
    var billing: NWBilling? = null
    /**
     * ConnectionCheckAction reads this together with the flag it was built with, and both must be
     * true for data to load. Nothing in this class changes it from false.
     */
    var hasConnection = false
    lateinit var binding: ActivitySplashBinding
    lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        // A ViewModel outlives configuration changes, so the live data is created only on first
        // use and is reused after, for example, a rotation.
        if (viewModel.dataLiveData == null) {
            viewModel.dataLiveData = MutableLiveData<Data>()
        }
        // Observation is bound to this activity's lifecycle: the function receives values only
        // while the activity is at least started, and the observer is removed when the activity is
        // destroyed.
        viewModel.dataLiveData?.observe(this, FunctionObserver(ObserverFunction(this)))
        applyImmersiveUi()
        MobileAds.initialize(this, MobileAdsInitListener())
        // Devices whose IDs are in this list receive test ads instead of live ones.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(
                    listOf(
                        "3800A824E06BCB794A77C80EE13DECAE",
                        "2252E18450791A6FF9CDEAFD387F18B6",
                        "2725D116640BFA5FC58A6BD856094DC3",
                        "5D284B55CB267C85F6E1CD7D16D279FA",
                        "AB4BF5F9B600DAC9880B4269B487B502",
                        "90B09A7840994D6557038FAAA3447220",
                        "3657EED5DA507E7081A24141CFA6372A",
                        "D17937D23E6FB2306CF73ED84463C763",
                        "139D165393F9F3B2CC0D55099E098E16",
                        "12ACE7D81DBE1AA20243C7852B0818AA",
                        "3085FB30E808F51B46500A4503969856",
                        "EE6911733E6C020FDDC14D0B8E573CBC",
                        "61E593FA551346454F7A5A9FEA0C5512",
                        "8A5BA88AB5049C7633BFC3E900774632",
                        "8543B81E623FFC385AB667BB61865398",
                        "50D34DD229F53537CD22A5C6F5DF6588",
                        "2A2781C12F8DE545D35D480FB5D98A73",
                        "5A864E98D3FFB92903C36BBF84EB02EB",
                        "D41F9FF093E58F24A711FDC9A4E567F6",
                        "7EACC62DB27237671BE5A32BB6E1B47C",
                        "772C8635B4B3E1D9FBE524D0125F57D6",
                        "8AA190BDC72408CD0FD0E594D22E96A7",
                        "47985F3260BDCB23B8624F18F5A4820D",
                        "5B0D795E649CF9AD9561A3BBFFAD9949",
                        "1AE3AD143E1FD91B4F4022A46FE3E477",
                        "2FAC530A0EB09E2235E72D6D038586FA",
                        "F493E83627E97FA11696EC0620C261C2",
                        "4F549DFA04272B2A871925A001CDEE68",
                        "256DE6123828935DE1187BEC96795E31",
                        "476D3803797FBE6FBC24BD3D0749F6E1",
                        "3D3C85A0124241B157E32E341B3BAC17",
                        "C5A8A53C8EE9191B01D999F9C727C93F",
                        "89628141890FD5A6D1FCE79C25615A3F",
                        "499C0906B504CA84CB5E2F1696F93364",
                        "7F27109D8D8DC44F45D98882F7CF2E28"
                    )
                ).build()
        )
        val activitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
        binding = activitySplashBinding
        setContentView(activitySplashBinding.root)
        GradientHelper.applyGradient(
            binding.tvImageAi,
            intArrayOf(
                Color.parseColor("#FF7474"),
                Color.parseColor("#FF829D"),
                Color.parseColor("#FF8CBC"),
                Color.parseColor("#C86CB8"),
                Color.parseColor("#C86CB8"),
                Color.parseColor("#25A3FF")
            )
        )
        // Called last, so the observer and the binding are already in place when billing and key
        // callbacks begin.
        setupBilling()
    }

    fun setupBilling() {
        billing = NWBilling(this)
        // Local copies of the mutable nullable property give the safe calls below a stable value.
        val billing = billing
        billing?.setListener(BillingListener(this))
        val billing2 = billing
        billing2?.startServiceConnection()
        // Once the verify reference reports back, the remote ads config decides how to continue
        val function1: Function1<Boolean?, Unit> =
            { isCallbackInvoked ->
                Logger.log("--- Hash : " + AppConstants.cachedKey)
                val applicationContext = applicationContext
                AdsRemoteConfig.get(applicationContext, ConnectionCheckAction(this, isCallbackInvoked!!))
            }
        // The lambda runs on every value event, not only the first, because this class never
        // removes the listener. Each report starts a new remote config fetch and connection check,
        // and a null flag makes the !! in the lambda throw.
        val callbackListener = ValueCallbackListener(function1)
        AppConstants.keyReference.addValueEventListener(callbackListener)

    }

    /**
     * This runs only for configuration changes the activity handles itself, and here it only logs.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.log("onConfigurationChanged - Splash")
    }

    /**
     * Releases the billing connection opened in setupBilling; the call is skipped when
     * setupBilling never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        val billing3 = billing
        if (billing3 != null && billing3 != null) {
            billing3.destroy()
        }
    }
    companion object {
        @JvmStatic
        fun startNewScreen(activity: SplashActivity, data: Data?) {
            val intent = Intent(activity, NewScreenSubActivity::class.java)
            intent.putExtra("splash", true)
            intent.putExtra("imageData", data)
            activity.startActivity(intent)
            // Finishing waits 200 ms on the main looper so the next screen has started before the
            // splash closes. The selected function is set to 3 at that same moment.
            Handler(Looper.getMainLooper()).postDelayed({
                activity.sharedUtil.setFuncSelected(3)
                activity.finish()
            }, 200L)
        }
        @JvmStatic
        fun startOldScreen(activity: SplashActivity, data: Data?) {
            val intent = Intent(activity, OldScreenSubActivity::class.java)
            intent.putExtra("splash", true)
            intent.putExtra("imageData", data)
            activity.startActivity(intent)
            Handler(Looper.getMainLooper()).postDelayed({
                activity.sharedUtil.setFuncSelected(3)
                activity.finish()
            }, 200L)
        }
    }

}
