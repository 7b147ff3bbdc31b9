/*
 * Runnable that keeps an activity and a page index, and calls the activity's onStyleSelected with
 * that index when run.
 */
package app.pritatix.actions;

import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity;

public final class PageSelectRunnable implements Runnable {
  public final PritaTixActivity activity;
  public final int page;

  public PageSelectRunnable(final PritaTixActivity activity, int page) {
    this.activity = activity;
    this.page = page;
  }

  @Override
  public final void run() {
    int mode = PritaTixActivity.MODE_DEFAULT;
    this.activity.onStyleSelected(this.page);
  }
}
