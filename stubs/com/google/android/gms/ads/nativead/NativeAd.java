/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

/** A house ad with fixed texts and plain coloured images. */
public class NativeAd {
    private OnPaidEventListener paid;
    /**
     * These are fixed values and never null; the SDK gives null for assets an ad lacks.
     */
    public String getHeadline() { return "Sponsored"; }
    public String getBody() { return "An ad shown by the stand-in ads SDK"; }
    public String getCallToAction() { return "Open"; }
    public Double getStarRating() { return 4.5; }
    public Image getIcon() { return new Image(new ColorDrawable(Color.parseColor("#FFB300"))); }
    public MediaContent getMediaContent() { return () -> new ColorDrawable(Color.parseColor("#FFE9A8")); }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }
    public void setOnPaidEventListener(OnPaidEventListener l) { paid = l; }
    void impression() { if (paid != null) StandInAds.post(() -> paid.onPaidEvent(StandInAds.impression())); }
    public void destroy() {}

    public static class Image {
        private final Drawable drawable;
        public Image(Drawable d) { drawable = d; }
        public Drawable getDrawable() { return drawable; }
    }
    public interface OnNativeAdLoadedListener { void onNativeAdLoaded(NativeAd ad); }
}
