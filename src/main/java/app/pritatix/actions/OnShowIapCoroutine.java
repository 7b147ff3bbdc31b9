/*
 * Coroutine body that UpgradeDialogCallback.onShowIAP launches; it schedules work on the main
 * thread 150 ms after running. The create method copies the captured activity into a new instance
 * bound to the given continuation. The invoke method chains create and then invokeSuspend with
 * Unit, so each launch runs on its own instance. invokeSuspend never suspends and returns Unit
 * right after scheduling.
 */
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

@d5.e_2(c = "com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity$showUpgradeDialog$1$onShowIAP$1", f = "PritaTixActivity.kt", l = {}, m = "invokeSuspend")
public final class OnShowIapCoroutine extends d5.j implements Function2 {
  public final PritaTixActivity activity;


  public OnShowIapCoroutine(PritaTixActivity activity,
      Continuation2<? super OnShowIapCoroutine> continuation) {
    super(2, (Continuation2) continuation);
    this.activity = activity;
  }

  @Override
  @NotNull
  public final Continuation2<Unit> create(@Nullable Object value,
      @NotNull Continuation2<?>  continuation) {
    return ((Continuation2<Unit>) (Continuation2) new OnShowIapCoroutine(this.activity, (Continuation2) continuation));
  }



  @Override
  public final Object invoke(Object argc0, Object argc1) {
    // The casts make any argument of another type fail with ClassCastException before create runs.
    return ((OnShowIapCoroutine) (Object) create(((i0_2)argc0), ((Continuation2)argc1))).invokeSuspend(Unit.INSTANCE);
  }




  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    c5.a_2 coroutineSuspended = c5.a_2.COROUTINE_SUSPENDED;
    y4.i_2.b(obj);
    // Posting through a main-looper Handler runs the task on the UI thread 150 ms later, whichever
    // thread resumed this body.
    new Handler(Looper.getMainLooper()).postDelayed(new androidx.room.i_2(activity,           6), 150);
    return Unit.INSTANCE;
  }
}
