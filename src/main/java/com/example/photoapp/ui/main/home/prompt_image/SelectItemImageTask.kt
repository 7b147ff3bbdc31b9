/*
 * Background task that does no work of its own and only schedules ScrollToCurrentImage on the UI
 * thread.
 */
package com.example.photoapp.ui.main.home.prompt_image

import app.threading.AnkoAsyncContext
import app.threading.uiThread

internal class SelectItemImageTask(private val activity: ReviewActivity) : (AnkoAsyncContext<ReviewActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<ReviewActivity>) {
        asyncContext.uiThread(ScrollToCurrentImage(activity))
    }
}
