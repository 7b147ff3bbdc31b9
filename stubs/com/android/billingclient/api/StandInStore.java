/* Stand-in for Google Play Billing (com.android.billingclient, not served here): a store that answers unpaid. It sells every product it is asked about at a list price, holds no purchases, and ends every purchase attempt as cancelled; only a test may grant a purchase, through StandInStore.grant. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class StandInStore {
    static final List<Purchase> owned = new ArrayList<>();
    private StandInStore() {}
    /** For tests only: the account now owns this product. */
    public static void grant(String productId) {
        owned.add(new Purchase(productId, "GPA.test-" + owned.size(), "token-" + productId, System.currentTimeMillis()));
    }
    /** For tests only: the account owns nothing again. */
    public static void reset() { owned.clear(); }
    /** The list price of a product, in micros of USD: by the plan its id names. */
    static long priceMicros(String productId) {
        // These are checked in order, so an id naming weekly and yearly costs 4.99.
        if (productId.contains("weekly")) return 4_990_000L;
        if (productId.contains("yearly")) return 29_990_000L;
        if (productId.contains("lifetime")) return 49_990_000L;
        return 9_990_000L;
    }
}
