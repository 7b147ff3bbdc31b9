/*
 * Optional hooks for full-screen ad shown and closed events, both defaulting to no-ops.
 */
package com.example.photoapp.manager.ads

interface AdsFullInterface {
    fun adsShowed() {}
    fun adsClosed() {}
}
