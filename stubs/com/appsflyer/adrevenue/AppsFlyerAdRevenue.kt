/* Stand-in for the AppsFlyer SDK (not served here): attribution and revenue events are kept in memory; no server is called. */
package com.appsflyer.adrevenue

import android.app.Application
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import java.util.Currency

class AppsFlyerAdRevenue private constructor() {
    class Builder(val application: Application) {
        fun build() = AppsFlyerAdRevenue()
    }

    companion object {
        @JvmStatic
        val revenues = ArrayList<Double>()

        @JvmStatic
        fun initialize(revenue: AppsFlyerAdRevenue) {}

        @JvmStatic
        fun logAdRevenue(network: String, mediation: MediationNetwork, currency: Currency, revenue: Double, extra: Map<String, String>?) {
            revenues.add(revenue)
        }
    }
}
