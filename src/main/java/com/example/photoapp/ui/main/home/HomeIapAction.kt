/*
 * Function object that logs an analytics event, then opens the fragment's in-app purchase screen.
 */
package com.example.photoapp.ui.main.home

import com.example.photoapp.manager.AppAnalytics

class HomeIapAction constructor(val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        AppAnalytics.goToIapFromHome()
        fragment.showIap()
    }
}
