package com.example.photoapp.utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import kotlin.math.ceil

// Attaches a lifecycle observer holding the activity's content view.
@Suppress("DEPRECATION")
fun ComponentActivity.addKeyboardObserver() {
    // Register the listener
    val root = findViewById<ViewGroup>(android.R.id.content)!!
    // The holder is tied to this activity's lifecycle and receives its events until it is removed.
    lifecycle.addObserver(ViewGroupHolder(root))
}

// This function will peek at the global visible rect of the
// view and check if it is taller than some threshold.
fun ViewGroup.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    this.getWindowVisibleDisplayFrame(visibleBounds)
    // This is the height of the window hidden below the visible frame, for example by the soft
    // keyboard.
    val heightDiff = rootView.height - visibleBounds.bottom
    // 100 dp in pixels, rounded up. For example, density 2.75 gives 275 px, so smaller insets are
    // not counted as a keyboard.
    val marginOfError =
        ceil(100f * Resources.getSystem().displayMetrics.density)
    return heightDiff > marginOfError
}
