/*
 * Groups the views of a header screen: a root constraint layout that holds an action bar, a
 * thumbnail image, a card layout and a title text. The constructor sets each public final field
 * once, and getRoot returns the outer layout for callers that attach or show it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

public final class BlurHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Every field is final and set only here, so a binding stays tied to the one view tree it was
     * built from.
     */
    public BlurHeaderBinding(@NonNull ConstraintLayout rootView,@NonNull BlurView blurView, @NonNull RelativeLayout actionBar, @NonNull ImageView thumbnailView, @NonNull ConstraintLayout cardLayout, @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.actionBar = actionBar;
        this.thumbnailView = thumbnailView;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
