/*
 * Coroutine body started from the upgrade dialog's in-app-purchase callback. It posts a callback
 * for the fragment to the main thread with a 150 ms delay and then completes. invoke receives the
 * scope and continuation from the launcher, creates a new instance through create, and runs
 * invokeSuspend on it at once. invokeSuspend has no suspension point, so nothing waits inside the
 * coroutine itself.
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

@DebugMetadata(c = "com.example.photoapp.ui.main.common.preview_image.edit_prompt.EditPromptFragment$showUpgradeDialog$1$1$onShowIAP$1", f = "EditPromptFragment.kt", l = {}, m = "invokeSuspend")
public final class UpgradeDialogIapCoroutine extends SuspendLambda implements Function2 {
    public final EditPromptFragment fragment;

    public UpgradeDialogIapCoroutine(EditPromptFragment editPromptFragment, Continuation<? super UpgradeDialogIapCoroutine> continuation) {
        // Arity 2 matches Function2: a CoroutineScope receiver and a continuation.
        super(2, (Continuation) continuation);
        this.fragment = editPromptFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // create binds the new instance to the same fragment and the supplied continuation.
        return (Continuation<Unit>) (Continuation) new UpgradeDialogIapCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpgradeDialogIapCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before anything is posted.
        ResultKt.throwOnFailure(obj);
        // A main-looper Handler runs the callback on the UI thread 150 ms later, even if this
        // coroutine runs on another dispatcher.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.room.i_2(this.fragment, 5), 150L);
        return Unit.INSTANCE;
    }
}
