/*
 * Holds typed references to the views of the item_photo_layout layout: a SquareRelativeLayout root
 * with a checkbox, a photo image, a background view and a video icon. Callers can get a binding in
 * two ways: call one of the inflate methods, which both end in bind, or pass an already inflated
 * view straight to bind. bind looks up the four children in a fixed order and throws on the first
 * one it cannot find, so every binding it returns has all fields set.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

import droidninja.filepicker.views.SmoothCheckBox;
import droidninja.filepicker.views.SquareRelativeLayout;

public final class ItemPhotoLayoutBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns the narrower SquareRelativeLayout
     * type rather than a plain View.
     */
    @NonNull
    private final SquareRelativeLayout rootView;

    @NonNull
    public final SmoothCheckBox checkbox;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final View transparentBg;

    @NonNull
    public final ImageView videoIcon;

    private ItemPhotoLayoutBinding(@NonNull SquareRelativeLayout rootView,
                                   @NonNull SmoothCheckBox checkbox, @NonNull ImageView ivPhoto,
                                   @NonNull View transparentBg, @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivPhoto = ivPhoto;
        this.transparentBg = transparentBg;
        this.videoIcon = videoIcon;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout params from;
        // use the three-argument form when the eventual parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below, so
        // parent only supplies layout params here; when attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.checkbox;
            SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            // Example: if checkbox is found but iv_photo is not, the break leaves id equal to
            // R.id.iv_photo, so the message names that view and the remaining lookups never run.
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.transparent_bg;
            View transparentBg = ViewBindings.findChildViewById(rootView, id);
            if (transparentBg == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            // The cast assumes the given root is a SquareRelativeLayout; any other root type fails
            // here with a ClassCastException.
            return new ItemPhotoLayoutBinding((SquareRelativeLayout) rootView, checkbox, ivPhoto,
                    transparentBg, videoIcon);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
