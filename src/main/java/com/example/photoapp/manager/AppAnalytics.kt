/*
 * Sends app analytics events to Firebase Analytics and AppsFlyer, and turns paid ad impressions
 * into grouped revenue reports. Most public methods build an optional Bundle of string params and
 * pass it to send, which logs the Bundle to Firebase and then copies its non-null values into a
 * map for AppsFlyer. sendEventScreenTracking is the exception and logs to Firebase only.
 * sendOnPaidEvent logs the raw impression, converts micros to currency units and feeds sendTroas.
 * sendTroas adds that amount to a running total in AppPreferences.troasCache. Once the total
 * reaches the threshold, it reports the total to Firebase, AppsFlyer ad revenue and the Facebook
 * logger, then clears it.
 */
package com.example.photoapp.manager

import android.app.Activity
import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.util.Currency
import java.util.HashMap
import java.util.Locale

object AppAnalytics {

    /**
     * Fetched once, when the object is first used, and shared by send and sendEventScreenTracking.
     */
    private val analytics = Firebase.analytics

    // Accumulates ad revenue and reports it once the total reaches the threshold
    private fun sendTroas(currentImpressionRevenue: Float, activity: Activity) {
        // Worked example: cache 0.0004 plus impression 0.0003 gives 0.0007, which is stored. A
        // later 0.0005 gives 0.0012, which meets the threshold and is reported.
        val mAllImpressionRevenue = AppPreferences.troasCache + currentImpressionRevenue

        if (mAllImpressionRevenue >= 0.001) {
            logTroasFirebaseAdRevenueEvent(mAllImpressionRevenue)
            logTroasAppFlyerAdRevenueEvent(mAllImpressionRevenue)
            logFacebookPurchaseEvent(mAllImpressionRevenue, activity)
            // Clearing only after all three reports stops the same revenue being counted again. If
            // any report throws, this line is skipped and the cache keeps its earlier value,
            // without the current impression.
            AppPreferences.troasCache = 0f
        } else {
            // Below the threshold, the total is carried forward for the next impression instead of
            // being reported.
            AppPreferences.troasCache = mAllImpressionRevenue
        }
    }

    private fun logTroasFirebaseAdRevenueEvent(mAllImpressionRevenue: Float) {
        val bundle = Bundle()
        // The value goes as a Double under the standard value param. The currency is fixed to USD
        // here, while sendOnPaidEvent passes the ad's own currency code in its raw event.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, mAllImpressionRevenue.toDouble())
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        send(
            "Impression_Ads_Revenue",
            bundle
        )
    }

    private fun logTroasAppFlyerAdRevenueEvent(mAllImpressionRevenue: Float) {
        // Reports the grouped total with the admob network label, US currency and no extra params.
        AppsFlyerAdRevenue.logAdRevenue(
            "googleadmob",
            MediationNetwork.googleadmob,
            Currency.getInstance(Locale.US),
            mAllImpressionRevenue.toDouble(),
            null
        )
    }

    private fun logFacebookPurchaseEvent(mAllImpressionRevenue: Float, activity: Activity) {
        val facebookBundle = Bundle()
        facebookBundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        // A new logger is made for each report from the given activity, and the grouped total is
        // logged as the amount of a purchase event.
        AppEventsLogger.newLogger(activity).logEvent(
            AppEventsConstants.EVENT_NAME_PURCHASED,
            mAllImpressionRevenue.toDouble(),
            facebookBundle
        )
    }

