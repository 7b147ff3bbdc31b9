/*
 * Holds a ConstraintLayout root together with a BlurView, a ShapeableImageView, a plain ImageView
 * and two side containers. It has no inflate or bind method, so the code that owns the view tree
 * must find these views and pass them in; getRoot then returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

public final class BlurImageBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ConstraintLayout leftContainer;

    @NonNull public final ConstraintLayout rightContainer;

    @NonNull public final ShapeableImageView shapeImage;

    @NonNull public final BlurView blurView;

    @NonNull public final ImageView imageView;

    /**
     * Parameter order differs from field order, with blurView second, so positional calls must
     * follow this list; views are stored unchecked.
     */
    public BlurImageBinding(
        @NonNull ConstraintLayout root,
        @NonNull BlurView blurView,
        @NonNull ShapeableImageView shapeImage,
        @NonNull ImageView imageView,
        @NonNull ConstraintLayout leftContainer,
        @NonNull ConstraintLayout rightContainer
    ) {
        this.root = root;
        this.blurView = blurView;
        this.shapeImage = shapeImage;
        this.imageView = imageView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
