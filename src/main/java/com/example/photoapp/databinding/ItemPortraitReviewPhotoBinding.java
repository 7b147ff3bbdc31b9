/*
 * Holds typed references to the views of item_portrait_review_photo: a ConstraintLayout root with
 * a share button, a watermark image, a CardView and a portrait image. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand it to bind. bind searches for the
 * four children in order, stops at the first that is missing and throws with that view's resource
 * name. rootPortraitView is the root itself, cast rather than searched for.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ItemPortraitReviewPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnShare;

    @NonNull
    public final ImageView btnWaterMark;

    @NonNull
    public final CardView cardView23;

    @NonNull
    public final ImageView imgPortrait;

    /**
     * Refers to the same object as rootView and getRoot.
     */
    @NonNull
    public final ConstraintLayout rootPortraitView;

    private ItemPortraitReviewPhotoBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatButton btnShare,
                                           @NonNull ImageView btnWaterMark,
                                           @NonNull CardView cardView23,
                                           @NonNull ImageView imgPortrait,
                                           @NonNull ConstraintLayout rootPortraitView) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.btnWaterMark = btnWaterMark;
        this.cardView23 = cardView23;
        this.imgPortrait = imgPortrait;
        this.rootPortraitView = rootPortraitView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPortraitReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no container is involved in inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortraitReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Attaching is never delegated to the inflater; if attachToParent is true, parent must be
        // non-null or the addView call throws.
        View root = inflater.inflate(R.layout.item_portrait_review_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortraitReviewPhotoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnShare;
            AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
            // Lookups run btnShare, btn_water_mark, cardView23, imgPortrait; if, say, cardView23
            // is absent, id is R.id.cardView23 when the block is left and imgPortrait is never
            // searched.
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_water_mark;
            ImageView btnWaterMark = ViewBindings.findChildViewById(rootView, id);
            if (btnWaterMark == null) {
                break missingId;
            }

            id = R.id.cardView23;
            CardView cardView23 = ViewBindings.findChildViewById(rootView, id);
            if (cardView23 == null) {
                break missingId;
            }

            id = R.id.imgPortrait;
            ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
            if (imgPortrait == null) {
                break missingId;
            }

            // This cast comes after all four lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only once every child has been found.
            ConstraintLayout rootPortraitView = (ConstraintLayout) rootView;

            return new ItemPortraitReviewPhotoBinding((ConstraintLayout) rootView, btnShare,
                    btnWaterMark, cardView23, imgPortrait, rootPortraitView);
        }
        // Only the break paths reach here, so id names exactly the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
