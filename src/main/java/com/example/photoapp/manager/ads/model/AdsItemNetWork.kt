/*
 * Lists the network strings that AdsItem compares against its network field.
 */
package com.example.photoapp.manager.ads.model

enum class AdsItemNetWork(val value: String) {
    ADMOB("admob"), FACEBOOK("facebook"), MEDIATION("mediation")
}
