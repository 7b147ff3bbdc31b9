/*
 * Holds a ConstraintLayout root, an ImageView and an inner container passed in by the caller;
 * fields and constructor match ImageCardBinding one for one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageContainerBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView imageView;

    @NonNull public final ConstraintLayout innerContainer;

    /**
     * Takes the views ready-made and stores them unchecked; the root passed here is what getRoot
     * returns.
     */
    public ImageContainerBinding(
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
