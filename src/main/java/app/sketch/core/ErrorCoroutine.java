/*
 * A coroutine body that cleans up after an error on the sketch screen and then schedules a
 * follow-up runnable built from the activity. create builds a fresh instance around the same
 * activity for each launch. invoke chains create with invokeSuspend, so each call runs the body
 * once, straight through with no suspension, and returns Unit.
 */
package app.sketch.core;

import android.os.Handler;
import android.os.Looper;

import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity;

import app.imagegen.LoadingTimerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u5.i0_2;

/**
 * Dismisses the loading dialog, then posts a delayed task to the main thread.
 */
@d5.e_2(
        f = "SketchToImageActivity.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity$showError$1"
)
public final class ErrorCoroutine extends d5.j implements Function2 {
    public final SketchToImageActivity activity;

    public ErrorCoroutine(SketchToImageActivity activity, b5.d_2<? super ErrorCoroutine> continuation) {
        super(2, (b5.d_2) continuation);
        this.activity = activity;
    }

    @NotNull
    @Override
    public final b5.d_2<Unit> create(@Nullable Object object, @NotNull b5.d_2<?> continuation) {
        return (b5.d_2<Unit>) (b5.d_2) (new ErrorCoroutine(this.activity, (b5.d_2) continuation));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and passed on, since create ignores it.
        return ((ErrorCoroutine) (Object) create((i0_2) obj, (b5.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        y4.i_2.b(object);
        LoadingTimerDialog loadingDialog = this.activity.loadingDialog;
        // The loading dialog may not be set, in which case dismissal is skipped but the delayed
        // runnable is still posted.
        if (loadingDialog != null) {
            loadingDialog.dismissIfAdded();
        }
        (new Handler(Looper.getMainLooper())).postDelayed(new androidx.appcompat.widget.q_2(this.activity, 9), 100L);
        return Unit.INSTANCE;
    }
}
