/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;

/** Shown to the end, so the reward is always earned before the dismissal. */
public class RewardedAd extends FullScreenAd {
    private RewardedAd(String id) { super(id); }
    public static void load(Context context, String id, AdRequest request, RewardedAdLoadCallback callback) {
        StandInAds.post(() -> callback.onAdLoaded(new RewardedAd(id)));
    }
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, () -> listener.onUserEarnedReward(new RewardItem() {
            public int getAmount() { return 1; }
            public String getType() { return "reward"; }
        }));
    }
}
