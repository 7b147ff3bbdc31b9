/*
 * Logs subscription validation results from the AppsFlyer purchase connector. If the request fails
 * and an exception is present, it prints that exception's stack trace.
 */
package app.callbacks

import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.SubscriptionValidationResult
import logging.Logger

class PurchaseSubscriptionValidationListener :
    PurchaseClient.SubscriptionPurchaseValidationResultListener {
    override fun onFailure(errorMessage: String, ex: Throwable?) {
        Logger.debug("[PurchaseConnector]: Validation fail: $errorMessage")
        ex?.printStackTrace()
    }

    override fun onResponse(subsPurchaseDetails: Map<String, SubscriptionValidationResult>?) {
        // A null map logs nothing. Each subscription id logs its purchase details when validation
        // succeeded; otherwise it logs a priority 3 line followed by its failure data.
        subsPurchaseDetails?.forEach { (productId, validationResult) ->
            if (validationResult.success) {
                Logger.debug("[PurchaseConnector]: Subscription with ID $productId was validated successfully")
                Logger.debug("[PurchaseConnector]: ${validationResult.subscriptionPurchase}")
            } else {
                Logger.tree.log(3, "[PurchaseConnector]: Subscription with ID $productId wasn't validated successfully")
                Logger.debug("[PurchaseConnector] failed : ${validationResult.failureData}")
            }
        }
    }
}
