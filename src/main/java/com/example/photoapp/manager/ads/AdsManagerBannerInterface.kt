/*
 * Receives a banner result, a size value or null, and requests to hide the banner container.
 */
package com.example.photoapp.manager.ads

interface AdsManagerBannerInterface {
    fun bannerDidLoaded(bannerAdSize: Any?)
    fun hiddenBanner()
}
