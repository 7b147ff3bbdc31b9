package com.jalvenor.libraries.nwbilling

import com.android.billingclient.api.ProductDetails

/**
 * A product's price as the store gives it: the one-time offer of an in-app product, or the first
 * pricing phase of a subscription's first offer.
 */
class NWProductDetails(val details: ProductDetails) {
    /**
     * The product id comes straight from the store details; nothing else here changes it.
     */
    val id: String get() = details.productId
    private val micros: Long
    val formatPrice: String
    val currencyCode: String

    init {
        val oneTime = details.oneTimePurchaseOfferDetails
        if (oneTime != null) {
            // An in-app product has a one-time offer. When it is present, any subscription offers
            // are ignored.
            micros = oneTime.priceAmountMicros
            formatPrice = oneTime.formattedPrice
            currencyCode = oneTime.priceCurrencyCode
        } else {
            // Throws if a product has no one-time offer and no subscription offers, or if either
            // list is empty.
            val phase = details.subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first()
            micros = phase.priceAmountMicros
            formatPrice = phase.formattedPrice
            currencyCode = phase.priceCurrencyCode
        }
    }

    /**
     * Micros are millionths of the currency unit: 4_990_000 gives 4.99.
     */
    fun priceValue(): Double = micros / 1_000_000.0
}
