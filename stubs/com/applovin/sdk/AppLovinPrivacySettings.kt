/* Stand-in for the AppLovin SDK's privacy settings (not served here): the flags are only kept. */
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    var hasUserConsent = false
    var isAgeRestrictedUser = false
    var isDoNotSell = false

    @JvmStatic
    fun setHasUserConsent(value: Boolean, context: Context) {
        hasUserConsent = value
    }

    @JvmStatic
    fun setIsAgeRestrictedUser(value: Boolean, context: Context) {
        isAgeRestrictedUser = value
    }

    @JvmStatic
    fun setDoNotSell(value: Boolean, context: Context) {
        isDoNotSell = value
    }
}
