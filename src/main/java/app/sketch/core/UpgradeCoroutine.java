/*
 * A coroutine body that, once run, schedules a runnable on the main thread 150 ms later, built
 * from androidx.core.widget.a_2 with the activity and the constant 5. create makes a new instance
 * around the same activity for each launch, and invoke chains create with invokeSuspend, ignoring
 * the scope argument, so the body runs straight through without suspending and returns Unit.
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
 * Posts a delayed task to the main thread when the upgrade dialog asks to show the purchase screen.
 */
@d5.e_2(
        f = "SketchToImageActivity.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity$showUpgradeDialog$1$onShowIAP$1"
)
public final class UpgradeCoroutine extends d5.j implements Function2 {
    public final SketchToImageActivity activity;

    public UpgradeCoroutine(SketchToImageActivity  activity, b5.d_2<? super UpgradeCoroutine> continuation) {
        super(2, (b5.d_2) continuation);
        this.activity = activity;
    }

    @NotNull
    @Override
    public final b5.d_2<Unit> create(@Nullable Object object, @NotNull b5.d_2<?> continuation) {
        return (b5.d_2<Unit>) (b5.d_2) (new UpgradeCoroutine(this.activity, (b5.d_2) continuation));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpgradeCoroutine) (Object) create((i0_2) obj, (b5.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        y4.i_2.b(object);
        (new Handler(Looper.getMainLooper())).postDelayed( new androidx.core.widget.a_2(this.activity, 5), 150L);
        return Unit.INSTANCE;
    }
}
