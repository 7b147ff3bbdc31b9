/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    private AppOpenAd(String id) { super(id); }
    public static void load(Context context, String id, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        // Always loads; the request and orientation are ignored.
        StandInAds.post(() -> callback.onAdLoaded(new AppOpenAd(id)));
    }
    public void show(Activity activity) { present(activity, null); }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}
        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
