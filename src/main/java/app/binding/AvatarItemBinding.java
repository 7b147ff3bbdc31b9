package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import droidninja.filepicker.views.SquareRelativeLayout;

/**
 * Binds a grid item whose root is a SquareRelativeLayout, with an avatar, a badge and a label.
 */
public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final SquareRelativeLayout rootLayout;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final SquareRelativeLayout thumbnailLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView labelText;

    /**
     * The nameText parameter is stored as labelText, so the field and parameter names differ.
     */
    public AvatarItemBinding(@NonNull SquareRelativeLayout rootView,@NonNull ShapeableImageView avatarImage, @NonNull ImageView badgeImage, @NonNull SquareRelativeLayout thumbnailLayout, @NonNull ConstraintLayout infoLayout, @NonNull TextView nameText) {
        this.rootLayout = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.thumbnailLayout = thumbnailLayout;
        this.infoLayout = infoLayout;
        // labelText is the only field filled from a parameter of another name.
        this.labelText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
