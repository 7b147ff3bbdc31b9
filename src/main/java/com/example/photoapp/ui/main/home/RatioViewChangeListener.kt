/*
 * On a ratio change, whatever the flag, runs RatioViewResumeBlock once the fragment is resumed.
 */
package com.example.photoapp.ui.main.home

import androidx.lifecycle.lifecycleScope

class RatioViewChangeListener(private val fragment: HomeFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.lifecycleScope.launchWhenResumed(RatioViewResumeBlock(fragment))
    }
}
