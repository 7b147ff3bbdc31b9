/*
 * Re-runs the activity's in-app purchase setup on every broadcast received, whatever the intent's
 * action or extras.
 */
package com.example.photoapp.ui.main.home.prompt_image

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class IapBroadcastReceiver(private val activity: ReviewActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.setUpIAP()
    }

}
