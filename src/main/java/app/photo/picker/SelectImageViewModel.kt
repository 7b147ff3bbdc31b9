/*
 * Queries the external MediaStore for images or videos and publishes the results through LiveData.
 * Results go out either as one flat list or grouped by bucket behind a leading entry that holds
 * everything. Both paths run queryImages on the IO dispatcher, post their result, and then
 * register a single content observer on the image collection. The observer's callback sets
 * loadingLiveData to true, and onCleared unregisters it.
 */
package app.photo.picker

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import android.content.ContentUris
import android.webkit.MimeTypeMap
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import app.imagegen.BaseImagePickerModel
import app.imagegen.ImageFolder
import app.imagegen.ImageItem
import app.observer.MediaObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class SelectImageViewModel(application: Application) : BaseImagePickerModel(application) {

    /**
     * Flat list of every matching item, highest id first; posted by getMedia.
     */
    val mediaLiveData = MutableLiveData<MutableList<ImageItem>>()
    /**
     * Folders with the all-items entry at index 0; posted by getPhotoDirs.
     */
    val folderLiveData = MutableLiveData<MutableList<ImageFolder>>()
    /**
     * Set to true by ContentChangeCallback when observed images change.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Non-null once registered; registerObserver checks it to register at most once.
     */
    var contentObserver: MediaObserver? = null


    /**
     * Flattens every folder's items into one list, sorts it by descending id and posts it; a query
     * that matches nothing posts an empty list.
     */
    suspend fun getMedia(dirId: String?, mediaType: Int, initialCount: Int, maxCount: Int) {
        val mediaList = mutableListOf<ImageItem>()
        val folders = queryImages(dirId, mediaType, initialCount, maxCount)
        val result = mutableListOf<Boolean>()
        for (folder in folders) {
            result.add(mediaList.addAll(folder.items))
        }
        mediaList.sortWith(ItemDateComparator)
        mediaLiveData.postValue(mediaList)
        registerObserver(this)
    }

    /**
     * Builds a selection from the media type, the size caps and an optional bucket, then groups
     * the cursor rows into folders. Returns an empty list when the resolver yields no cursor.
     */
    @SuppressLint("Range")
    @WorkerThread
    suspend fun queryImages(
        dirId: String?,
        mediaType: Int,
        initialCount: Int,
        maxCount: Int
    ): MutableList<ImageFolder> {
        var dataFolders: MutableList<ImageFolder> = mutableListOf()
        withContext(Dispatchers.IO) {
            val dataUri = MediaStore.Files.getContentUri("external")
            var selectionArgs: MutableList<String?> = mutableListOf()

            /**
             *  MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE = 1
             *  MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO = 3
             */
            val selection = if (mediaType == 3) {
                // Videos are capped only when maxCount is not MAX_VALUE. The cap is in MiB, so
                // maxCount 10 binds 10485760 bytes.
                if (maxCount != Integer.MAX_VALUE) {
                    selectionArgs.add((maxCount * 1024 * 1024).toString())
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=3 AND ${MediaStore.Video.VideoColumns.SIZE}<=?"
                } else {
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=3"
                }
            } else {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=1"
            }

            // For images the cap comes from initialCount instead. A mediaType other than 1 or 3
            // takes the image filter above with no size cap.
            val selectionAll = if (mediaType == 1) {
                if (initialCount != Integer.MAX_VALUE) {
                    selectionArgs.add((initialCount * 1024 * 1024).toString())
                    "$selection AND ${MediaStore.Images.Media.SIZE}<=?"
                } else {
                    selection
                }
            } else {
                selection
            }


            // GIFs are excluded by MIME type in every query.
            val sizeSelection = "$selectionAll AND ${MediaStore.Files.FileColumns.MIME_TYPE}!='" +
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif") + "'"

            // Args are appended in placeholder order, size first and bucket last, which is the
            // order the resolver binds them in.
            val bucketId = if (dirId != null) {
                selectionArgs.add(dirId)
                "$sizeSelection AND ${MediaStore.Files.FileColumns.BUCKET_ID}=?"
            } else
                sizeSelection

            // A null projection returns all columns, and sorting by _ID descending puts the newest
            // rows first.
            val imageCursor = getApplication<Application>().contentResolver.query(
                dataUri,
                null,
                bucketId,
                selectionArgs.toTypedArray(),
                MediaStore.Files.FileColumns._ID + " DESC"
            )
            if (imageCursor != null) {
                val folders = ArrayList<ImageFolder>()
                while (imageCursor.moveToNext()) {
                    val imageId =
                        imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                    val bucketId =
                        imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID))
                    val name =
                        imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME))
                    val path =
                        imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE))
                    val mediaTyp =
                        imageCursor.getInt(imageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))

                    val folder = ImageFolder()
                    folder.id = imageId
                    folder.bucketId = bucketId
                    folder.name = name

                    // Rows are addressed under the images collection unless mediaType is 3, which
                    // switches to the video collection.
                    var imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
                    if (mediaType == 3) {
                        imageUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, imageId)
                    }

                    // Each row makes a fresh ImageFolder, and whether it merges into an earlier
                    // one depends on how ImageFolder defines equality.
                    if (!folders.contains(folder)) {
                        folder.items.add(ImageItem(imageId, path, imageUri, mediaTyp))
                        // The date and first item come from the first row seen for a folder, which
                        // under descending id order is its highest id.
                        folder.date =
                            imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED))
                        folders.add(folder)
                    } else {
                        val imageFolder = folders[folders.indexOf(folder)]
                        imageFolder.items.add(ImageItem(imageId, path, imageUri, mediaTyp))
                    }
                }
                dataFolders = folders
                imageCursor.close()
            }
        }
        return dataFolders
    }

    object ItemDateComparator : Comparator<ImageItem> {
        override fun compare(object1: ImageItem?, object2: ImageItem?): Int {
            // The larger id sorts first: ids 5 and 9 give 9 - 5 = 4, which is positive, so 9
            // precedes 5. Null arguments throw.
            return (object2!!.id - object1!!.id).toInt()
        }
    }

    /**
     * Builds the folder list with a synthetic entry at index 0 that holds every item and has a
     * null bucketId.
     */
    suspend fun getPhotoDirs(dirId: String?, mediaType: Int, initialCount: Int, maxCount: Int) {
        val folders = queryImages(dirId, mediaType, initialCount, maxCount)
        val all = ImageFolder()
        all.bucketId = null

        // Only the image query names the entry; other types keep ImageFolder's default name.
        if (mediaType == 1) all.name =
            getApplication<Application>().applicationContext.getString(R.string.all_photos)

        // Cover and date come from the first folder, whose first item has the highest id of the
        // whole query.
        if (folders.isNotEmpty() && folders[0].items.size > 0) {
            all.date = folders[0].date
            all.coverUri = folders[0].items[0].uri
        }
        folders.size.also { count ->
            for (i in 0 until count) {
                all.items.addAll(folders[i].items)
            }
        }
        // Inserted after copying the items, so the loop never copies this entry into itself.
        folders.add(0, all)
        folderLiveData.postValue(folders)

        registerObserver(this)
    }

    /**
     * Reloads image folders with no bucket filter, launched on the base model's scope without
     * waiting.
     */
    fun loadMedia(initialCount: Int, maxCount: Int) {
        scope.launch {
            getPhotoDirs(
                null,
                1,
                initialCount,
                maxCount
            )
        }
    }

    companion object {

        /**
         * Registers at most once per view model; later calls see the non-null observer and return.
         */
        fun registerObserver(viewModel: SelectImageViewModel) {
            if (viewModel.contentObserver == null) {
                val contentResolver = viewModel.getApplication<Application>().contentResolver
                viewModel.contentObserver =
                    MediaObserver(
                        ContentChangeCallback(viewModel), Handler()
                    )
                // Watches the external images URI with descendants, so changes to single image
                // items also fire the callback.
                contentResolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true, viewModel.contentObserver!!
                )
            }
        }
    }

    /**
     * Unregisters the observer so the resolver stops calling into this view model after it is
     * cleared.
     */
    override fun onCleared() {
        if (contentObserver != null) {
            getApplication<Application>().contentResolver.unregisterContentObserver(contentObserver!!)
        }
    }
}
