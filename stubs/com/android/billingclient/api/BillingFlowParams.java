/* Stand-in for Google Play Billing (com.android.billingclient, not served here): a store that answers unpaid. It sells every product it is asked about at a list price, holds no purchases, and ends every purchase attempt as cancelled; only a test may grant a purchase, through StandInStore.grant. */
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> products;
    private BillingFlowParams(List<ProductDetailsParams> products) { this.products = products; }
    public static Builder newBuilder() { return new Builder(); }
    public static final class Builder {
        private List<ProductDetailsParams> products;
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) { products = list; return this; }
        public BillingFlowParams build() { return new BillingFlowParams(products); }
    }
    public static final class ProductDetailsParams {
        final ProductDetails details;
        private ProductDetailsParams(ProductDetails d) { details = d; }
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private ProductDetails details;
            public Builder setProductDetails(ProductDetails d) { details = d; return this; }
            /**
             * The offer token is dropped, but Play Billing requires one for subscriptions.
             */
            public Builder setOfferToken(String token) { return this; }
            public ProductDetailsParams build() { return new ProductDetailsParams(details); }
        }
    }
}
