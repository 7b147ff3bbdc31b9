/*
 * Opens the in-app purchase screen for an upgrade prompt: it waits until the fragment is resumed,
 * then posts showIap on the main looper with a 150 ms delay.
 */
package com.example.photoapp.ui.main.home

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.ui.main.home.upgrade_create_image.UpgradePremiumInterface

class UpgradeIapListener constructor(private val fragment: HomeFragment): UpgradePremiumInterface {

    override fun onShowIAP() {
        fragment.lifecycleScope.launchWhenResumed {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                fragment.showIap()
            }, 150)
        }
    }
}
