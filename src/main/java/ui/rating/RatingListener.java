/*
 * Reacts to a rating by launching ShowRatingThanks on the activity's lifecycle scope, which starts
 * it only once the activity is resumed.
 */
package ui.rating;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.photoapp.ui.main.MainActivity;

import rating.OnRatingListener;

public final class RatingListener implements OnRatingListener {
    public final MainActivity activity;

    public RatingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingValue(float rating) {
        MainActivity activity = this.activity;
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new ShowRatingThanks(activity, null));
    }
}
