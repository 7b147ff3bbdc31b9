/*
 * Coroutine body run when EditPromptFragment shows an error: it dismisses the fragment's loading
 * dialog and then posts a callback to the main thread 100 ms later. invoke receives a scope and a
 * continuation, builds a fresh instance through create, and runs invokeSuspend on it immediately.
 * invokeSuspend never suspends, so both steps happen in one pass and the coroutine then completes.
 * It reads the fragment's loadingDialog field, so it sees whatever dialog the fragment holds at
 * run time.
 */
package app.editprompt;

import android.os.Handler;
import android.os.Looper;

import app.imagegen.LoadingTimerDialog;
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

@DebugMetadata(c = "com.example.photoapp.ui.main.common.preview_image.edit_prompt.EditPromptFragment$showError$1$1", f = "EditPromptFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends SuspendLambda implements Function2 {
    public final EditPromptFragment fragment;

    public ShowErrorCoroutine(EditPromptFragment fragment, Continuation<? super ShowErrorCoroutine> continuation) {
        // Arity 2 matches Function2: the scope receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowErrorCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the dialog is touched.
        ResultKt.throwOnFailure(obj);
        EditPromptFragment editPromptFragment = this.fragment;
        LoadingTimerDialog loadingTimerDialog = editPromptFragment.loadingDialog;
        // When the fragment holds no loading dialog, dismissal is skipped and only the delayed
        // post runs.
        if (loadingTimerDialog != null) {
            loadingTimerDialog.dismissIfAdded();
        }
        // The post is made only after the dismiss call and runs on the main thread 100 ms later,
        // whatever dispatcher runs this coroutine.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.constraintlayout.helper.widget.a_2(editPromptFragment, 5), 100L);
        return Unit.INSTANCE;
    }
}
