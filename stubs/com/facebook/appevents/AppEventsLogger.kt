/* Stand-in for the Facebook SDK (not served here): app events are kept in memory; no server is called. */
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {
    /**
     * The parameters are dropped; only the name and sum are kept.
     */
    fun logEvent(name: String, valueToSum: Double, parameters: Bundle?) {
        events.add(name to valueToSum)
    }

    fun logPurchase(amount: BigDecimal, currency: Currency, parameters: Bundle?) {
        events.add(AppEventsConstants.EVENT_NAME_PURCHASED to amount.toDouble())
    }

    companion object {
        @JvmStatic
        val events = ArrayList<Pair<String, Double>>()

        @JvmStatic
        fun newLogger(context: Context) = AppEventsLogger()
    }
}

object AppEventsConstants {
    const val EVENT_NAME_PURCHASED = "fb_mobile_purchase"
}
