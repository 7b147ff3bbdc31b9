/*
 * Opens the style picker over a ReviewActivity with a copy of the fragment's style list and the
 * current selection. The user's pick is routed back into selectItemStyle.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope

import com.orhanobut.logger.Logger
import com.example.photoapp.model.Style
import com.example.photoapp.ui.main.home.prompt_image.ReviewActivity
import com.example.photoapp.ui.main.home.styles.StylePickerDialogListener
import com.example.photoapp.ui.main.home.styles.StylesFragment

internal fun EditPromptFragment.showStylesPicker() {
    // With no cached style list, the picker is not opened.
    if (stylesCopy == null) {
        return
    }

    if (mActivity != null && mActivity is ReviewActivity) {
        val fra = StylesFragment()
        fra.mCurrentImageStyle = currentStyleIndex
        // An ArrayList copy is built because putParcelableArrayList takes an ArrayList.
        var styleLst: ArrayList<Style> = ArrayList(stylesCopy!!)

        val bundle = Bundle()
        bundle.putParcelableArrayList("styles", styleLst)
        fra.arguments = bundle

        // Handled the same way as EditPromptStylePickerListener: the code waits for the resumed
        // state, logs the index, then selects it on the main thread 100 ms later.
        fra.mListener = object : StylePickerDialogListener {
            override fun selectedStyle(index: Int) {
                lifecycleScope.launchWhenResumed {
                    Handler(Looper.getMainLooper()).postDelayed({
                        Logger.e("Index Select From Style : $index")
                        selectItemStyle(index)
                    }, 100)
                }
            }
        }
        fra.showLoading((mActivity as ReviewActivity).supportFragmentManager)
    }
}
