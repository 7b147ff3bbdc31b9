/*
 * Base ViewModel holding LiveData flags for no connection and loading, a Job cancelled on clear,
 * and night-mode helpers.
 */
package com.example.photoapp.utils.base

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.photoapp.manager.AppPreferences
import kotlinx.coroutines.Job

open class BaseViewModel: ViewModel() {
    val noInternet: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Subclasses assign it; onCleared checks isInitialized since reading an unassigned lateinit
     * throws.
     */
    lateinit var job: Job

    override fun onCleared() {
        super.onCleared()
        if (::job.isInitialized) job.cancel()
    }

    fun isVisibleDarkLightTheme(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * Sets the opposite of isDarkMode: true stores false and forces light mode, false the reverse;
     * recreate() then applies it.
     */
    fun setDarkMode(isDarkMode: Boolean, activity: Activity) {
        if(isDarkMode) {
            AppPreferences.darkMode = false
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppPreferences.darkMode = true
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        activity.recreate()
    }
}
