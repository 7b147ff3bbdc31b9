/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    /**
     * Only the load callbacks; the SDK's listener also has opened, clicked, closed and impression
     * callbacks.
     */
    public void onAdFailedToLoad(LoadAdError error) {}
}
