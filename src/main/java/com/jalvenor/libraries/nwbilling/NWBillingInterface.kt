/*
 * Callback set for billing events from the Play Billing library. Every method has an empty default
 * body, so an implementer overrides only the events it needs. Each result passes along the
 * BillingResult with the NW product or details wrappers.
 */
package com.jalvenor.libraries.nwbilling

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

interface NWBillingInterface {
    fun onConnected() {}
    fun onConnectFailed() {}
    fun onLoadedProductsInfo(billingResult: BillingResult, products: List<NWProductDetails>) {}
    fun onLoadedSubscriptionInfo(billingResult: BillingResult, products: List<NWProductDetails>) {}

    fun onLoadPurchased(billingResult: BillingResult, purchases: List<Purchase>, type: String) {

    }

    fun onPurchasedFailed(billingResult: BillingResult, product: NWProduct?) {}
    fun onPurchasedSuccess(
        billingResult: BillingResult,
        purchase: Purchase?,
        product: NWProduct,
        details: NWProductDetails?
    ) {
    }
}
