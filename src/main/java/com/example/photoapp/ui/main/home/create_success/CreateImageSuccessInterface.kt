/*
 * Callbacks the create-success dialog fires for its upgrade and watch-ads buttons.
 */
package com.example.photoapp.ui.main.home.create_success

interface CreateImageSuccessInterface {
    fun clickShowIap()
    fun clickWatchAds()
}
