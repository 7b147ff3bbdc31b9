/* Stand-in for Google Play Billing (com.android.billingclient, not served here): a store that answers unpaid. It sells every product it is asked about at a list price, holds no purchases, and ends every purchase attempt as cancelled; only a test may grant a purchase, through StandInStore.grant. */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode; private final String debugMessage;
    public BillingResult(int responseCode, String debugMessage) { this.responseCode = responseCode; this.debugMessage = debugMessage; }
    public int getResponseCode() { return responseCode; }
    public String getDebugMessage() { return debugMessage; }
    public static Builder newBuilder() { return new Builder(); }
    public static final class Builder {
        private int code; private String message = "";
        public Builder setResponseCode(int code) { this.code = code; return this; }
        public Builder setDebugMessage(String message) { this.message = message; return this; }
        public BillingResult build() { return new BillingResult(code, message); }
    }
    @Override public String toString() { return "BillingResult " + responseCode + " " + debugMessage; }
}
