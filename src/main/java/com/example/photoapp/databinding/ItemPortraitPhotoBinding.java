/*
 * Holds typed references to the views of item_portrait_photo: a ConstraintLayout root holding a
 * BlurView, a RelativeLayout, a portrait image and a prompt text. Both inflate overloads funnel
 * into bind, which looks up the four children in order and throws an exception naming the first
 * one that is absent. The root is exposed twice, through getRoot and through rootPortraitView, and
 * both refer to the same object.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

import eightbitlab.com.blurview.BlurView;

public final class ItemPortraitPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final RelativeLayout btnTry;

    @NonNull
    public final ImageView imgPortrait;

    /**
     * Same object as rootView; bind fills it by casting the root, not by searching the children.
     */
    @NonNull
    public final ConstraintLayout rootPortraitView;

    @NonNull
    public final TextView txtPrompt;

    private ItemPortraitPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
                                     @NonNull RelativeLayout btnTry, @NonNull ImageView imgPortrait,
                                     @NonNull ConstraintLayout rootPortraitView,
                                     @NonNull TextView txtPrompt) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.btnTry = btnTry;
        this.imgPortrait = imgPortrait;
        this.rootPortraitView = rootPortraitView;
        this.txtPrompt = txtPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPortraitPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, suited to cases where layout params
        // are set later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortraitPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params to the inflater; attaching happens below, and a
        // true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_portrait_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortraitPhotoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            // Lookups run blurView, btnTry, imgPortrait, txtPrompt; for example, a missing btnTry
            // leaves id at R.id.btnTry and the blurView already found is discarded.
            if (blurView == null) {
                break missingId;
            }

            id = R.id.btnTry;
            RelativeLayout btnTry = ViewBindings.findChildViewById(rootView, id);
            if (btnTry == null) {
                break missingId;
            }

            id = R.id.imgPortrait;
            ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
            if (imgPortrait == null) {
                break missingId;
            }

            // Taken from the root itself, so id is not updated here and this step can fail only
            // with a ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootPortraitView = (ConstraintLayout) rootView;

            id = R.id.txtPrompt;
            TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            return new ItemPortraitPhotoBinding((ConstraintLayout) rootView, blurView, btnTry,
                    imgPortrait, rootPortraitView, txtPrompt);
        }
        // Reached only through a break, so id always holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
