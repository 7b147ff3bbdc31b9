package com.example.photoapp.utils.filepicker.models

import android.net.Uri

/** A folder (bucket) of the media store, with its pictures, newest first. */
class PhotoDirectory(val bucketId: String, val name: String) {
    val medias = ArrayList<Media>()
    /**
     * The cover is the first picture added. The query adds them by id, highest first.
     */
    val coverPath: Uri? get() = medias.firstOrNull()?.path
}
