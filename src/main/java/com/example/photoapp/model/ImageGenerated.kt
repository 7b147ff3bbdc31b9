/*
 * Holds one mutable, Serializable image record with its prompt, ratio, style and selection state,
 * plus a method that duplicates it field by field.
 */
package com.example.photoapp.model

import java.io.Serializable

class ImageGenerated(
    var id: Long = 0,
    var seedId: Long = 0,
    var name: String = "",
    var image: String = "",
    var prompt: String = "",
    var path: String = "",
    var ratio: String = "",
    var style: String = "",
    var styleName: String = "",
    var styleImage: String = "",
    var isDefault: Boolean = false,
    var isSelected: Boolean = false,
    var haveBannedWord: Int = 0
) : Serializable {
    /**
     * Returns a new instance built from the current values, so later assignments to the copy's
     * fields leave this one unchanged.
     */
    fun copyImage(): ImageGenerated {
        // Arguments follow constructor order, so any field added to the class must be added here
        // too, or the copy gets that field's default.
        return ImageGenerated(
            id,
            seedId,
            name,
            image,
            prompt,
            path,
            ratio,
            style,
            styleName,
            styleImage,
            isDefault,
            isSelected,
            haveBannedWord
        )
    }
}
