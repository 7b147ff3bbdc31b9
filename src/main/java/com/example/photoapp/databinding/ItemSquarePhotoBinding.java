/*
 * Holds typed references to the views of item_square_photo: a ConstraintLayout root holding a
 * BlurView, a RelativeLayout, a square image and a prompt text. Both inflate overloads end in
 * bind. bind looks up the four children in order and throws on the first one missing. getRoot and
 * rootSquareView return the same root object.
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

public final class ItemSquarePhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final RelativeLayout btnTry;

    @NonNull
    public final ImageView imgSquare;

    /**
     * Same object as rootView; bind fills it by casting the root, not by a child lookup.
     */
    @NonNull
    public final ConstraintLayout rootSquareView;

    @NonNull
    public final TextView txtPrompt;

    private ItemSquarePhotoBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull BlurView blurView, @NonNull RelativeLayout btnTry,
                                   @NonNull ImageView imgSquare,
                                   @NonNull ConstraintLayout rootSquareView,
                                   @NonNull TextView txtPrompt) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.btnTry = btnTry;
        this.imgSquare = imgSquare;
        this.rootSquareView = rootSquareView;
        this.txtPrompt = txtPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSquarePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSquarePhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only shapes layout params, and attaching is done
        // below with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_square_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSquarePhotoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            // Lookups run blurView, btnTry, imgSquare, txtPrompt; for example, a missing imgSquare
            // ends the block with id at R.id.imgSquare and txtPrompt is never searched.
            if (blurView == null) {
                break missingId;
            }

            id = R.id.btnTry;
            RelativeLayout btnTry = ViewBindings.findChildViewById(rootView, id);
            if (btnTry == null) {
                break missingId;
            }

            id = R.id.imgSquare;
            ImageView imgSquare = ViewBindings.findChildViewById(rootView, id);
            if (imgSquare == null) {
                break missingId;
            }

            // Taken from the root directly, so id keeps its previous value here and this step can
            // fail only with a ClassCastException.
            ConstraintLayout rootSquareView = (ConstraintLayout) rootView;

            id = R.id.txtPrompt;
            TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            return new ItemSquarePhotoBinding((ConstraintLayout) rootView, blurView, btnTry,
                    imgSquare, rootSquareView, txtPrompt);
        }
        // id names the view whose lookup returned null, since each break follows its own id
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
