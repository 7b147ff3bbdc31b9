/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads;

import android.app.Activity;

/** What the interstitial, rewarded and app-open stand-ins share: show() reports shown, then dismissed. */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private OnPaidEventListener paid;
    /** How many times any full-screen stand-in ad was shown, for a test to read. */
    public static int shownCount;
    protected FullScreenAd(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }
    public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
    public void setOnPaidEventListener(OnPaidEventListener l) { paid = l; }
    protected void present(Activity activity, Runnable whileShown) {
        // Shows and dismisses in one post, ignores the activity and never fails to show.
        StandInAds.post(() -> {
            shownCount++;
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (paid != null) paid.onPaidEvent(StandInAds.impression());
            if (whileShown != null) whileShown.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
