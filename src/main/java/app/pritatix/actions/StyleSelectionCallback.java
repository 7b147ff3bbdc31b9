package app.pritatix.actions;

import android.os.Handler;
import android.os.Looper;

import app.style.picker.DelayedCallbacks;

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity;

public final class StyleSelectionCallback implements DelayedCallbacks {
  public final PritaTixActivity activity;


  public StyleSelectionCallback( PritaTixActivity activity) {
    this.activity = activity;
  }



  @Override
  public final void onProgress(int selectedPage) {
    // The selected page is forwarded unchanged, 100 ms later on the main thread.
    new Handler(Looper.getMainLooper()).postDelayed(new PageSelectRunnable(activity, selectedPage), 100);
  }

  @Override
  public final void onStart() {
    // Runs immediately, without going through the lifecycle scope.
    activity.openSubscriptionScreen();
  }


}
