/*
 * Finishes the splash screen's connection check. It starts ad preloading, then asks the splash
 * view model for data only when both the activity's hasConnection and the flag given at
 * construction are true. Otherwise it shows a retry-or-dismiss dialog.
 */
package com.example.photoapp

import androidx.appcompat.app.AlertDialog
import app.callbacks.DismissDialogListener
import app.callbacks.RetryDialogListener

class ConnectionCheckAction(
    private val activity: SplashActivity,
    private val hasConnection: Boolean
) : () -> Unit {

    override fun invoke()  {
        activity.preloadAds()
        // Home data is loaded only when billing and the remote check both succeeded
        if (activity.hasConnection && hasConnection) {
            activity.viewModel.networkCall()
        } else {
            val builder = AlertDialog.Builder(
                activity
            )
            builder.setTitle("Can't connect to Google Play")
            builder.setMessage("Please check your internet connection!")
            // Because the dialog is not cancelable, the user must pick one of its two buttons to
            // close it.
            builder.setCancelable(false)
            builder.setPositiveButton("RETRY", RetryDialogListener(activity))
            builder.setNegativeButton("DISMISS", DismissDialogListener())
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }}
