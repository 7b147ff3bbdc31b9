/*
 * Defers a style tap on the main thread, then closes the picker and reports the tapped index.
 */
package com.example.photoapp.ui.main.home.styles

import android.os.Handler
import android.os.Looper
import com.example.photoapp.ui.main.home.adapter.AdapterStyleInterface

internal class BindDataItemClickListener(private val fragment: StylesFragment) :
    AdapterStyleInterface {
    override fun onItemClicked(index: Int) {
        // The 200 ms delay comes before the dismissal, and the listener hears of the choice only
        // after that.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.dismiss()
            fragment.mListener?.selectedStyle(index)
        }, 200)
    }
}
