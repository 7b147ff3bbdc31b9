/*
 * Tracks soft keyboard visibility for root and publishes changes to AppLiveData.state. The layout
 * listener is attached on ON_RESUME and removed on ON_PAUSE, so changes are seen only while the
 * owner is resumed.
 */
package com.example.photoapp.utils

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ViewGroupHolder(val root: ViewGroup) : LifecycleEventObserver {

    // Posts the keyboard state whenever it changes after a layout pass.
    val layoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Captured when the holder is built; only changes away from this value are posted, so
            // a layout pass with an unchanged state posts nothing.
            var wasKeyboardOpen = root.isKeyboardOpen()

            override fun onGlobalLayout() {
                val isKeyboardOpen = root.isKeyboardOpen()
                if (isKeyboardOpen != wasKeyboardOpen) {
                    // postValue delivers on the main thread and may merge rapid changes into the
                    // latest value.
                    AppLiveData.state.postValue(if (isKeyboardOpen) UiState.OPEN else UiState.CLOSED)
                    wasKeyboardOpen = !wasKeyboardOpen
                }
            }
        }


    @Override
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        } else if (event == Lifecycle.Event.ON_RESUME) {
            root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }
}
