/* Stand-in for Google Play Billing (com.android.billingclient, not served here): a store that answers unpaid. It sells every product it is asked about at a list price, holds no purchases, and ends every purchase attempt as cancelled; only a test may grant a purchase, through StandInStore.grant. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId, productType;
    ProductDetails(String productId, String productType) { this.productId = productId; this.productType = productType; }
    public String getProductId() { return productId; }
    public String getProductType() { return productType; }
    /**
     * The title is the product id here; the real one is the title set for the store listing.
     */
    public String getTitle() { return productId; }
    private PricingPhase price() { return new PricingPhase(StandInStore.priceMicros(productId)); }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails(price()) : null;
    }
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType) ? Collections.singletonList(new SubscriptionOfferDetails(price())) : null;
    }
    public static final class PricingPhase {
        private final long micros;
        PricingPhase(long micros) { this.micros = micros; }
        public long getPriceAmountMicros() { return micros; }
        /**
         * Always USD here; real prices come in the buyer's currency.
         */
        public String getPriceCurrencyCode() { return "USD"; }
        public String getFormattedPrice() { return String.format(java.util.Locale.US, "$%.2f", micros / 1e6); }
    }
    public static final class PricingPhases {
        private final List<PricingPhase> list;
        PricingPhases(PricingPhase p) { list = Collections.singletonList(p); }
        public List<PricingPhase> getPricingPhaseList() { return list; }
    }
    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase p;
        OneTimePurchaseOfferDetails(PricingPhase p) { this.p = p; }
        public long getPriceAmountMicros() { return p.getPriceAmountMicros(); }
        public String getPriceCurrencyCode() { return p.getPriceCurrencyCode(); }
        public String getFormattedPrice() { return p.getFormattedPrice(); }
    }
    public static final class SubscriptionOfferDetails {
        private final PricingPhases phases;
        SubscriptionOfferDetails(PricingPhase p) { phases = new PricingPhases(p); }
        /**
         * A fixed token; the real one is issued per offer.
         */
        public String getOfferToken() { return "offer"; }
        public PricingPhases getPricingPhases() { return phases; }
    }
}
