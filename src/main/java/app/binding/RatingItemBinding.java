/*
 * Holds a ConstraintLayout item with a name text, an inner info layout and an AppCompatRatingBar.
 * It is built only through its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RatingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * The ConstraintLayout argument named constraintLayout is stored as infoLayout. The
     * RelativeLayout argument does not go into any field.
     */
    public RatingItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout layout, @NonNull TextView nameText, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatRatingBar ratingBar) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.infoLayout = constraintLayout;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
