/*
 * Keeps direct references to the views of the avatar list item, so callers reach each child
 * without repeated id lookups. The static inflate method builds the view tree, attaches it to a
 * parent if asked, then finds each child by id and passes them to the constructor in a fixed
 * order. getRoot returns the outer square layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import droidninja.filepicker.views.SquareRelativeLayout;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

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
    public final ConstraintLayout styleViewBG;
    @NonNull
    public final TextView labelText;

    /**
     * Arguments are assigned by position, so inflate must pass the children in exactly this order;
     * the last argument, nameText, is stored in labelText.
     */
    public AvatarItemBinding(@NonNull SquareRelativeLayout rootView,@NonNull ShapeableImageView avatarImage, @NonNull ImageView badgeImage, @NonNull SquareRelativeLayout thumbnailLayout, @NonNull ConstraintLayout styleViewBG, @NonNull TextView nameText) {
        this.rootLayout = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.thumbnailLayout = thumbnailLayout;
        this.styleViewBG = styleViewBG;
        this.labelText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /** Inflates R.layout.item_style_avatar. */
    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater return the layout's own root rather than the
        // parent, while the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_style_avatar, parent, false);
        // Attaching is done by hand and only when a parent exists; a null parent leaves the view
        // detached even if attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The root is cast to SquareRelativeLayout and each found child is cast to its parameter
        // type, so changing a view's type in the layout without changing it here throws
        // ClassCastException when inflating.
        return new AvatarItemBinding((SquareRelativeLayout) root,
            ViewBindings.findChildViewById(root, R.id.avatarImage),
            ViewBindings.findChildViewById(root, R.id.badgeImage),
            ViewBindings.findChildViewById(root, R.id.thumbnailLayout),
            ViewBindings.findChildViewById(root, R.id.styleViewBG),
            ViewBindings.findChildViewById(root, R.id.labelText));
    }
}
