/*
 * Logs validation results for in-app purchases reported by the AppsFlyer purchase connector. On
 * failure it prints the stack trace when an exception is given.
 */
package app.callbacks

import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import logging.Logger

class PurchaseInAppValidationListener : PurchaseClient.InAppPurchaseValidationResultListener {
    override fun onFailure(errorMsg: String, ex: Throwable?) {
        Logger.debug("PurchaseConnector: Validation fail: $errorMsg")
        ex?.printStackTrace()
    }

    override fun onResponse(subsPurchaseDetails: Map<String, InAppPurchaseValidationResult>?) {

        // A null map logs nothing. For each entry, whose key the log lines call a purchase token,
        // it logs the purchase on success or the failure data otherwise.
        subsPurchaseDetails?.forEach { (productId, validationResult) ->
            if (validationResult.success) {
                Logger.debug("[PurchaseConnector]:  Product with Purchase Token$productId was validated successfully")
                Logger.debug("[PurchaseConnector]: ${validationResult.productPurchase}")
            } else {
                Logger.debug("[PurchaseConnector]:  Product with Purchase Token $productId wasn't validated successfully")
                Logger.debug("[PurchaseConnector] failed : ${validationResult.failureData}")
            }
        }
    }
}
