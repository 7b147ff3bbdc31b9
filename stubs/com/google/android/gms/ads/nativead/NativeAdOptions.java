/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final class Builder {
        /**
         * Every option is ignored.
         */
        public Builder setRequestMultipleImages(boolean b) { return this; }
        public Builder setAdChoicesPlacement(int placement) { return this; }
        public Builder setRequestCustomMuteThisAd(boolean b) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
