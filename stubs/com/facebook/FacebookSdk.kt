/* Stand-in for the Facebook SDK (not served here): app events are kept in memory; no server is called. */
package com.facebook

import android.content.Context

object FacebookSdk {
    private var context: Context? = null

    @JvmStatic
    fun sdkInitialize(context: Context) {
        this.context = context.applicationContext
    }

    /** Like the real SDK, which starts itself from its own content provider: the running application. */
    @JvmStatic
    fun getApplicationContext(): Context = context ?: (Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Context).also { context = it }
}
