package com.example.photoapp.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Rates the app: Play's in-app review when the context is an activity and Play answers, otherwise
 * the app's store page.
 */
object AppRating {
    fun reviewApp(context: Context) {
        val activity = context as? Activity
        if (activity == null) {
            openStore(context)
            return
        }
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
            } else {
                openStore(activity)
            }
        }
    }

    fun openStore(context: Context) {
        val id = context.packageName
        // Started from a context that is not an activity, the store page needs a task of its own.
        val flags = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")).addFlags(flags))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")).addFlags(flags))
        }
    }
}
