/*
 * Wraps a Play Billing client and reports every outcome to one NWBillingInterface listener. The
 * usual order is setListener, then startServiceConnection, then asyncSubscription or asyncInApp
 * for owned purchases and getInfo for prices. After that, buy starts a purchase and
 * onPurchasesUpdated acknowledges it and reports the result. Two pieces of state link these calls:
 * the details map, filled by every product query and reused by buy, and buying, the product
 * remembered between launching the flow and its update.
 */
package com.jalvenor.libraries.nwbilling

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Play Billing behind one listener: connect, read what the user owns per product type, load the
 * products' prices (in-app first, then subscriptions) and buy one of them.
 */
class NWBilling(private val activity: Activity) : PurchasesUpdatedListener {
    /**
     * Null until setListener; results arriving before then are dropped.
     */
    private var listener: NWBillingInterface? = null
    private val client: BillingClient =
        BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
    private val details = HashMap<String, NWProductDetails>()
    /**
     * The product of the flow in progress. onPurchasesUpdated takes it and clears it, so an update
     * with no launched flow is reported as a failure with a null product.
     */
    private var buying: NWProduct? = null

    fun setListener(listener: NWBillingInterface) {
        this.listener = listener
    }

    fun startServiceConnection() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Both a failed setup and a later disconnection go to onConnectFailed; no
                // reconnect is attempted here.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener?.onConnected()
                } else {
                    listener?.onConnectFailed()
                }
            }

            override fun onBillingServiceDisconnected() {
                listener?.onConnectFailed()
            }
        })
    }

    fun asyncSubscription() = loadPurchased(BillingClient.ProductType.SUBS)

    fun asyncInApp() = loadPurchased(BillingClient.ProductType.INAPP)

    private fun loadPurchased(type: String) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
            listener?.onLoadPurchased(result, purchases, type)
        }
    }

    /**
     * Answers onLoadedProductsInfo with the in-app products, when some were asked for, then always
     * onLoadedSubscriptionInfo with the subscriptions, which ends the loading.
     */
    fun getInfo(products: List<NWProduct>) {
        // Anything not typed SUBS is treated as in-app.
        val (subs, inApp) = products.partition { it.type == BillingClient.ProductType.SUBS }
        val loadSubs = {
            query(subs) { result, details -> listener?.onLoadedSubscriptionInfo(result, details) }
        }
        // The subscription answer always comes last, even with no subscriptions, because query
        // answers an empty list at once.
        if (inApp.isEmpty()) {
            loadSubs()
        } else {
            query(inApp) { result, details ->
                listener?.onLoadedProductsInfo(result, details)
                loadSubs()
            }
        }
    }

    private fun query(products: List<NWProduct>, done: (BillingResult, List<NWProductDetails>) -> Unit) {
        if (products.isEmpty()) {
            // No request is made: done gets OK and an empty list synchronously.
            done(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), emptyList())
            return
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products.map { it.toQueryProduct() }).build()
        client.queryProductDetailsAsync(params) { result, list ->
            val loaded = list.map { NWProductDetails(it) }
            // Cached before done runs, so callbacks and buy find the details.
            loaded.forEach { details[it.id] = it }
            done(result, loaded)
        }
    }

    fun buy(activity: Activity, product: NWProduct) {
        val known = details[product.id]
        if (known == null) {
            // After the query, launch runs only if the product came back. Otherwise nothing
            // happens and the listener is not told.
            query(listOf(product)) { _, _ -> details[product.id]?.let { launch(activity, product, it) } }
        } else {
            launch(activity, product, known)
        }
    }

    private fun launch(activity: Activity, product: NWProduct, known: NWProductDetails) {
        buying = product
        // The first offer's token for a subscription. In-app products have no subscription offers,
        // so no token is set.
        val offer = known.details.subscriptionOfferDetails?.firstOrNull()?.offerToken
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(known.details)
        if (offer != null) params.setOfferToken(offer)
        client.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val product = buying
        // Cleared before any check, so each launch yields at most one report.
        buying = null
        val purchase = purchases?.firstOrNull()
        // A non-OK code, no purchase or no remembered product all count as failure.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null || product == null) {
            listener?.onPurchasedFailed(result, product)
            return
        }
        val acknowledge = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // Success is reported from the acknowledge callback, whose own result is not checked here.
        client.acknowledgePurchase(acknowledge) {
            listener?.onPurchasedSuccess(result, purchase, product, details[product.id])
        }
    }

    fun destroy() {
        // Call once the owning activity is done with billing.
        client.endConnection()
    }
}
