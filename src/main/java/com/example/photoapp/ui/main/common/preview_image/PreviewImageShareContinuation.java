/*
 * Captures the preview activity, a DataArt item, a label and a uri for a two-argument suspend
 * lambda launched from the preview screen, separate from the save lambda that holds the same
 * fields. Its coroutine entry points are native, so these fields are the only state the Java side
 * contributes, and they are fixed at construction.
 */
package com.example.photoapp.ui.main.common.preview_image;

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_;
import AhmedVipMods_ah_818pro0.hidden.Hidden0;

import com.example.photoapp.model.DataArt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity$onCreate$6$1$1", f = "PreviewImageActivity.kt", l = {}, m = "invokeSuspend")
public final class PreviewImageShareContinuation extends SuspendLambda implements Function2 {
    public final PreviewImageActivity activity;
    public final DataArt art;
    public final String label;
    public final String uri;

    // binds the native method bodies of this class
    static {
        // Class initialization finishes this binding before the constructor or any native method
        // runs.
        AhmedVipMods_ah_818pro_.registerNativesForClass(43, PreviewImageShareContinuation.class);
        Hidden0.special_clinit_43_40(PreviewImageShareContinuation.class);
    }

    public PreviewImageShareContinuation(PreviewImageActivity activity, DataArt dataArt, String label, String uri, Continuation<? super PreviewImageShareContinuation> continuation) {
        // Arity 2 fits the Function2 interface, and the given continuation is the one resumed when
        // the body ends.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.art = dataArt;
        this.label = label;
        this.uri = uri;
    }

    @Override
    public final native Continuation<Unit> create(Object value, Continuation<?> completion);


    @Override
    public final native Object invoke(Object receiver, Object completion);


    @Override
    public final native Object invokeSuspend(Object result);

}
