package billing

import com.example.photoapp.config.AppConfig

/**
 * The store's product ids in force: AdsRemoteConfig switches WEEKLY, YEARLY and LIFETIME to the
 * new_price tier. The paywalls read the same ids under their own names.
 */
object ProductIds {
    /**
     * These are vars so that AdsRemoteConfig can switch them while the app runs.
     */
    var WEEKLY = AppConfig.iap_subscription_week_id
    var YEARLY = AppConfig.iap_subscription_yearly_id
    var LIFETIME = AppConfig.iap_subscription_lifetime

    /** The subscription and the one-time product of the single-product paywall. */
    val SUBS get() = WEEKLY
    val INAPP get() = LIFETIME

    val weekly get() = WEEKLY
    val yearly get() = YEARLY
    val lifetime get() = LIFETIME

    val weeklyId get() = WEEKLY
    val yearlyId get() = YEARLY
    val lifetimeId get() = LIFETIME

    val first get() = WEEKLY
    val second get() = YEARLY
    val third get() = LIFETIME
}
