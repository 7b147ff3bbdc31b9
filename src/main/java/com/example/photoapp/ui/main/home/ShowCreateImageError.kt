/*
 * Hides the loading dialog at once, then shows an error toast 100 ms later on the main looper; if
 * the fragment has lost its context by then, the toast is skipped.
 */
package com.example.photoapp.ui.main.home

import android.os.Handler
import android.os.Looper
import android.widget.Toast

internal fun HomeFragment.showCreateImageError() {
    loadingDialog?.hide()
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({
        Toast.makeText(
            context ?: return@postDelayed,
            "Create image error, please try again !",
            Toast.LENGTH_SHORT
        ).show()
    }, 100)
}
