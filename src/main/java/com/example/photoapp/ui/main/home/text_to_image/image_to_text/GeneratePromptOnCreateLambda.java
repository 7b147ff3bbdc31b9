/*
 * Carries a GeneratePromptActivity and a TextGenerated result into a two-parameter suspend lambda
 * whose create, invoke and invokeSuspend bodies are native and bound by the static block when the
 * class loads. The constructor only stores the two values and hands the continuation to
 * SuspendLambda. Everything the lambda does with them happens in the native methods, so no
 * behaviour can be read from this class itself.
 */
package com.example.photoapp.ui.main.home.text_to_image.image_to_text;

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_;
import AhmedVipMods_ah_818pro0.hidden.Hidden0;

import coroutines.Continuation2;

import com.example.photoapp.model.TextGenerated;

import lambdas.DebugMetadata;
import lambdas.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.photoapp.ui.main.home.text_to_image.image_to_text.GeneratePromptActivity$onCreate$4$1", f = "GeneratePromptActivity.kt", l = {}, m = "invokeSuspend")
public final class GeneratePromptOnCreateLambda extends SuspendLambda implements Function2 {

    public final GeneratePromptActivity activity;

    public final TextGenerated generated;

    // Binds the native method bodies of this class when it is loaded.
    static {
        AhmedVipMods_ah_818pro_.registerNativesForClass(135, GeneratePromptOnCreateLambda.class);
        Hidden0.special_clinit_135_40(GeneratePromptOnCreateLambda.class);
    }

    public GeneratePromptOnCreateLambda(GeneratePromptActivity activity, TextGenerated generated, Continuation2<? super GeneratePromptOnCreateLambda> continuation) {
        // The 2 matches the two parameters of Function2.invoke.
        super(2, (Continuation2) continuation);
        this.activity = activity;
        this.generated = generated;
    }

    @Override
    public final native Continuation2<Unit> create(Object obj, Continuation2<?> continuation);

    @Override
    public final native Object invoke(Object value, Object obj);

    @Override
    public final native Object invokeSuspend(Object $result);
}
