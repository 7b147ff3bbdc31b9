/* Stand-in for the AppsFlyer SDK (not served here): attribution and revenue events are kept in memory; no server is called. */
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()
    fun onError(errorCode: Int, errorDesc: String)
}
