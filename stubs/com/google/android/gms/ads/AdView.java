/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: a plain labelled strip that "loads" at once. */
public class AdView extends FrameLayout {
    /**
     * Unlike the real banner, every loadAd here succeeds and then reports a paid impression, and
     * the strip stays 50 dp tall whatever AdSize is set.
     */
    private String adUnitId; private AdSize adSize; private AdListener adListener; private OnPaidEventListener paid;
    public AdView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.parseColor("#FFE9A8"));
        label.setTextColor(Color.BLACK);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * context.getResources().getDisplayMetrics().density)));
    }
    public void setAdUnitId(String id) { adUnitId = id; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdSize(AdSize size) { adSize = size; }
    public AdSize getAdSize() { return adSize; }
    public void setAdListener(AdListener l) { adListener = l; }
    public AdListener getAdListener() { return adListener; }
    public void setOnPaidEventListener(OnPaidEventListener l) { paid = l; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }
    public void loadAd(AdRequest request) {
        StandInAds.post(() -> {
            if (adListener != null) adListener.onAdLoaded();
            if (paid != null) paid.onPaidEvent(StandInAds.impression());
        });
    }
    public void destroy() {}
}
