/*
 * Suspend lambda that StyleSelectionCallback.onProgress launches; after a 100 ms main-thread delay
 * it has PageSelectRunnable pass the selected index to the activity. The create method copies both
 * activity and index into a new instance, so a launch never shares state with another one. The
 * invoke method runs create and then invokeSuspend with Unit, and the body finishes without
 * suspending.
 */
package app.pritatix.actions;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity$setUpStyleView$1$1$selectedStyle$1", f = "PritaTixActivity.kt", l = {}, m = "invokeSuspend")
public final class OnStyleSelectedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final PritaTixActivity activity;
  // Page index, carried unchanged into PageSelectRunnable.
  public final int index;


  public OnStyleSelectedCoroutine(PritaTixActivity activity, int index,
      Continuation<? super OnStyleSelectedCoroutine> continuation) {
    // The arity of 2 matches Function2, whose invoke takes the scope and the continuation.
    super(2, (Continuation) continuation);
    this.activity = activity;
    this.index = index;
  }

  @Override
  @NotNull
  public final Continuation<Unit> create(@Nullable Object value,
      @NotNull Continuation<?>  continuation) {
    return ((Continuation<Unit>) (Continuation) new OnStyleSelectedCoroutine(this.activity, this.index, (Continuation) continuation));
  }



  @Override
  public final Object invoke( Object argc0,  Object argc1) {
    return ((OnStyleSelectedCoroutine) (Object) create(((CoroutineScope)argc0), ((Continuation)argc1))).invokeSuspend(Unit.INSTANCE);
  }




  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Kotlin's throwOnFailure rethrows the exception if obj is a failed Result; the Unit passed by
    // invoke goes through.
    kotlin.ResultKt.throwOnFailure(obj);
    // A delay of 100 ms, for example, means onStyleSelected(index) runs on the UI thread about a
    // tenth of a second after this returns.
    new Handler(Looper.getMainLooper()).postDelayed(new PageSelectRunnable (activity, index),         100);
    return Unit.INSTANCE;
  }
}
