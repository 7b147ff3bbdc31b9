/*
 * Adapter that turns the style picker's DelayedCallbacks into activity actions. A selected page
 * goes through OnStyleSelectedCoroutine, and onStart opens the subscription screen directly.
 */
package app.pritatix.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import app.style.picker.DelayedCallbacks;

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity;

public final class StyleSelectionCallback implements DelayedCallbacks {
  public final PritaTixActivity activity;


  public StyleSelectionCallback( PritaTixActivity activity) {
    this.activity = activity;
  }



  @Override
  public final void onProgress(int selectedPage) {
    // launchWhenResumed holds the body until the activity's lifecycle is at least RESUMED, so a
    // selection made in the background applies after returning.
    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(
        new OnStyleSelectedCoroutine(this.activity, selectedPage,
            null));
  }

  @Override
  public final void onStart() {
    activity.openSubscriptionScreen();
  }


}
