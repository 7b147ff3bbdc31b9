/*
 * Logs a rating bar's new value only when fromUser is true, ignoring changes made in code.
 */
package app.ui.rating;

import android.widget.RatingBar;

import logging.Logger;

public final class RatingChangeLogger implements RatingBar.OnRatingBarChangeListener {
    @Override
    public final void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        if (fromUser) {
            Logger.log("Rating Value : " + rating);
        }
    }
}
