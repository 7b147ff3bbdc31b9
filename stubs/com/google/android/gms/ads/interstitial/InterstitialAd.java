/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String id) { super(id); }
    public static void load(Context context, String id, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always loads; the request is ignored.
        StandInAds.post(() -> callback.onAdLoaded(new InterstitialAd(id)));
    }
    public void show(Activity activity) { present(activity, null); }
}
