/* Stand-in for Firebase Analytics (not served here): events are kept in memory, for a test to read. */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        // Events are only kept in this list and nothing is sent, unlike Firebase Analytics.
        events.add(name to params)
    }

    object Param {
        const val CURRENCY = "currency"
        const val VALUE = "value"
    }

    companion object {
        @JvmStatic
        val events = ArrayList<Pair<String, Bundle?>>()
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

    }
}
