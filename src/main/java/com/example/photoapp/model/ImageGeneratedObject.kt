package com.example.photoapp.model

import io.realm.RealmObject

// Realm model; the Realm tooling generates the realmGet$/realmSet$ accessors and the proxy context setup.
open class ImageGeneratedObject(
    var id: Long = 0,
    var seedId: Long = 0,
    var image: String = "",
    var nameImage: String = "",
    var pathImage: String = "",
    var prompt: String = "",
    var ratio: String = "",
    var style: String = "",
    var styleName: String = "",
    var styleImage: String = "",
    var isSelected: Boolean = false,
    var haveBannedWord: Int = 0
) : RealmObject()
