/*
 * A coroutine body that, when run, schedules a StyleSelectTask on the main thread 100 ms later, so
 * the activity selects the given style. create copies the activity and that number into a new
 * instance for each launch, and invoke chains create with invokeSuspend, discarding the scope
 * argument, so a call runs straight through and returns Unit.
 */
package app.sketch.core;

import android.os.Handler;
import android.os.Looper;

import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u5.i0_2;

/**
 * Posts the selection of a style to the main thread after a short delay.
 */
@d5.e_2(
        f = "SketchToImageActivity.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity$setUpStyleView$1$1$selectedStyle$1"
)
public final class StyleCoroutine extends d5.j implements Function2 {
    public StyleCoroutine(SketchToImageActivity activity, int seconds, b5.d_2<? super StyleCoroutine> continuation) {
        super(2, (b5.d_2) continuation);
        this.activity = activity;
        this.seconds = seconds;
    }
    public final SketchToImageActivity activity;
    // This value reaches the activity's selectStyle through StyleSelectTask.
    public final int seconds;

    @NotNull
    @Override
    public final b5.d_2<Unit> create(@Nullable Object object, @NotNull b5.d_2<?> continuation) {
        return (b5.d_2<Unit>) (b5.d_2) new StyleCoroutine(this.activity, this.seconds, (b5.d_2) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2){

        return ((StyleCoroutine) (Object) create((i0_2) p1, (b5.d_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend( @NotNull Object object) {
        y4.i_2.b(object);
        (new Handler(Looper.getMainLooper()))
                .postDelayed(new StyleSelectTask(this.activity, this.seconds), 100L);
        return Unit.INSTANCE;
    }
}
