/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros; private final String currencyCode; private final int precisionType;
    public AdValue(long valueMicros, String currencyCode, int precisionType) {
        this.valueMicros = valueMicros; this.currencyCode = currencyCode; this.precisionType = precisionType;
    }
    public long getValueMicros() { return valueMicros; }
    public String getCurrencyCode() { return currencyCode; }
    public int getPrecisionType() { return precisionType; }
}
