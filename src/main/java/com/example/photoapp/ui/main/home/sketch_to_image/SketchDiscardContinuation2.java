/*
 * Holds the sketch activity for a second discard suspend lambda on the sketch screen, apart from
 * the first lambda by its native registration index. All three coroutine methods are native, and
 * class initialization binds them before any instance exists. Only the captured activity is set
 * from Java, once, in the constructor.
 */
package com.example.photoapp.ui.main.home.sketch_to_image;

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_;
import AhmedVipMods_ah_818pro0.hidden.Hidden0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.photoapp.ui.main.home.sketch_to_image.SketchActivity$onCreate$2$1$onDiscard$1", f = "SketchActivity.kt", l = {}, m = "invokeSuspend")
public final class SketchDiscardContinuation2 extends SuspendLambda implements Function2 {
    public final SketchActivity activity;

    // binds the native method bodies of this class
    static {
        AhmedVipMods_ah_818pro_.registerNativesForClass(100, SketchDiscardContinuation2.class);
        Hidden0.special_clinit_100_40(SketchDiscardContinuation2.class);
    }

    public SketchDiscardContinuation2(SketchActivity activity, Continuation<? super SketchDiscardContinuation2> continuation) {
        // The continuation handed to the superclass is where control returns after invokeSuspend
        // completes.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final native Continuation<Unit> create(Object value, Continuation<?> completion);


    // Following the Function2 contract, this receives the coroutine scope and a completion and
    // starts the lambda.
    @Override
    public final native Object invoke(Object receiver, Object completion);


    @Override
    public final native Object invokeSuspend(Object result);

}
