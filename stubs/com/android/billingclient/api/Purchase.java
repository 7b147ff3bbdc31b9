/* Stand-in for Google Play Billing (com.android.billingclient, not served here): a store that answers unpaid. It sells every product it is asked about at a list price, holds no purchases, and ends every purchase attempt as cancelled; only a test may grant a purchase, through StandInStore.grant. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String productId, orderId, purchaseToken; private final long purchaseTime;
    Purchase(String productId, String orderId, String purchaseToken, long purchaseTime) {
        this.productId = productId; this.orderId = orderId; this.purchaseToken = purchaseToken; this.purchaseTime = purchaseTime;
    }
    public String getOrderId() { return orderId; }
    public List<String> getProducts() { return Collections.singletonList(productId); }
    public String getSku() { return productId; }
    public String getPurchaseToken() { return purchaseToken; }
    public long getPurchaseTime() { return purchaseTime; }
    public int getPurchaseState() { return PurchaseState.PURCHASED; }
    /**
     * Every purchase is always acknowledged.
     */
    public boolean isAcknowledged() { return true; }
    /**
     * This is guessed from the id: only ids naming lifetime count as one-time.
     */
    public boolean isAutoRenewing() { return !productId.contains("lifetime"); }
    public int getQuantity() { return 1; }
    public String getPackageName() { return "newway.ai.art.image.picture.photo.generator.avatar.maker"; }
    @Override public String toString() { return "Purchase " + productId + " " + orderId; }
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2;
    }
}
