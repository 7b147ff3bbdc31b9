/*
 * Upgrade dialog listener that launches OnShowIapCoroutine in the activity's lifecycle scope when
 * the in-app purchase should be shown.
 */
package app.pritatix.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.dialog2.UpgradeListener;

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity;

public final class UpgradeDialogCallback implements  UpgradeListener {
  public final PritaTixActivity activity;


  public UpgradeDialogCallback( PritaTixActivity activity) {
    this.activity = activity;
  }




  @Override
  public final void onShowIAP() {
    // launchWhenResumed waits until the activity is resumed before the coroutine runs.
    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new OnShowIapCoroutine(this.activity, null));
  }
}
