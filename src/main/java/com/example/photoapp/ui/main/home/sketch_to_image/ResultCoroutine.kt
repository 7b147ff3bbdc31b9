/*
 * Defines a suspendable two-argument lambda tied to SketchToImageActivity, whose create, invoke
 * and invokeSuspend are all external, and a nested one-argument ListCallback that also keeps the
 * activity. Each class has its own companion initializer, which passes a distinct id to native
 * registration. JVM nested classes initialize separately, so loading the coroutine does not
 * initialize ListCallback.
 */
package com.example.photoapp.ui.main.home.sketch_to_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import kotlin.coroutines.Continuation
import suspending.DebugMetadata
import suspending.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Names the source file and marks invokeSuspend as the resumable method. The empty line array
 * means stack traces show no line numbers for this coroutine.
 */
@DebugMetadata(
    c = "com.example.photoapp.ui.main.home.sketch_to_image." +
        "SketchToImageActivity\$onCreate\$3\$1",
    f = "SketchToImageActivity.kt",
    l = [],
    m = "invokeSuspend"
)
class ResultCoroutine(
    @JvmField val activity: SketchToImageActivity,
    completion: Continuation<in ResultCoroutine>
) : SuspendLambda(2, completion as Continuation<Any?>),
        Function2<Any, Any?, Any?> {

    external override fun invokeSuspend(label: Any?): Any?

    external override fun create(paths: Any?, completion: Continuation<*>): Continuation<Unit>

    external override fun invoke(scope: Any, continuation: Any?): Any?

    class ListCallback(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any, Any?> {
        external override fun invoke(list: Any): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(110, ListCallback::class.java)
                Hidden0.special_clinit_110_20(ListCallback::class.java)
            }
        }
    }

    companion object {
        init {
            AhmedVipMods_ah_818pro_.registerNativesForClass(111, ResultCoroutine::class.java)
            Hidden0.special_clinit_111_40(ResultCoroutine::class.java)
        }
    }
}
