/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads;

public final class ResponseInfo {
    /**
     * A fixed name; the SDK names the adapter that served the ad.
     */
    public String getMediationAdapterClassName() { return "StandInAdapter"; }
}
