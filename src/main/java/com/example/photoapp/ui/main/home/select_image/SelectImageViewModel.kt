/*
 * Queries the MediaStore for images on the IO dispatcher, groups them by bucket into
 * PhotoDirectory objects and publishes them as LiveData. getMedia flattens the folders into one
 * newest-first list, and getPhotoDirs publishes the folders themselves. After the first load of
 * either, one ContentObserver on the external images URI sets lvDataChanged to true on changes.
 * onCleared unregisters it.
 */
package com.example.photoapp.ui.main.home.select_image

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.photoapp.utils.filepicker.models.Media
import com.example.photoapp.utils.filepicker.models.PhotoDirectory
import com.example.photoapp.utils.filepicker.utils.registerObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The device's pictures from the media store: all of them or one folder's, and the folders;
 * lvDataChanged fires when the store changes.
 */
class SelectImageViewModel(application: Application) : AndroidViewModel(application) {
    val lvMediaData = MutableLiveData<List<Media>>()
    val lvPhotoDirsData = MutableLiveData<List<PhotoDirectory>>()
    val lvDataChanged = MutableLiveData<Boolean>()
    private var observer: ContentObserver? = null

    fun getMedia(bucketId: String? = null, mediaType: Int, imageFileSize: Int, videoFileSize: Int) {
        viewModelScope.launch {
            val dirs = query(bucketId, imageFileSize)
            // flatMap joins the folders one after another, which breaks the query's id order;
            // sorting by descending id brings the newest first again.
            lvMediaData.value = dirs.flatMap { it.medias }.sortedByDescending { it.id }
            // Registered only after the first load, so change events never arrive before any data.
            watch()
        }
    }

    fun getPhotoDirs(bucketId: String? = null, mediaType: Int, imageFileSize: Int, videoFileSize: Int) {
        viewModelScope.launch {
            lvPhotoDirsData.value = query(bucketId, imageFileSize)
            watch()
        }
    }

    /** Pictures of at most imageFileSize MB, in their folders. */
    private suspend fun query(bucketId: String?, imageFileSize: Int): List<PhotoDirectory> = withContext(Dispatchers.IO) {
        val resolver = getApplication<Application>().contentResolver
        val columns = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.SIZE
        )
        var selection = MediaStore.Images.Media.SIZE + " <= ?"
        // The limit in bytes: 5 MB gives 5 * 1024 * 1024 = 5242880. Converting to Long first keeps
        // large values from overflowing Int.
        val args = arrayListOf((imageFileSize.toLong() * 1024 * 1024).toString())
        if (bucketId != null) {
            // A given bucketId narrows the query to that folder; a null one queries all folders.
            selection += " AND " + MediaStore.Images.Media.BUCKET_ID + " = ?"
            args.add(bucketId)
        }
        // Insertion order keeps the folder that holds the newest image first, because rows arrive
        // by descending _ID.
        val dirs = LinkedHashMap<String, PhotoDirectory>()
        resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection, args.toTypedArray(),
            MediaStore.Images.Media._ID + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // Rows with no bucket id share one folder.
                val bucket = cursor.getString(2) ?: ""
                // The display name is read only when a folder is first created.
                val dir = dirs.getOrPut(bucket) { PhotoDirectory(bucket, cursor.getString(3) ?: "") }
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                dir.medias.add(Media(id, cursor.getString(1) ?: "", uri, 1))
            }
        }
        dirs.values.toList()
    }

    private fun watch() {
        // Registers at most once, however many loads run.
        if (observer == null) {
            observer = getApplication<Application>().contentResolver
                .registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) { lvDataChanged.value = true }
        }
    }

    override fun onCleared() {
        observer?.let { getApplication<Application>().contentResolver.unregisterContentObserver(it) }
    }
}
