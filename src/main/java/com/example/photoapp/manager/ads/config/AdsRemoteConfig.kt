/*
 * Fetches Firebase Remote Config and copies its values into the mutable fields of a singleton that
 * other code reads. get() sets a zero minimum fetch interval and XML defaults. When the fetch
 * completes it parses the "tools" and "ads" JSON with Gson, turns numeric strings into Ints and
 * picks the ProductIds set from the price tier. On success it also configures AdmobAds from the
 * banner or full-screen placement. The callback runs whether or not the fetch succeeded, so
 * callers should wait for it before reading the fields.
 */
package com.example.photoapp.manager.ads.config

import android.content.Context
import com.example.photoapp.manager.ads.AdmobAds
import com.example.photoapp.manager.ads.model.Ads
import com.example.photoapp.manager.ads.model.Tool
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import billing.ProductIds
import logging.Logger

object AdsRemoteConfig {
    var tools: Tool = Tool()
    var ads: Ads = Ads()
    /**
     * Stays null until a successful fetch sets it; an empty remote value then becomes 0.
     */
    var limitCreateImage: Int? = null
    var limitGenePrompt: Int? = null
    var domainGene: String = ""
    var new_iap: Int? = null
    var newPrice: Int? = null
    var testOnePurchase: Int? = null
    /**
     * Starts at 1 and also falls back to 1 when the remote value is empty, unlike the other
     * numeric fields, which fall back to 0.
     */
    var show_reward: Int = 1
    var bannerType :String=""

    fun get(context: Context, callback: () -> Unit) {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero interval makes every get() call ask the server for values instead of reusing
            // an earlier fetch.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_default_config)
        // This listener runs once the fetch-and-activate task finishes, on both success and
        // failure.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            remoteConfig.activate()
            if (it.isSuccessful) {
                try {
                    val ads = remoteConfig.getString("ads")
                    val limitCreateImage = remoteConfig.getString("limit_create")
                    val limitGenePrompt = remoteConfig.getString("limit_gen")
                    val tools = remoteConfig.getString("tools")
                    val urlGene = remoteConfig.getString("url_gen")
                    val newPrice = remoteConfig.getString("new_price")
                    val testOnePurchase = remoteConfig.getString("test_one_purchase")
                    val show_reward = remoteConfig.getString("show_reward")
                    val iap = remoteConfig.getString("new_iap")
                    Logger.log("ADS : $ads")
                    Logger.log("TOOL REWARD : $tools")
                    Logger.log("LIMIT CREATE IMAGE : $limitCreateImage")
                    Logger.log("LIMIT GENE PROMPT : $limitGenePrompt")
                    Logger.log("URL GENE : $urlGene")
                    Logger.log("NEW PRICE : $newPrice")
                    Logger.log("TEST ONE PURCHASE : $testOnePurchase")
                    Logger.log("SHOW REWARD FIREBASE : $show_reward")
                    Logger.log("NEW IAP : $iap")
                    this.tools = Gson().fromJson(tools, Tool::class.java)
                    this.ads = Gson().fromJson(ads, Ads::class.java)

                    // toInt() throws on non-numeric text, which jumps to the catch below. For
                    // example, "1" gives 1 and selects the second id set, while a value such as 2
                    // matches neither branch and leaves ProductIds unchanged.
                    this.newPrice = if (newPrice != "") newPrice.toInt() else 0
                    // The price tier picks which set of product ids is offered
                    if (this.newPrice == 0) {
                        ProductIds.WEEKLY =
                            "newway.ai.art.image.generator.weekly1"
                        ProductIds.YEARLY =
                            "newway.ai.art.image.generator.yearly1"
                        ProductIds.LIFETIME =
                            "newway.ai.art.image.generator.lifetime1"
                    } else if (this.newPrice == 1) {
                        ProductIds.WEEKLY =
                            "newway.ai.art.image.generator.weekly3"
                        ProductIds.YEARLY =
                            "newway.ai.art.image.generator.yearly2"
                        ProductIds.LIFETIME =
                            "newway.ai.art.image.generator.lifetime2"
                    }

                    // An empty string becomes 0 here, so a missing key yields a limit of 0 rather
                    // than null.
                    this.limitCreateImage = if (limitCreateImage != "") limitCreateImage.toInt() else 0
                    this.limitGenePrompt = if (limitGenePrompt != "") limitGenePrompt.toInt() else 0
                    this.domainGene = if (urlGene != "") urlGene else ""
                    this.new_iap = if (iap != "") iap.toInt() else 0
                    this.testOnePurchase = if (testOnePurchase != "") testOnePurchase.toInt() else 0
                    this.show_reward = if (show_reward != "") show_reward.toInt() else 1
                }catch (e: Exception){
                    e.localizedMessage
                }
                // This runs even if parsing threw, using whatever ads currently holds. The
                // banner's app id takes precedence over the full-screen one when both are AdMob.
                if (this.ads.banner.isAdmob()) {
                    AdmobAds.config(context, this.ads.banner.app_id)
                } else if (this.ads.full.isAdmob()) {
                    AdmobAds.config(context, this.ads.full.app_id)
                }
            }
            // Called outside the success check, so callers are notified even when the fetch failed
            // and only defaults or earlier values are present.
            callback()
        }
    }
}
