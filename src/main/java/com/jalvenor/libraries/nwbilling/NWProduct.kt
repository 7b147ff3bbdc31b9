/*
 * Holds a product id and type and turns them into the Product entry that a
 * QueryProductDetailsParams details query is built from.
 */
package com.jalvenor.libraries.nwbilling

import com.android.billingclient.api.QueryProductDetailsParams

class NWProduct(val id: String, val type: String) {
    fun toQueryProduct(): QueryProductDetailsParams.Product {
        return QueryProductDetailsParams.Product.newBuilder()
            .setProductId(id)
            .setProductType(type)
            .build()
    }
}
