/*
 * Connects billing callbacks to the new subscription screen. After onConnected asks for info on
 * the screen's products, the two load callbacks build PlanItem values into the screen's
 * restoreState (lifetime) and subscribeState (weekly), write their price labels and show the
 * plans. The purchase callbacks keep the purchased flag in AppPreferences in step with each
 * result. A success also sends an analytics event and tells the screen the purchase is complete.
 */
package app.iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity
import com.facebook.appevents.AppEventsLogger
import com.jalvenor.libraries.nwbilling.NWBillingInterface
import com.jalvenor.libraries.nwbilling.NWProduct
import com.jalvenor.libraries.nwbilling.NWProductDetails
import billing.ProductIds
import logging.Logger

class NewScreenBillingListener(
    private val screen: NewScreenSubActivity
) : NWBillingInterface {

    override fun onLoadedProductsInfo(billingResult: BillingResult, products: List<NWProductDetails>) {
        // Keeps only the details whose id equals the lifetime id. The code below reads first() of
        // this list, so the lifetime product must be among the results; first() throws
        // NoSuchElementException when it is absent.
        val productPriceList = arrayListOf<NWProductDetails>()
        products.forEach {
            if (ProductIds.lifetimeId == it.id) {
                productPriceList.add(it)
            }
        }
        Logger.log("onLoadedProductsInfo:id= ${productPriceList.first().id} price= ${productPriceList.first().formatPrice}")
        val idOneTime = ProductIds.lifetimeId
        val price = productPriceList.first().formatPrice
        val priceValue = productPriceList.first().priceValue()
        val currency = productPriceList.first().currencyCode
        // Plan type 2 marks the lifetime plan. With a formatted price of "$9.99", the label set
        // below reads "$9.99/lifetime".
        screen.restoreState = PlanItem(
            idOneTime,
            "Just",
            price,
            "life time",
            2,
            currency
        )
        screen.binding.lifetimePriceText.text = "${screen.restoreState.priceText}/lifetime"
    }

    override fun onLoadedSubscriptionInfo(billingResult: BillingResult, products: List<NWProductDetails>) {
        Logger.log("onLoadedSubscriptionInfo: products.size = ${products.size}")
        for (product in products) {
            Logger.log("Product ID : ${product.id}")
            // Only the weekly id is used here. Other subscription ids are logged and skipped, and
            // if several weekly entries arrive the last one wins.
            if (product.id == ProductIds.weeklyId) {
                val idWeekly = ProductIds.weeklyId // weekly
                val price = product.formatPrice
                val priceValue = product.priceValue()
                val currency = product.currencyCode
                screen.subscribeState = PlanItem(idWeekly, "Just", price, "per week", 0, currency)
                screen.binding.weeklyPriceText.text = "${screen.subscribeState.priceText}/weekly"
            }
        }
        // Runs after the loop whether or not a weekly product was found.
        screen.showPlans()
    }

    override fun onConnected() {
        Logger.log("onConnected called!")
        screen.billing?.getInfo(screen.products)
    }

    override fun onConnectFailed() {
        Logger.log("onConnectFailed called!")
    }

    override fun onPurchasedSuccess(billingResult: BillingResult, purchase: Purchase?, product: NWProduct, details: NWProductDetails?) {
        super.onPurchasedSuccess(billingResult, purchase, product, details)
        Logger.log("onPurchasedSuccess called ${details?.priceValue()}")
        Logger.log("onPurchasedSuccess called ${purchase?.orderId}")
        Logger.log("onPurchasedSuccess called ${details?.currencyCode}")
        // The flag is set before analytics and before the screen is told, so it holds even when
        // the event below is skipped.
        AppPreferences.setPurchased(true)
        val logger = AppEventsLogger.newLogger(screen)
        // The event is sent only when both the order id and the price are present. The plan id
        // comes from screen.loadState, not from the product argument.
        purchase?.orderId?.let {
            details?.priceValue()?.let { priceAmount ->
                AppAnalytics.iapPurchased( logger, it, screen.loadState.id, priceAmount, details.currencyCode)
            }
        }
        screen.onPurchaseComplete()
    }

    override fun onPurchasedFailed(billingResult: BillingResult, product: NWProduct?) {
        super.onPurchasedFailed(billingResult, product)
        AppPreferences.setPurchased(false)
    }

    override fun onLoadPurchased(billingResult: BillingResult, purchases: List<Purchase>, type: String) {
        Logger.log("onLoadPurchased: size = ${purchases.size}")
        // Only two cases leave the flag untouched: an OK result with at least one purchase, and
        // ITEM_ALREADY_OWNED. Every other case clears it.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases.isNotEmpty()) {
                    // Đã mua
                    Logger.log("onLoadPurchased: purchase available")
                } else {
                    Logger.log("onLoadPurchased: không tìm thấy purchase nào cả")
                    AppPreferences.setPurchased(false)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Logger.log("onPurchased: Cancel")
                AppPreferences.setPurchased(false)
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Instead of changing the flag, calls asyncSubscription and then asyncInApp on the
                // billing object, if it is present.
                screen.billing?.asyncSubscription()
                screen.billing?.asyncInApp()
            }

            BillingClient.BillingResponseCode.NETWORK_ERROR -> {
                Logger.log("onPurchased: NETWORK_ERROR")
                AppPreferences.setPurchased(false)
            }

            else -> {
                Logger.log("onPurchased: BILLING_UNAVAILABLE")
                AppPreferences.setPurchased(false)
            }
        }
    }
}
