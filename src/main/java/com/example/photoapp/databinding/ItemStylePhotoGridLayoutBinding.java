/*
 * Holds typed references to the views of item_style_photo_grid_layout: a ConstraintLayout root
 * with a CardView, two inner ConstraintLayouts, an icon image and a style-name text. The inflate
 * overloads build the view tree and pass it to bind. bind looks up five children in order and
 * throws on the first one missing. The root is also exposed as rootStyleView.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ItemStylePhotoGridLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imgIcon;

    /**
     * Same object as rootView; filled in bind by casting the root.
     */
    @NonNull
    public final ConstraintLayout rootStyleView;

    /**
     * Found by lookup like constraintLayout, so it is a child and not the root.
     */
    @NonNull
    public final ConstraintLayout styleViewBG;

    @NonNull
    public final TextView txtStyleName;

    private ItemStylePhotoGridLayoutBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull CardView cardView,
                                            @NonNull ConstraintLayout constraintLayout,
                                            @NonNull ImageView imgIcon,
                                            @NonNull ConstraintLayout rootStyleView,
                                            @NonNull ConstraintLayout styleViewBG,
                                            @NonNull TextView txtStyleName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.imgIcon = imgIcon;
        this.rootStyleView = rootStyleView;
        this.styleViewBG = styleViewBG;
        this.txtStyleName = txtStyleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStylePhotoGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStylePhotoGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // parent is given to the inflater only for layout params; the explicit addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_style_photo_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStylePhotoGridLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            // Lookups run cardView, constraintLayout, imgIcon, styleViewBG, txtStyleName; for
            // example, if styleViewBG is missing, id is R.id.styleViewBG when the block is left
            // and txtStyleName is never searched.
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so id is unchanged here; a root of
            // another type fails with a ClassCastException before styleViewBG is looked up.
            ConstraintLayout rootStyleView = (ConstraintLayout) rootView;

            id = R.id.styleViewBG;
            ConstraintLayout styleViewBG = ViewBindings.findChildViewById(rootView, id);
            if (styleViewBG == null) {
                break missingId;
            }

            id = R.id.txtStyleName;
            TextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
            if (txtStyleName == null) {
                break missingId;
            }

            return new ItemStylePhotoGridLayoutBinding((ConstraintLayout) rootView, cardView,
                    constraintLayout, imgIcon, rootStyleView, styleViewBG, txtStyleName);
        }
        // Converts the failing id into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
