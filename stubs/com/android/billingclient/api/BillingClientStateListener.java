/* Stand-in for Google Play Billing (com.android.billingclient, not served here): a store that answers unpaid. It sells every product it is asked about at a list price, holds no purchases, and ends every purchase attempt as cancelled; only a test may grant a purchase, through StandInStore.grant. */
package com.android.billingclient.api;

public interface BillingClientStateListener { void onBillingSetupFinished(BillingResult result); void onBillingServiceDisconnected(); }
