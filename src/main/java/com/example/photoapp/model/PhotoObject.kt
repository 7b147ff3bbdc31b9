/*
 * Holds a mutable, Serializable photo entry with its id, path, name, ratio and selection flag.
 */
package com.example.photoapp.model

import java.io.Serializable

class PhotoObject(
    var id: Int = 0,
    var path: String = "",
    var isSelected: Boolean = false,
    var name: String = "",
    var ratio: String = ""
) : Serializable
