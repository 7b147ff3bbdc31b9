package com.example.photoapp.utils.filepicker.models

import android.net.Uri

/** A picture of the device's media store. */
class Media(val id: Long, val name: String, val path: Uri, val mediaType: Int)
