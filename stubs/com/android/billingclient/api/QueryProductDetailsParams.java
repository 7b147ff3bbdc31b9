/* Stand-in for Google Play Billing (com.android.billingclient, not served here): a store that answers unpaid. It sells every product it is asked about at a list price, holds no purchases, and ends every purchase attempt as cancelled; only a test may grant a purchase, through StandInStore.grant. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> products;
    private QueryProductDetailsParams(List<Product> products) { this.products = products; }
    public static Builder newBuilder() { return new Builder(); }
    public static final class Builder {
        private List<Product> products = new ArrayList<>();
        public Builder setProductList(List<Product> list) { products = new ArrayList<>(list); return this; }
        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(products); }
    }
    public static final class Product {
        final String id, type;
        private Product(String id, String type) { this.id = id; this.type = type; }
        public String getProductId() { return id; }
        public String getProductType() { return type; }
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private String id, type;
            public Builder setProductId(String id) { this.id = id; return this; }
            public Builder setProductType(String type) { this.type = type; return this; }
            public Product build() { return new Product(id, type); }
        }
    }
}
