/*
 * Holds the captured state of a two-argument suspend lambda that the preview activity launches
 * with a DataArt item and two strings, label and uri. The create, invoke and invokeSuspend bodies
 * are native and are bound by the static initializer, so the Java side only stores the four
 * captured values for that code to read.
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

@DebugMetadata(c = "com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity$onCreate$5$1$1", f = "PreviewImageActivity.kt", l = {}, m = "invokeSuspend")
public final class PreviewImageSaveContinuation extends SuspendLambda implements Function2 {
    public final PreviewImageActivity activity;
    public final DataArt art;
    public final String label;
    public final String uri;

    // binds the native method bodies of this class
    static {
        // This runs during class initialization, which completes before any constructor or native
        // method of the class can be called.
        AhmedVipMods_ah_818pro_.registerNativesForClass(39, PreviewImageSaveContinuation.class);
        Hidden0.special_clinit_39_40(PreviewImageSaveContinuation.class);
    }

    public PreviewImageSaveContinuation(PreviewImageActivity activity, DataArt dataArt, String label, String uri, Continuation<? super PreviewImageSaveContinuation> continuation) {
        // The arity 2 matches Function2, and the completion continuation passed here is the one
        // resumed when the lambda's body finishes.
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


    // By the coroutine contract this runs the lambda body and returns either its result or the
    // suspension marker.
    @Override
    public final native Object invokeSuspend(Object result);

}
