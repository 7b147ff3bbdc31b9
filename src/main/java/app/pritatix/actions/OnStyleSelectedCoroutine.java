package app.pritatix.actions;

import android.os.Handler;
import android.os.Looper;

import app.coroutines.Continuation2;

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u5.i0_2;

/**
 * Coroutine body for a style selection. After 100 ms it calls onStyleSelected on the main thread
 * with the stored index. It never suspends.
 */
@d5.e_2(c = "com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity$setUpStyleView$1$1$selectedStyle$1", f = "PritaTixActivity.kt", l = {}, m = "invokeSuspend")
public final class OnStyleSelectedCoroutine extends d5.j implements Function2 {
  public final PritaTixActivity activity;
  public final int index;


  public OnStyleSelectedCoroutine(PritaTixActivity activity, int index,
      Continuation2<? super OnStyleSelectedCoroutine> continuation) {
    super(2, (Continuation2) continuation);
    this.activity = activity;
    this.index = index;
  }

  @Override
  @NotNull
  public final Continuation2<Unit> create(@Nullable Object value,
      @NotNull Continuation2<?>  continuation) {
    // The index is copied along with the activity, so every instance selects the same page.
    return ((Continuation2<Unit>) (Continuation2) new OnStyleSelectedCoroutine(this.activity, this.index, (Continuation2) continuation));
  }



  @Override
  public final Object invoke( Object argc0,  Object argc1) {
    // Each invocation builds a fresh instance and runs it once with Unit.
    return ((OnStyleSelectedCoroutine) (Object) create(((i0_2)argc0), ((Continuation2)argc1))).invokeSuspend(Unit.INSTANCE);
  }




  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    c5.a_2 coroutineSuspended = c5.a_2.COROUTINE_SUSPENDED;
    y4.i_2.b(obj);
    // The index is captured in the runnable now, not read when it runs.
    new Handler(Looper.getMainLooper()).postDelayed(new PageSelectRunnable (activity, index),         100);
    return Unit.INSTANCE;
  }
}
