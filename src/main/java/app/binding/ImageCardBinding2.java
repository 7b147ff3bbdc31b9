/*
 * Binds a card made of a preview image with a caption layout and a footer layout under a root
 * constraint layout. The constructor stores each view once, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ConstraintLayout captionLayout;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * captionLayout and footerLayout share a type, so their argument order alone decides which
     * field gets which view.
     */
    public ImageCardBinding2(@NonNull ConstraintLayout rootView,@NonNull ImageView previewImage, @NonNull ConstraintLayout captionLayout, @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootView;
        this.previewImage = previewImage;
        this.captionLayout = captionLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
