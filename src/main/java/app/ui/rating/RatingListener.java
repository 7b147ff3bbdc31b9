/*
 * Callback that receives a rating value as a float.
 */
package app.ui.rating;

public interface RatingListener {

    void onRatingValue(float rating);
}
