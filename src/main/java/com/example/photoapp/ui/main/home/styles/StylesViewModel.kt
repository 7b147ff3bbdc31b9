/*
 * Holds the style list and a media-changed flag as LiveData for the styles screen. getStyles runs
 * queryImages inside the base class's launchDataLoad and posts the result. A content observer on
 * external images can set the changed flag. onCleared unregisters that observer.
 */
package com.example.photoapp.ui.main.home.styles

import android.app.Application
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.photoapp.model.Style
import app.imagegen.BaseImagePickerModel
import com.example.photoapp.utils.filepicker.utils.registerObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StylesViewModel(application: Application) : BaseImagePickerModel(application) {

    private val _lvStyleData = MutableLiveData<List<Style>>()
    val lvStyleData: LiveData<List<Style>>
        get() = _lvStyleData

    private val _lvDataChanged = MutableLiveData<Boolean>()
    val lvDataChanged: LiveData<Boolean>
        get() = _lvDataChanged

    private var contentObserver: ContentObserver? = null
    /**
     * Registers at most once, because a stored observer blocks a second registration. Each change
     * to external images sets the flag to true.
     */
    private fun registerContentObserver() {
        if (contentObserver == null) {
            contentObserver = getApplication<Application>()
                .contentResolver
                .registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                    _lvDataChanged.value = true
                }
        }
    }

    fun getStyles() {
        // postValue is used because the load may finish off the main thread.
        launchDataLoad { _lvStyleData.postValue(queryImages()) }
    }

    suspend fun queryImages(): List<Style> {
        val images = ArrayList<Style>()
        withContext(Dispatchers.IO) {

        }
        return images
    }

    override fun onCleared() {
        // Unregisters only if an observer was actually registered.
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

}
