/*
 * Coroutine body for an EditPromptFragment that schedules a main-thread callback 200 ms later and
 * then finishes. The launcher calls invoke with a scope and a continuation. invoke builds a fresh
 * instance through create and runs invokeSuspend at once. invokeSuspend has no suspension point,
 * so the coroutine completes as soon as the callback is posted.
 */
package app.editprompt;

import android.os.Handler;
import android.os.Looper;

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

@DebugMetadata(c = "com.example.photoapp.ui.main.common.preview_image.edit_prompt.EditPromptFragment$onCreateView$8$1", f = "EditPromptFragment.kt", l = {}, m = "invokeSuspend")
public final class OnCreateViewCoroutine extends SuspendLambda implements Function2 {
    public final EditPromptFragment fragment;

    public OnCreateViewCoroutine(EditPromptFragment editPromptFragment, Continuation<? super OnCreateViewCoroutine> continuation) {
        // Arity 2 matches Function2: the CoroutineScope receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.fragment = editPromptFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Each launch gets its own instance bound to the same fragment, so no per-run state is
        // shared.
        return (Continuation<Unit>) (Continuation) new OnCreateViewCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnCreateViewCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; a successful resume value is
        // otherwise ignored.
        ResultKt.throwOnFailure(obj);
        // A Handler on the main looper runs the runnable on the UI thread 200 ms later, whatever
        // dispatcher runs this coroutine.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.room.g_2(this.fragment, 4), 200L);
        return Unit.INSTANCE;
    }
}
