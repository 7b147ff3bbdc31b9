/*
 * Defines a one-argument function object whose invoke has no Kotlin body and gets its
 * implementation through the native registration run when its companion initializes.
 */
package com.example.photoapp.ui.main.home.sketch_to_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class InstanceLambda : Lambda<Any?>(1),
    kotlin.jvm.functions.Function1<Any, Any?> {
    external override fun invoke(bitmap: Any): Any?

    companion object {
        // Declared null and never assigned in Kotlin, so readers must handle null.
        @JvmField
        val instance: InstanceLambda? = null

        init {
            AhmedVipMods_ah_818pro_.registerNativesForClass(107, InstanceLambda::class.java)
            Hidden0.special_clinit_107_00(InstanceLambda::class.java)
        }
    }
}
