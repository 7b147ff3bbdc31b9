/*
 * Passes a picked style index to the fragment once it is resumed, selecting it after a 100 ms
 * delay posted to the main looper.
 */
package com.example.photoapp.ui.main.home

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.example.photoapp.ui.main.home.styles.StylePickerDialogListener

class StyleSelectionListener(private val fragment: HomeFragment) : StylePickerDialogListener {


    override fun selectedStyle(index: Int) {
        fragment.lifecycleScope.launchWhenResumed {
            Handler(Looper.getMainLooper()).postDelayed({
                fragment.selectItemStyle(index)
            }, 100)
        }
    }
}
