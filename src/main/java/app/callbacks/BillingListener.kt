/*
 * Handles billing connection events for the splash screen: it queries subscriptions first, then
 * in-app purchases, and caches what it finds in AppPreferences. onConnected starts the chain with
 * asyncSubscription, and the "subs" result then triggers asyncInApp. The other result sets
 * hasConnection to true. Each result recomputes the overall purchased flag from both stored flags,
 * so after the subscription result the in-app flag may still hold an earlier value.
 */
package app.callbacks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.photoapp.SplashActivity
import com.example.photoapp.manager.AppPreferences
import com.jalvenor.libraries.nwbilling.NWBilling
import com.jalvenor.libraries.nwbilling.NWBillingInterface
import logging.Logger

class BillingListener(val activity: SplashActivity) : NWBillingInterface {
    override fun onConnectFailed() {

        Logger.debug("onConnectFailed called!")

        // Records the failed connection on the activity and starts no purchase query.
        activity.hasConnection = java.lang.Boolean.FALSE

    }

    override fun onConnected() {

        Logger.debug("onConnected called!")

        val nwBilling: NWBilling? = activity.billing
        nwBilling?.asyncSubscription()
    }

    override fun onLoadPurchased(
        billingResult: BillingResult,
        list: List<Purchase>,
        str: String
    ) {
        Logger.debug("BillingResponseCode OK")
        Logger.debug("BillingResponseCode " + list.isNotEmpty())
        for (purchase in list) {
            Logger.debug("BillingResponseCode element $purchase")
        }
        Logger.debug("Product Type : $str")
        // Only the exact string "subs" counts as the subscription result; any other product type
        // string is handled as the in-app result.
        if (str == "subs") {
            Logger.debug("Is Purchased Sub : " + list.isNotEmpty())
            AppPreferences.setPurchasedSub(java.lang.Boolean.valueOf(list.isNotEmpty()))
            val nwBilling: NWBilling? = activity.billing
            nwBilling?.asyncInApp()
        } else {
            Logger.debug("Is Purchased In App : " + list.isNotEmpty())
            AppPreferences.setPurchasedInApp(java.lang.Boolean.valueOf(list.isNotEmpty()))
            activity.hasConnection = java.lang.Boolean.TRUE
        }
        val isPurchasedSub: Boolean = AppPreferences.isPurchasedSub()
        Logger.debug("isPurchaseSub : $isPurchasedSub")
        val isPurchasedInApp: Boolean = AppPreferences.isPurchasedInApp()
        Logger.debug("isPurchaseInApp : $isPurchasedInApp")
        AppPreferences.setPurchased(java.lang.Boolean.valueOf(isPurchasedSub || isPurchasedInApp))
    }
}
