/*
 * Broadcast receiver that only logs "Reload IAP" at error level for any intent it gets, without
 * reading the intent.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.orhanobut.logger.Logger

class IapReloadReceiver internal constructor() : BroadcastReceiver() {
    override fun onReceive(contxt: Context, intent: Intent) {
        Logger.e("Reload IAP")
    }
}
