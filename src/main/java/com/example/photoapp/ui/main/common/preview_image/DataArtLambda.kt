/*
 * Pairs one DataArt with the preview activity as a two-argument function. Both values are fixed at
 * construction, and the native invoke, bound when the class initializes, receives its two
 * arguments untyped.
 */
package com.example.photoapp.ui.main.common.preview_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import com.example.photoapp.model.DataArt

class DataArtLambda(val art: DataArt, val activity: PreviewImageActivity) : Function2<Any?, Any?, Any?> {
    companion object {
        init {
            // Binds the native implementations of this class's methods.
            AhmedVipMods_ah_818pro_.registerNativesForClass(40, DataArtLambda::class.java)
            Hidden0.special_clinit_40_20(DataArtLambda::class.java)
        }
    }

    external override fun invoke(image: Any?, temp: Any?): Any?
}
