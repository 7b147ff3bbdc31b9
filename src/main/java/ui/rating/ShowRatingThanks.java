/*
 * Coroutine body launched by RatingListener that posts a task built from the activity to the main
 * thread after 200 ms, then finishes at once without suspending. create makes a fresh instance for
 * each run and invoke builds one and runs invokeSuspend on it; the stored activity is the only
 * state carried across.
 */
package ui.rating;

import android.os.Handler;
import android.os.Looper;

import com.example.photoapp.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "com.example.photoapp.ui.main.MainActivity$showRating$1$doRating$1",
    f = "MainActivity.kt",
    l = {},
        m = "invokeSuspend"
)
public final class ShowRatingThanks extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super Unit>, Object> {
    public final MainActivity activity;

    public ShowRatingThanks(MainActivity activity, Continuation<? super ShowRatingThanks> continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowRatingThanks(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ShowRatingThanks) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is posted.
        ResultKt.throwOnFailure(result);
        // A main-looper Handler runs the task on the UI thread 200 ms later, whatever the
        // lifecycle state is by then.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.lifecycle.b(this.activity, 2),
                200L);
        return Unit.INSTANCE;
    }
}
