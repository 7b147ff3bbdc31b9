/* Stand-in for the OneSignal SDK (not served here): push is not reachable, so it only keeps what it is given. */
package com.onesignal

import android.content.Context

object OneSignal {
    var appId: String? = null
        private set

    @JvmStatic
    fun initWithContext(context: Context) {}

    @JvmStatic
    fun setAppId(id: String) {
        appId = id
    }
}
