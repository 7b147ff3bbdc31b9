/*
 * Bundles a ConstraintLayout root with a RelativeLayout, an icon, a content container and a title
 * text for a view tree built by other code. The constructor receives every view ready-made, and
 * getRoot returns the root it was given.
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

public final class BlurTextBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final RelativeLayout blurLayout;

    @NonNull public final ConstraintLayout contentContainer;

    @NonNull public final ImageView iconImage;

    @NonNull public final TextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations; each view is stored
     * unchecked, so the caller must pass non-null views.
     */
    public BlurTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull BlurView blurView,
        @NonNull RelativeLayout blurLayout,
        @NonNull ImageView iconImage,
        @NonNull ConstraintLayout contentContainer,
        @NonNull TextView titleText
    ) {
        this.root = root;
        this.blurLayout = blurLayout;
        this.iconImage = iconImage;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
