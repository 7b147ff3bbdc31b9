/*
 * Wraps a PreviewImageActivity as a no-argument function whose body is native and bound when the
 * class is first initialized. It keeps no state beyond the activity reference.
 */
package com.example.photoapp.ui.main.common.preview_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0

class ActivityLambda(val activity: PreviewImageActivity) : Function0<Any?> {
    companion object {
        init {
            // Binds the native implementations of this class's methods.
            AhmedVipMods_ah_818pro_.registerNativesForClass(41, ActivityLambda::class.java)
            Hidden0.special_clinit_41_20(ActivityLambda::class.java)
        }
    }

    external override fun invoke(): Any?

}
