package com.example.photoapp.utils.filepicker.utils

import android.database.ContentObserver
import android.content.ContentResolver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

object AndroidLifecycleUtils {
    /** Images may load while the fragment is attached to an activity that is not going away. */
    fun canLoadImage(fragment: Fragment): Boolean {
        val activity = fragment.activity
        // Glide refuses to start a load for a destroyed activity, so that case is checked too.
        return fragment.isAdded && activity != null && !activity.isFinishing && !activity.isDestroyed
    }
}

/** Calls onChange on the main thread whenever the content under uri changes. */
fun ContentResolver.registerObserver(uri: Uri, onChange: (Boolean) -> Unit): ContentObserver {
    // The main-looper handler lets onChange set LiveData.value, which must happen on the main
    // thread.
    val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) = onChange(selfChange)
    }
    // Descendants are included, so a change to any single item under uri also notifies. The caller
    // must unregister the returned observer.
    registerContentObserver(uri, true, observer)
    return observer
}
