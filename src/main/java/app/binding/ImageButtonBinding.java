/*
 * Pairs a ConstraintLayout root with an ImageButton and an ImageView as a ViewBinding whose views
 * come from the caller; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView iconImage;

    @NonNull public final ImageButton actionButton;

    /**
     * The button comes before the icon here, the reverse of the field order; neither argument is
     * checked.
     */
    public ImageButtonBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageButton actionButton,
        @NonNull ImageView iconImage
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
