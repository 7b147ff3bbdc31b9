package com.example.photoapp.util

import android.net.Uri

/** The photos picked for the mixer; a ratio change or a removal clears them. */
object ImageCache {
    /**
     * This list is one per process and outlives every screen that fills it.
     */
    val cache: MutableList<Uri> = ArrayList()
}