    /**
     * Meant to be called with the AdValue from a paid-ad callback. It logs the raw impression
     * first, then passes its converted value into the grouped revenue path.
     */
    fun sendOnPaidEvent(
        adValue: AdValue,
        adUnitId: String,
        placement: String,
        mediationAdapterClassName: String,
        activity: Activity
    ) {
        val bundle = Bundle()
        // Micros and precision are sent as strings, so downstream tools receive text rather than
        // numbers.
        bundle.putString("valuemicros", adValue.valueMicros.toString())
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, adValue.currencyCode)
        bundle.putString("precision", adValue.precisionType.toString())
        bundle.putString("adunitid", adUnitId)
        // The ad unit ID is stored twice, under adunitid and ad_unit.
        bundle.putString("ad_unit", adUnitId)
        bundle.putString("placement", placement)
        bundle.putString("network", mediationAdapterClassName)
        send(
            "paid_ad_impression",
            bundle
        )
        // Converts micros to whole currency units. For example, 2500 micros divided by 1E6 gives
        // 0.0025, narrowed to Float.
        sendTroas((adValue.valueMicros / 1E6).toFloat(), activity)
    }

    /**
     * Every event goes to Firebase with the Bundle as given, and to AppsFlyer as a plain map. With
     * null params, AppsFlyer receives an empty map.
     */
    private fun send(eventName: String, params: Bundle? = null) {
        analytics.logEvent(eventName, params)
        val paramsAf: MutableMap<String, Any> = HashMap()
        params?.let {
            for (k1 in params.keySet()) {
                val value = params[k1]
                // Null Bundle values are dropped, because the map only holds non-null Any values.
                if (value != null) {
                    paramsAf[k1] = value
                }
            }
        }
        // The Context comes from the Facebook SDK, so that SDK needs to be initialised before the
        // first event is sent.
        AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(), eventName, paramsAf)
    }

    /**
     * Logs to Firebase only, without going through send, so screen views never reach AppsFlyer.
     */
    fun sendEventScreenTracking(screenName: String) {
        val bundle = Bundle()
        bundle.putString("Screen_Name", screenName)
        analytics.logEvent("screen_name", bundle)
    }


    fun continueToIntro2Clicked() {
        send("Continue_To_Intro_2")
    }

    fun createAnimateAtIntro2Clicked() {
        send("Create_Animate_At_Intro_2_Clicked")
    }

    fun continueAtIntro2Clicked() {
        send("Continue_At_Intro_2_Clicked")
    }

    fun closeIAPClicked() {
        send("Close_IAP_Clicked")
    }

    fun privacyClicked() {
        send("Privacy_Clicked")
    }

    fun termClicked() {
        send("Term_Clicked")
    }

    fun restoreIAPClicked() {
        send("Restore_IAP_Clicked")
    }

    /**
     * Name and price are passed as display strings, so the price keeps whatever formatting the
     * caller gives it.
     */
    fun weekPackageClicked(name: String, price: String) {
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("price", price)
        send("Week_Package_Clicked", bundle)
    }

    fun yearPackageClicked(name: String, price: String) {
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("price", price)
        send("Year_Package_Clicked", bundle)
    }

    fun lifeTimePackageClicked(name: String, price: String) {
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("price", price)
        send("Lifetime_Package_Clicked", bundle)
    }

    fun purchaseIAPClicked(name: String, price: String) {
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("price", price)
        send("Purchase_Clicked", bundle)
    }

    /**
     * Records a completed purchase by product ID alone, with no price attached.
     */
    fun iapPurchased(productID: String) {
        val bundle = Bundle()
        bundle.putString("productID", productID)
        send("IAP_Purchased", bundle)
    }

    fun clickRatio(ratio: String) {
        val bundle = Bundle()
        bundle.putString("ratio", ratio)
        send("Ratio_Clicked", bundle)
    }

    fun goToIapFromHome() {
        send("Go_To_Iap_From_Home_Clicked")
    }

    fun clearAllEnterPromptFromHome() {
        send("Clear_All_Enter_Prompt_From_Home")
    }

    fun clickSearchKeyboardFromHome() {
        send("Search_Keyboard_From_Home_Clicked")
    }

    fun clickAddYourPhoto() {
        send("Add_Your_Photo_Clicked")
    }

    fun clickSeeMoreStyles() {
        send("See_More_Styles")
    }

    fun selectItemStyleFromHome(nameStyle: String, model: String) {
        val bundle = Bundle()
        bundle.putString("nameStyle", nameStyle)
        bundle.putString("model", model)
        send("Item_Style_Clicked", bundle)
    }

    /**
     * The prompt text the user typed is sent unchanged as an event param.
     */
    fun clickCreateFromHome(prompt: String) {
        val bundle = Bundle()
        bundle.putString("prompt", prompt)
        send("Create_From_Home_Clicked", bundle)
    }

    fun selectItemPromptPopular(prompt: String) {
        val bundle = Bundle()
        bundle.putString("prompt", prompt)
        send("Item_Prompt_Popular_Clicked", bundle)
    }

    fun goToIapFromSetting() {
        send("Go_To_Iap_From_Setting_Clicked")
    }

    fun clickRestorePurchase() {
        send("Restore_Purchase_Clicked")
    }

    fun clickShareFromSetting() {
        send("Share_From_Setting_Clicked")
    }

    fun clickRateApp() {
        send("Rate_App_Clicked")
    }

    fun clickFeedBack() {
        send("Feed_Back_Clicked")
    }

    fun termFromSettingClick() {
        send("Term_From_Setting_Clicked")
    }

    fun policyFromSettingClick() {
        send("Policy_From_Setting_Clicked")
    }

    fun backFromPreviewClick() {
        send("Back_From_Preview_Clicked")
    }

    fun seeDetailImage() {
        send("See_Detail_Image")
    }

    /**
     * The check value is passed through as a string, in whatever form the caller chooses.
     */
    fun highResolutionClick(check: String) {
        val bundle = Bundle()
        bundle.putString("check", check)
        send("High_Resolution_Clicked", bundle)
    }

    fun saveImageFromPreview() {
        send("Save_Image_From_Preview")
    }

    fun shareImageFromPreview() {
        send("Share_Image_From_Preview")
    }

    fun clearAllEnterPromptFromPreview() {
        send("Clear_All_Enter_Prompt_From_Preview")
    }

    fun addYourPhotoFromPreviewClick() {
        send("Add_Your_Photo_Prom_Preview_Clicked")
    }

    /**
     * Reuses the ratio param key from clickRatio under a separate event name, so home and preview
     * choices can be told apart.
     */
    fun clickRatioFromPreview(ratio: String) {
        val bundle = Bundle()
        bundle.putString("ratio", ratio)
        send("Ratio_From_Preview_Clicked", bundle)
    }

    fun clickSearchKeyboardFromPreview() {
        send("Search_Keyboard_From_Preview_Clicked")
    }

    fun onGetPromptToCreate(prompt: String) {
        val bundle = Bundle()
        bundle.putString("prompt", prompt)
        send("On_Get_Prompt_To_Create", bundle)
    }

    fun clickRecreate(prompt: String) {
        val bundle = Bundle()
        bundle.putString("prompt", prompt)
        send("Recreate_Clicked", bundle)
    }

    fun shareInstagramClick() {
        send("Share_Instagram_Clicked")
    }

    fun shareFacebookClick() {
        send("Share_Facebook_Clicked")
    }

    fun shareMoreClick() {
        send("Share_More_Clicked")
    }

    fun clickCloseDialogShareFromPreview() {
        send("Close_Dialog")
    }

    /**
     * The segment label is sent as given, with no validation.
     */
    fun segmentFrameClick(segment: String) {
        val bundle = Bundle()
        bundle.putString("segment", segment)
        send("Segment_Frame_Clicked", bundle)
    }

    fun closeDialogStyle() {
        send("Close_Dialog_Style")
    }

    fun clickEditTextFromHome() {
        send("EditText_From_Home_Clicked")
    }

    fun clickEditTextFromPreview() {
        send("EditText_From_Preview_Clicked")
    }

    /**
     * This and the next two methods record the three outcomes of the rate dialog as separate
     * events with no params.
     */
    fun closeDialogRate() {
        send("Close_Dialog_Rate")
    }

    fun clickRateNow() {
        send("Rate_Now_Clicked")
    }

    fun clickMaybeLater() {
        send("Maybe_Later_Clicked")
    }
}
