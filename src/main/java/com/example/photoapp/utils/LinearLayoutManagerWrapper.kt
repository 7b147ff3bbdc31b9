package com.example.photoapp.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A linear layout manager whose item animations are off, so lists swapped while animating do not break. */
class LinearLayoutManagerWrapper(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Only predictive item animations are turned off here.
     */
    override fun supportsPredictiveItemAnimations() = false
}
