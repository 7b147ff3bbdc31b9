/*
 * Connects billing callbacks to the older subscription screen, which keeps all plans in a shared
 * screen.items list. The lifetime and subscription callbacks append PlanItem entries to that list.
 * The subscription callback then picks the entry that matches the plan selector's position, fills
 * the title, price and note texts, stores it as selectedItem and shakes two views. onConnected
 * starts the load, and the purchase callbacks update the purchased flag in AppPreferences; a
 * success also logs analytics for selectedItem.
 */
package app.iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.iap.OldScreenSubActivity
import com.facebook.appevents.AppEventsLogger
import com.jalvenor.libraries.nwbilling.NWBillingInterface
import com.jalvenor.libraries.nwbilling.NWProduct
import com.jalvenor.libraries.nwbilling.NWProductDetails
import billing.ProductIds
import logging.Logger

class OldScreenBillingListener(
    private val screen: OldScreenSubActivity
) : NWBillingInterface {

    override fun onLoadedProductsInfo(billingResult: BillingResult, products: List<NWProductDetails>) { 
        // As on the new screen, first() below needs the lifetime product among the results and
        // throws NoSuchElementException otherwise.
        val productPriceList = arrayListOf<NWProductDetails>()
        products.forEach {
            if (ProductIds.lifetimeId == it.id) {
                productPriceList.add(it)
            }
        }
        Logger.log("onLoadedProductsInfo:id= ${productPriceList.first().id} price= ${productPriceList.first().formatPrice}")
        productPriceList.first().priceValue()
        // Appends rather than replaces, so each call adds another lifetime entry to screen.items.
        screen.items.add(PlanItem( ProductIds.lifetimeId, "Just", productPriceList.first().formatPrice, "life time", 2, productPriceList.first().currencyCode))
    }

    override fun onLoadedSubscriptionInfo(billingResult: BillingResult, products: List<NWProductDetails>) {
        Logger.log("onLoadedSubscriptionInfo: products.size = ${products.size}")
        for (product in products) {
            Logger.log("Product ID : ${product.id}")
            // Every subscription other than the weekly id is recorded as a yearly plan of type 1
            // under the yearly id, whatever its own id.
            if (product.id == ProductIds.weeklyId){
                product.priceValue()
                screen.items.add(PlanItem(ProductIds.weeklyId, "Just", product.formatPrice, "per week", 0, product.currencyCode))
            }else {
                product.priceValue()
                screen.items.add(PlanItem(ProductIds.yearlyId, "Just", product.formatPrice, "per year", 1, product.currencyCode))
            }
        }
        // The lifetime entry is only found here if onLoadedProductsInfo ran first. Each item whose
        // planType equals the selector position overwrites the texts and selectedItem, so the last
        // match wins. For example, position 1 shows the yearly entry with the note
        // "Auto-renewable. Cancel anytime".
        for (item in screen.items) {
            if (item.planType == screen.binding.planSelector.position) {
                screen.binding.titleText.text = item.title1
                screen.binding.subtitleText.text = item.title2
                screen.binding.priceText.text = item.priceText
                // Types 0 and 1 share the same note. Any other type leaves the previous note in
                // place.
                when (item.planType) {
                    0 -> {
                        screen.binding.paymentNoteText.text = "Auto-renewable. Cancel anytime"
                    }
                    1 -> {
                        screen.binding.paymentNoteText.text = "Auto-renewable. Cancel anytime"
                    }
                    2 -> {
                        screen.binding.paymentNoteText.text = "One time payment"
                    }
                }
                screen.selectedItem = item
            }
        }
        YoYo.with(Techniques.Shake).playOn(screen.binding.firstAnimatedView)
        YoYo.with(Techniques.Shake).playOn(screen.binding.secondAnimatedView)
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
        // The flag is set before analytics and before the screen is told.
        AppPreferences.setPurchased(true)
        val logger = AppEventsLogger.newLogger(screen)
        // The event is sent only when the order id and the price are both present. The id recorded
        // is selectedItem's, not that of the product argument.
        purchase?.orderId?.let {
            details?.priceValue()?.let { priceAmount ->
                AppAnalytics.iapPurchased(logger,it, screen.selectedItem.id , priceAmount, details.currencyCode)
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
        // Only two cases leave the flag as it was: OK with at least one purchase, and
        // ITEM_ALREADY_OWNED. Every other code clears it.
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
