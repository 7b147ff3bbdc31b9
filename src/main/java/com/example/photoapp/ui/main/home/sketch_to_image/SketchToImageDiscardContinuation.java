/*
 * Captures the sketch-to-image activity for a two-argument suspend lambda that runs on a discard
 * action from that screen. All coroutine entry points are native and are bound during class
 * initialization, so construction only records the activity and the completion. Unlike the
 * sketch-screen lambdas, it declares Function2 with explicit Object type arguments.
 */
package com.example.photoapp.ui.main.home.sketch_to_image;

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_;
import AhmedVipMods_ah_818pro0.hidden.Hidden0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity$onCreate$4$1$onDiscard$1", f = "SketchToImageActivity.kt", l = {}, m = "invokeSuspend")
public final class SketchToImageDiscardContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SketchToImageActivity activity;

    // binds the native method bodies of this class
    static {
        AhmedVipMods_ah_818pro_.registerNativesForClass(112, SketchToImageDiscardContinuation.class);
        Hidden0.special_clinit_112_40(SketchToImageDiscardContinuation.class);
    }

    public SketchToImageDiscardContinuation(SketchToImageActivity activity, Continuation<? super SketchToImageDiscardContinuation> continuation) {
        // Arity 2 matches Function2, and the given continuation is resumed when the body
        // completes.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final native Continuation<Unit> create(Object value, Continuation<?> completion);


    @Override
    public final native Object invoke(Object receiver, Object completion);


    // Runs the lambda body natively and returns its result or the suspension marker.
    @Override
    public final native Object invokeSuspend(Object result);

}
