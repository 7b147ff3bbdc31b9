/*
 * Callback the upgrade dialog invokes from its purchase button.
 */
package com.example.photoapp.ui.main.home.upgrade_create_image

interface UpgradePremiumInterface {
    fun onShowIAP()
}
