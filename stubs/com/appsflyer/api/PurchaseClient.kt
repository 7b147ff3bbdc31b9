/* Stand-in for the AppsFlyer SDK (not served here): attribution and revenue events are kept in memory; no server is called. */
package com.appsflyer.api

import android.content.Context
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult

/** The purchase connector: with no store purchases in this stand-in, it never has one to validate. */
class PurchaseClient private constructor() {
    var observing = false
        private set

    fun startObservingTransactions() {
        observing = true
    }

    fun interface SubscriptionPurchaseEventDataSource {
        fun onNewEvent(purchaseEvents: List<Any>): Map<String, Any>
    }

    fun interface InAppPurchaseEventDataSource {
        fun onNewEvent(purchaseEvents: List<Any>): Map<String, Any>
    }

    interface SubscriptionPurchaseValidationResultListener {
        fun onResponse(result: Map<String, SubscriptionValidationResult>?)
        fun onFailure(result: String, error: Throwable?)
    }

    interface InAppPurchaseValidationResultListener {
        fun onResponse(result: Map<String, InAppPurchaseValidationResult>?)
        fun onFailure(result: String, error: Throwable?)
    }

    class Builder(val context: Context, val store: Store) {
        fun logSubscriptions(enabled: Boolean) = this
        fun autoLogInApps(enabled: Boolean) = this
        fun setSandbox(sandbox: Boolean) = this
        fun setSubscriptionPurchaseEventDataSource(source: SubscriptionPurchaseEventDataSource) = this
        fun setInAppPurchaseEventDataSource(source: InAppPurchaseEventDataSource) = this
        fun setSubscriptionValidationResultListener(listener: SubscriptionPurchaseValidationResultListener) = this
        fun setInAppValidationResultListener(listener: InAppPurchaseValidationResultListener) = this
        /**
         * Every setting and listener is dropped, and none is ever called back.
         */
        fun build() = PurchaseClient()
    }
}
