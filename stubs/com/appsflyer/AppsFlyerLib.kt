/* Stand-in for the AppsFlyer SDK (not served here): attribution and revenue events are kept in memory; no server is called. */
package com.appsflyer

import android.content.Context
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLib private constructor() {
    val events = ArrayList<Pair<String, Map<String, Any>?>>()
    var devKey: String? = null
        private set

    fun init(key: String, conversionListener: Any?, context: Context): AppsFlyerLib {
        devKey = key
        return this
    }

    fun start(context: Context, key: String, listener: AppsFlyerRequestListener) {
        // This always succeeds; onError is never called here.
        listener.onSuccess()
    }

    fun logEvent(context: Context, name: String, values: Map<String, Any>?) {
        events.add(name to values)
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
