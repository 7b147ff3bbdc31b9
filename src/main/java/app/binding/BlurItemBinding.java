/*
 * Groups a ConstraintLayout root with a blur container, an icon, a card container and a label so
 * that code which already holds those views can pass them around as one ViewBinding. There is no
 * lookup step; getRoot returns the root given to the constructor.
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

public final class BlurItemBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final RelativeLayout blurContainer;

    @NonNull public final ImageView iconImage;

    @NonNull public final ConstraintLayout cardContainer;

    @NonNull public final TextView labelText;

    public BlurItemBinding(
        @NonNull ConstraintLayout root,
        @NonNull BlurView blurView,
        @NonNull RelativeLayout blurContainer,
        @NonNull ImageView iconImage,
        @NonNull ConstraintLayout cardContainer,
        @NonNull TextView labelText
    ) {
        this.root = root;
        this.blurContainer = blurContainer;
        this.iconImage = iconImage;
        this.cardContainer = cardContainer;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
