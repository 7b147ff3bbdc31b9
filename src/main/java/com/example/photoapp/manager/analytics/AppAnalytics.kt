/*
 * Sends app events to Firebase Analytics and AppsFlyer through the private send helper. Most
 * public methods either pass a fixed event name alone or build a Bundle of a few string parameters
 * first. Ad revenue from sendOnPaidEvent is added to AppPreferences.troasCache. Once the running
 * total reaches 0.001, it is reported to Firebase, to AppsFlyer ad revenue and to Facebook, and
 * the cache is reset. iapPurchased logs its own event and then af_purchase with AppsFlyer-style
 * keys. When a logger is given, it also logs a Facebook purchase.
 */
package com.example.photoapp.manager.analytics

import android.app.Activity
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.example.photoapp.manager.AppPreferences
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import logging.Logger

object AppAnalytics {

    /**
     * The Firebase Analytics instance is obtained when the object is first used. Both send and
     * sendEventScreenTracking log through it.
     */
    private var analytics = Firebase.analytics

    /**
     * Reports the accumulated ad revenue to Facebook as a purchase event priced in USD. A new
     * AppEventsLogger is created for the given activity on every call.
     */
    private fun logFacebookPurchaseEvent(revenue: Float, activity: Activity) {
        val facebookParameters = Bundle()
        facebookParameters.putString("currency", "USD")
        AppEventsLogger.newLogger(activity)
            .logEvent("fb_mobile_purchase", revenue.toDouble(), facebookParameters)
    }

    /**
     * Reports the accumulated revenue to AppsFlyer ad revenue with AdMob as the mediation network,
     * USD as the currency (from Locale.US) and no extra parameters.
     */
    private fun logTroasAppFlyerAdRevenueEvent(revenue: Float) {
        AppsFlyerAdRevenue.logAdRevenue(
            "googleadmob",
            MediationNetwork.googleadmob,
            Currency.getInstance(Locale.US),
            revenue.toDouble(),
            null
        )
    }

    /**
     * The value and currency event goes through send, so it reaches AppsFlyer as well as Firebase.
     */
    private fun logTroasFirebaseAdRevenueEvent(revenue: Float) {
        val data = Bundle()
        data.putDouble("value", revenue.toDouble())
        data.putString("currency", "USD")
        send("Impression_Ads_Revenue", data)
    }

