/*
 * Holds fixed app-wide values: store and legal page addresses, subscription product IDs, request
 * and result codes and the image cache folder name. It also holds one mutable flag.
 */
package com.example.photoapp.config

object AppConfig {
    const val appName = "ArtJourney"
    const val packageName = "newway.ai.art.image.picture.photo.generator.avatar.maker"
    /**
     * Built at compile time from packageName through the string template, so changing packageName
     * also changes this value.
     */
    const val link_app = "https://play.google.com/store/apps/details?id=$packageName"
    const val link_privacy = "http://photoapp.example/privacy.html"
    const val link_terms = "http://photoapp.example/terms-of-use.html"
    const val REQUEST_REVIEW_ACTIVITY = -1
    /**
     * This is the only mutable member, and the object keeps it in memory alone, so it starts as
     * false in each new process.
     */
    var isRatingApp = false
    const val iap_subscription_week_id = "newway.ai.art.image.generator.weekly1"
    const val iap_subscription_yearly_id = "newway.ai.art.image.generator.yearly1"
    const val iap_subscription_lifetime = "newway.ai.art.image.generator.lifetime1"
    const val RESULT_OK_GENERATE_PROMPT_IMAGE = 1
    const val ONESIGNAL_APP_ID = ""
    const val server_client_id = ""
    const val IMAGE_CACHE_FOLDER = "Image"
}
