/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder { public AdRequest build() { return new AdRequest(); } }
}
