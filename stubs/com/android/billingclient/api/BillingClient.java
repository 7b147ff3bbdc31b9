/* Stand-in for Google Play Billing (com.android.billingclient, not served here): a store that answers unpaid. It sells every product it is asked about at a list price, holds no purchases, and ends every purchase attempt as cancelled; only a test may grant a purchase, through StandInStore.grant. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0, USER_CANCELED = 1, SERVICE_UNAVAILABLE = 2, BILLING_UNAVAILABLE = 3,
                ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5, ERROR = 6, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8,
                NETWORK_ERROR = 12;
    }
    public static final class ProductType { public static final String INAPP = "inapp", SUBS = "subs"; }
    public static final class SkuType { public static final String INAPP = "inapp", SUBS = "subs"; }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }
    public static Builder newBuilder(Context context) { return new Builder(); }

    public boolean isReady() { return ready; }
    /**
     * Setup always succeeds here, on the main looper; the real client can fail or disconnect.
     */
    public void startConnection(BillingClientStateListener l) {
        MAIN.post(() -> { ready = true; l.onBillingSetupFinished(OK); });
    }
    public void endConnection() { ready = false; }
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase p : StandInStore.owned) {
            // A purchase counts as a subscription here when its id lacks "lifetime", not by the
            // type the real store records.
            boolean subs = p.isAutoRenewing();
            if (subs == ProductType.SUBS.equals(params.type)) found.add(p);
        }
        MAIN.post(() -> l.onQueryPurchasesResponse(OK, found));
    }
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> details = new ArrayList<>();
        // Every asked id gets details here, unlike the real store, which returns only products it
        // knows.
        for (QueryProductDetailsParams.Product p : params.products) details.add(new ProductDetails(p.id, p.type));
        MAIN.post(() -> l.onProductDetailsResponse(OK, details));
    }
    /** The purchase sheet opens and the buyer backs out: every attempt ends cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        MAIN.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "cancelled"), null));
        return OK;
    }
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        MAIN.post(() -> l.onAcknowledgePurchaseResponse(OK));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return new BillingClient(listener); }
    }
}
