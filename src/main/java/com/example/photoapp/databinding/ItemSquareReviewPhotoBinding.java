/*
 * Holds typed references to the views of item_square_review_photo: a ConstraintLayout root with a
 * share button, a watermark image, a CardView, a square image and an inner ConstraintLayout. The
 * inflate overloads inflate, optionally attach, and pass the root to bind. bind looks up the five
 * children in order, stopping at the first that is missing to throw with its resource name.
 * rootSquareView is the root itself, cast rather than searched for.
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

public final class ItemSquareReviewPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnShare;

    @NonNull
    public final ImageView btnWaterMark;

    @NonNull
    public final CardView cardView11;

    @NonNull
    public final ImageView imgSquare;

    /**
     * Same object as rootView and getRoot.
     */
    @NonNull
    public final ConstraintLayout rootSquareView;

    /**
     * A child found by lookup, unlike rootSquareView; the two are different views.
     */
    @NonNull
    public final ConstraintLayout squareView;

    private ItemSquareReviewPhotoBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatButton btnShare,
                                         @NonNull ImageView btnWaterMark,
                                         @NonNull CardView cardView11, @NonNull ImageView imgSquare,
                                         @NonNull ConstraintLayout rootSquareView,
                                         @NonNull ConstraintLayout squareView) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.btnWaterMark = btnWaterMark;
        this.cardView11 = cardView11;
        this.imgSquare = imgSquare;
        this.rootSquareView = rootSquareView;
        this.squareView = squareView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSquareReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Two-argument defaults: null parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSquareReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is done by hand below; with attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_square_review_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSquareReviewPhotoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnShare;
            AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
            // Lookups run btnShare, btn_water_mark, cardView11, imgSquare, then squareView after
            // the root cast; a missing squareView, for example, leaves id at R.id.squareView, and
            // the four views already found are discarded.
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_water_mark;
            ImageView btnWaterMark = ViewBindings.findChildViewById(rootView, id);
            if (btnWaterMark == null) {
                break missingId;
            }

            id = R.id.cardView11;
            CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
            if (cardView11 == null) {
                break missingId;
            }

            id = R.id.imgSquare;
            ImageView imgSquare = ViewBindings.findChildViewById(rootView, id);
            if (imgSquare == null) {
                break missingId;
            }

            // Placed between lookups but does not change id; a root that is not a ConstraintLayout
            // throws ClassCastException here, before squareView is searched.
            ConstraintLayout rootSquareView = (ConstraintLayout) rootView;

            id = R.id.squareView;
            ConstraintLayout squareView = ViewBindings.findChildViewById(rootView, id);
            if (squareView == null) {
                break missingId;
            }

            return new ItemSquareReviewPhotoBinding((ConstraintLayout) rootView, btnShare,
                    btnWaterMark, cardView11, imgSquare, rootSquareView, squareView);
        }
        // Only the break paths reach this point, so id always holds a failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
