/*
 * Coroutine body for the activity's error path. It dismisses the loading timer dialog at once,
 * then schedules a follow-up task on the main thread 100 ms later. As in the sibling coroutines,
 * create builds a new instance around the same activity, and invoke runs create and then
 * invokeSuspend with Unit without suspending.
 */
package app.pritatix.actions;

import android.os.Handler;
import android.os.Looper;

import app.coroutines.Continuation2;
import app.imagegen.LoadingTimerDialog;

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u5.i0_2;

@d5.e_2(c = "com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity$showError$1", f = "PritaTixActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends d5.j implements Function2 {
  public final PritaTixActivity activity;


  public ShowErrorCoroutine(PritaTixActivity activity,
      Continuation2<? super ShowErrorCoroutine>  continuation) {
    super(2, (Continuation2) continuation);
    this.activity =activity;
  }

  
  
  
  @Override
  @NotNull
  public final Continuation2<Unit> create(@Nullable Object value,
      @NotNull Continuation2<?>  continuation) {
    return ((Continuation2<Unit>) (Continuation2) new ShowErrorCoroutine(activity, (Continuation2) continuation));
  }




  @Override
  public final Object invoke( Object argc0,  Object argc1) {
    return ((ShowErrorCoroutine) (Object) create(((i0_2)argc0), ((Continuation2)argc1))).invokeSuspend(Unit.INSTANCE);
  }




  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    c5.a_2 coroutineSuspended = c5.a_2.COROUTINE_SUSPENDED;
    y4.i_2.b(obj);
    
    
    
      
    
    
    
    // The activity's viewModel field holds the LoadingTimerDialog and may be null, for example
    // before any loading dialog has been created.
    LoadingTimerDialog loadingTimerDialog = this.activity.viewModel;
    if (loadingTimerDialog != null) {
      // The dismissal runs before the delayed task is posted, so the dialog is already gone when
      // that task runs.
      loadingTimerDialog.dismissIfAdded();
    }
    // The main-looper Handler runs the task on the UI thread 100 ms after the dismissal.
    new Handler(Looper.getMainLooper()).postDelayed(new androidx.constraintlayout.helper.widget.a_2 ( activity,  6),         100);
    return Unit.INSTANCE;
  }
}
