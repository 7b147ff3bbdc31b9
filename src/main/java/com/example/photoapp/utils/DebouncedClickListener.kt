/*
 * Ignores clicks that arrive within intervalMillis of the end of the last accepted action; with
 * 600, clicks at 10,000 and 10,400 ms run the action once.
 */
package com.example.photoapp.utils

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    val intervalMillis: Long,
    val action: () -> Unit
) : View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentElapsed = SystemClock.elapsedRealtime()
        if (currentElapsed - lastClickTime < intervalMillis) return
        action.invoke()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
