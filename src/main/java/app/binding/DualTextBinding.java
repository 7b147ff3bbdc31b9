/*
 * Holds the views of a two-text screen: a header layout, a body layout, a frame container and a
 * primary and secondary text view under a root constraint layout. The constructor fills each
 * public final field once, and getRoot returns the root view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * primaryText and secondaryText are both TextViews, so passing them in swapped order compiles
     * without error but shows each text in the other's place.
     */
    public DualTextBinding(@NonNull ConstraintLayout rootView,@NonNull RelativeLayout headerLayout, @NonNull ConstraintLayout bodyLayout, @NonNull FrameLayout frameContainer, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.frameContainer = frameContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