    /**
     * Every event routed here goes to both Firebase and AppsFlyer with the same name. A null
     * Bundle sends the event with no parameters to Firebase and an empty map to AppsFlyer.
     */
    private fun send(
        eventName: String,
        data: Bundle? = null
    ) {
        analytics.logEvent(eventName, data)
        // AppsFlyer takes a Map rather than a Bundle, so the Bundle's entries are copied across.
        // Null values are skipped because the map's value type is non-null Any.
        val map = hashMapOf<String, Any>()
        data?.keySet()?.forEach { key ->
            val value = data.get(key)
            if (value != null) {
                map[key] = value
            }
        }
        // The context comes from the Facebook SDK's stored application context, so callers never
        // have to pass a Context to log an event.
        AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(), eventName, map)
    }

    /**
     * Writes each purchase field to the log, then sends af_purchase to both analytics backends.
     * The Facebook purchase is logged only when a logger is supplied.
     */
    private fun sendPurchasedAppsflyer(
        logger: AppEventsLogger? = null,
        orderId: String,
        productId: String,
        type: String = "product",
        price: Double,
        currency: String
    ) {
        Logger.log("SendPurchasedAppsflyer")
        Logger.log("SendPurchasedAppsflyer : OrderID : $orderId")
        Logger.log("SendPurchasedAppsflyer : ProductID : $productId")
        Logger.log("SendPurchasedAppsflyer : Type : $type")
        Logger.log("SendPurchasedAppsflyer : Currency : $currency")
        Logger.log("SendPurchasedAppsflyer : Price : $price")

        val data = Bundle()
        data.putString("af_order_id", orderId)
        data.putString("af_content_id", productId)
        data.putString("af_content_type", type)
        data.putString("af_currency", currency)
        // Revenue is sent as a string. For example, a price of 4.99 becomes "4.99".
        data.putString("af_revenue", price.toString())
        send("af_purchase", data)

        val dataFb = Bundle()
        dataFb.putString("fb_currency", currency)
        dataFb.putString("fb_content_type", type)
        dataFb.putString("fb_content_id", productId)
        dataFb.putString("fb_num_items", "1")
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency. By that point af_purchase has already been sent.
        logger?.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(currency), dataFb)
    }

    /**
     * Small per-impression amounts are pooled until they are worth reporting. For example, a cache
     * of 0.0004 plus revenue of 0.0003 gives 0.0007, which is below 0.001, so the total is stored.
     * The next 0.0005 brings it to 0.0012, which is reported to all three backends, and the cache
     * returns to 0.
     */
    private fun sendTroas(revenue: Float, activity: Activity) {
        val totalRevenue = AppPreferences.troasCache + revenue
        if (totalRevenue >= 0.001) {
            logTroasFirebaseAdRevenueEvent(totalRevenue)
            logTroasAppFlyerAdRevenueEvent(totalRevenue)
            logFacebookPurchaseEvent(totalRevenue, activity)
            // The cache is cleared only after all three reports, so the same revenue is not
            // counted again in the next total.
            AppPreferences.troasCache = 0f
        } else {
            AppPreferences.troasCache = totalRevenue
        }
    }

    fun backFromPreviewClick() {
        send("Back_From_Preview_Clicked")
    }

    fun backToCreativeMenu() {
        send("Back_To_Creative_Menu_From_Sketch")
    }

    fun backToCreativeMenuFromMixer() {
        send("Back_To_Creative_Menu_From_Mixer")
    }

    fun cancelGenerate() {
        send("Cancel_Generate")
    }

    fun clearAllEnterPromptFromHome() {
        send("Clear_All_Enter_Prompt_From_Home")
    }

    fun clearAllEnterPromptFromPreview() {
        send("Clear_All_Enter_Prompt_From_Preview")
    }

    fun clearPritaTix() {
        send("Clear_Image_Mixer")
    }

    fun clickAddYourPhoto() {
        send("Add_Your_Photo_Clicked")
    }

    /**
     * The prompt text is sent unchanged as the prompt parameter.
     */
    fun clickCreateFromHome(prompt: String) {
        val data = Bundle()
        data.putString("prompt", prompt)
        send("Create_From_Home_Clicked", data)
    }

    fun clickEditTextFromHome() {
        send("EditText_From_Home_Clicked")
    }

    fun clickFeedBack() {
        send("Feed_Back_Clicked")
    }

    fun clickMaybeLater() {
        send("Maybe_Later_Clicked")
    }

    fun clickOffOptimizeImage() {
        send("Click_Off_Optimize_Image")
    }

    fun clickOnOptimizeImage() {
        send("Click_On_Optimize_Image")
    }

    fun clickRateApp() {
        send("Rate_App_Clicked")
    }

    fun clickRateNow() {
        send("Rate_Now_Clicked")
    }

    /**
     * The ratio string arrives already formatted by the caller and is not checked here.
     */
    fun clickRatio(ratio: String) {
        val data = Bundle()
        data.putString("ratio", ratio)
        send("Ratio_Clicked", data)
    }

    fun clickRatioFromPreview(ratio: String) {
        val data = Bundle()
        data.putString("ratio", ratio)
        send("Ratio_From_Preview_Clicked", data)
    }

    fun clickRecreate(prompt: String) {
        val data = Bundle()
        data.putString("prompt", prompt)
        send("Recreate_Clicked", data)
    }

    fun clickRestorePurchase() {
        send("Restore_Purchase_Clicked")
    }

    fun clickSearchKeyboardFromHome() {
        send("Search_Keyboard_From_Home_Clicked")
    }

    fun clickSearchKeyboardFromPreview() {
        send("Search_Keyboard_From_Preview_Clicked")
    }

    fun clickSeeMoreStyles() {
        send("See_More_Styles")
    }

    fun clickShareFromSetting() {
        send("Share_From_Setting_Clicked")
    }

    fun closeDialogRate() {
        send("Close_Dialog_Rate")
    }

    fun closeDialogStyle() {
        send("Close_Dialog_Style")
    }

    fun closeIAPClicked() {
        send("Close_IAP_Clicked")
    }

    fun continueAtIntro2Clicked() {
        send("Continue_At_Intro_2_Clicked")
    }

    fun continueToIntro2Clicked() {
        send("Continue_To_Intro_2")
    }

    fun createAnimateAtIntro2Clicked() {
        send("Create_Animate_At_Intro_2_Clicked")
    }


    fun drawTouchDownSketch() {
        send("Draw_Touch_Down_In_Sketch")
    }

    /**
     * Generate and regenerate events for mixer, sketch and image all carry the same two
     * parameters, prompt and model.
     */
    fun generateMixer(prompt: String, model: String) {
        val data = Bundle()
        data.putString("prompt", prompt)
        data.putString("model", model)
        send("Generate_Mixer", data)
    }

    fun generateSketch(prompt: String, model: String) {
        val data = Bundle()
        data.putString("prompt", prompt)
        data.putString("model", model)
        send("Generate_Sketch", data)
    }

    fun goPritaTix() {
        send("Go_To_Image_Mixer")
    }

    fun goToIapFromHome() {
        send("Go_To_Iap_From_Home_Clicked")
    }

    fun goToIapFromSetting() {
        send("Go_To_Iap_From_Setting_Clicked")
    }

    fun goToSketch() {
        send("Go_To_Sketch")
    }

    fun goToTextToImage() {
        send("Go_To_TextToImage")
    }

    /**
     * IAP_Purchased with only the product id is sent first. The full purchase details then follow
     * through sendPurchasedAppsflyer, with the type left at its default of "product".
     */
    fun iapPurchased(
        logger: AppEventsLogger? = null,
        _orderID: String,
        _productID: String,
        price: Double,
        _currency: String
    ) {
        val data = Bundle()
        data.putString("productID", _productID)
        send("IAP_Purchased", data)
        sendPurchasedAppsflyer(logger, _orderID, _productID, price = price, currency = _currency)
    }

    /**
     * Package and purchase click events pass name and price as strings exactly as the caller gives
     * them, without parsing them.
     */
    fun lifeTimePackageClicked(name: String, price: String) {
        val data = Bundle()
        data.putString("name", name)
        data.putString("price", price)
        send("Lifetime_Package_Clicked", data)
    }

    fun policyFromSettingClick() {
        send("Policy_From_Setting_Clicked")
    }

    fun privacyClicked() {
        send("Privacy_Clicked")
    }

    fun purchaseIAPClicked(name: String, price: String) {
        val data = Bundle()
        data.putString("name", name)
        data.putString("price", price)
        send("Purchase_Clicked", data)
    }

    fun reGenerateImage(prompt: String, model: String) {
        val data = Bundle()
        data.putString("prompt", prompt)
        data.putString("model", model)
        send("Re_Generate_Image", data)
    }

    fun reGenerateMixer(prompt: String, model: String) {
        val data = Bundle()
        data.putString("prompt", prompt)
        data.putString("model", model)
        send("Re_Generate_Mixer", data)
    }

    fun reGenerateSketch(prompt: String, model: String) {
        val data = Bundle()
        data.putString("prompt", prompt)
        data.putString("model", model)
        send("Re_Generate_Sketch", data)
    }

    fun saveImageFromPreview() {
        send("Save_Image_From_Preview")
    }

    fun seeDetailImage() {
        send("See_Detail_Image")
    }

    fun selectItemPromptPopular(prompt: String) {
        val data = Bundle()
        data.putString("prompt", prompt)
        send("Item_Prompt_Popular_Clicked", data)
    }

    /**
     * The Firebase event name is Item_Style_Clicked, even though the method name mentions home.
     */
    fun selectItemStyleFromHome(nameStyle: String, model: String) {
        val data = Bundle()
        data.putString("nameStyle", nameStyle)
        data.putString("model", model)
        send("Item_Style_Clicked", data)
    }

    /**
     * This logs to Firebase only, because it calls analytics directly instead of going through
     * send, so AppsFlyer never receives screen_name.
     */
    fun sendEventScreenTracking(screenName: String) {
        val data = Bundle()
        data.putString("Screen_Name", screenName)
        analytics.logEvent("screen_name", data)
    }

    /**
     * Logs the raw paid impression, then feeds its value in currency units into the pooled revenue
     * total.
     */
    fun sendOnPaidEvent(
        adValue: AdValue,
        adUnitId: String,
        placement: String,
        mediationAdapterClassName: String,
        activity: Activity
    ) {
        Logger.log("sendOnPaidEvent : $placement")
        val data = Bundle()
        // The value is kept in micros as a string, and the ad unit id is written under both
        // adunitid and ad_unit.
        data.putString("valuemicros", adValue.valueMicros.toString())
        data.putString("currency", adValue.currencyCode)
        data.putString("precision", adValue.precisionType.toString())
        data.putString("adunitid", adUnitId)
        data.putString("ad_unit", adUnitId)
        data.putString("placement", placement)
        data.putString("network", mediationAdapterClassName)

        send("paid_ad_impression", data)
        // Micros are divided by one million. For example, 2500 micros gives 0.0025, which alone
        // passes the 0.001 threshold when the cache is empty.
        sendTroas((adValue.valueMicros / 1_000_000.0).toFloat(), activity)
    }

    fun shareImageFromPreview() {
        send("Share_Image_From_Preview")
    }

    fun tabToClearSketchImage() {
        send("Tab_To_Clear_Sketch_Image")
    }

    fun tabToDrawSketch() {
        send("Tab_To_Draw_In_Sketch")
    }

    fun tabToEnterPromptInSketch() {
        send("Tab_To_Enter_Prompt_In_Sketch")
    }

    fun tabToGotoAdvancedSettingsSketch() {
        send("Tab_To_Select_Settings_In_Sketch")
    }

    fun tabToPreviewPromptHistoryInSketch() {
        send("Tab_To_Preview_Prompt_History_In_Sketch")
    }

    fun tabToSelectStyleInSketch() {
        send("Tab_To_Select_Style_In_Sketch")
    }

    fun termClicked() {
        send("Term_Clicked")
    }

    fun termFromSettingClick() {
        send("Term_From_Setting_Clicked")
    }

    /**
     * The week and year package events share lifetime's parameter layout, differing only in event
     * name.
     */
    fun weekPackageClicked(name: String, price: String) {
        val data = Bundle()
        data.putString("name", name)
        data.putString("price", price)
        send("Week_Package_Clicked", data)
    }

    fun yearPackageClicked(name: String, price: String) {
        val data = Bundle()
        data.putString("name", name)
        data.putString("price", price)
        send("Year_Package_Clicked", data)
    }


}
