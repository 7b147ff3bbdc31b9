/*
 * Captures one ImageGenerated and the preview activity in a one-argument function, so a later call
 * can act on that one image. Its invoke is native and is bound when the class first initializes.
 */
package com.example.photoapp.ui.main.common.preview_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import com.example.photoapp.model.ImageGenerated

class ImageGeneratedLambdaA(val image: ImageGenerated, val activity: PreviewImageActivity) : Function1<Any?, Any?> {
    companion object {
        init {
            // Binds the native implementations of this class's methods.
            AhmedVipMods_ah_818pro_.registerNativesForClass(37, ImageGeneratedLambdaA::class.java)
            Hidden0.special_clinit_37_20(ImageGeneratedLambdaA::class.java)
        }
    }

    external override fun invoke(it: Any?): Any?
}
