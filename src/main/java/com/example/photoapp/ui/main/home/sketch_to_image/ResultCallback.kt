/*
 * Holds the activity for a one-argument external invoke. SketchToImageActivity's galleryLauncher
 * builds a new instance for every activity result and passes that ActivityResult straight to
 * invoke.
 */
package com.example.photoapp.ui.main.home.sketch_to_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ResultCallback(
    @JvmField val activity: SketchToImageActivity
) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any, Any?> {
    external override fun invoke(result: Any): Any?

    companion object {
        init {
            AhmedVipMods_ah_818pro_.registerNativesForClass(109, ResultCallback::class.java)
            Hidden0.special_clinit_109_20(ResultCallback::class.java)
        }
    }
}
