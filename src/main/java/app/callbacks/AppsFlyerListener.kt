/*
 * Reports the outcome of an AppsFlyer launch request. On success it logs and starts the purchase
 * connector, which watches Google Play transactions for subscriptions and in-app products in
 * production mode (sandbox off) and passes validation results to the two purchase validation
 * listeners. On failure it only logs.
 */
package app.callbacks

import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.example.photoapp.PhotoApplication
import logging.Logger

class AppsFlyerListener(private val application: PhotoApplication) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Logger.debug("AppFlyer launch successfully")

        // Starts the purchase connector once the launch has been reported
        PurchaseClient.Builder(application.applicationContext, Store.GOOGLE)
            .logSubscriptions(true)
            .autoLogInApps(true)
            .setSandbox(false)
            .setSubscriptionPurchaseEventDataSource { emptyMap() }
            .setInAppPurchaseEventDataSource { emptyMap() }
            .setSubscriptionValidationResultListener(PurchaseSubscriptionValidationListener())
            .setInAppValidationResultListener(PurchaseInAppValidationListener())
            .build().startObservingTransactions()

    }

    override fun onError(errorCode: Int, errorDesc: String) {
        // Logs at priority 3, with the error code and description on separate lines.
        Logger.tree.log(
            3,
            """
            Launch failed to be sent:
            Error code: $errorCode
             Error description: $errorDesc
            """.trimIndent()
        )
    }
}
