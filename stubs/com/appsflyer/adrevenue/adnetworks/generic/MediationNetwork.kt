/* Stand-in for the AppsFlyer SDK (not served here): attribution and revenue events are kept in memory; no server is called. */
package com.appsflyer.adrevenue.adnetworks.generic

enum class MediationNetwork { googleadmob }
