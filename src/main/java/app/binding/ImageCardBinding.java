/*
 * Wraps a ConstraintLayout root, an ImageView and an inner container supplied by the caller as a
 * ViewBinding; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView imageView;

    @NonNull public final ConstraintLayout innerContainer;

    /**
     * Stores the three views as given, with no lookup or null check, so the caller must pass the
     * views of one tree.
     */
    public ImageCardBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView imageView,
        @NonNull ConstraintLayout innerContainer
    ) {
        this.root = root;
        this.imageView = imageView;
        this.innerContainer = innerContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
