/* Stand-in for the AppsFlyer SDK (not served here): attribution and revenue events are kept in memory; no server is called. */
package com.appsflyer.internal.models

class SubscriptionValidationResult(val success: Boolean, val subscriptionPurchase: Any?, val failureData: Any?)

class InAppPurchaseValidationResult(val success: Boolean, val productPurchase: Any?, val failureData: Any?)
