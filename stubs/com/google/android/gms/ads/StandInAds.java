/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's shared parts: every callback is posted to the main thread, as the real SDK does. */
public final class StandInAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private StandInAds() {}
    public static void post(Runnable r) { MAIN.post(r); }
    /** The value reported for each paid event: one impression of a stand-in ad. */
    public static AdValue impression() { return new AdValue(1000L, "USD", 0); }
}
