/*
 * Wraps a SketchToImageActivity in a one-argument function object with an external invoke. The
 * companion initializer runs once at class load, before any instance exists, and passes the class
 * and its id to native registration.
 */
package com.example.photoapp.ui.main.home.sketch_to_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PermissionCallback(
    @JvmField val activity: SketchToImageActivity
) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any, Any?> {
    external override fun invoke(granted: Any): Any?

    companion object {
        init {
            AhmedVipMods_ah_818pro_.registerNativesForClass(108, PermissionCallback::class.java)
            Hidden0.special_clinit_108_20(PermissionCallback::class.java)
        }
    }
}
