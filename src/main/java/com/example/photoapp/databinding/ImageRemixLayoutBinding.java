/*
 * Binds the image_remix_layout to a ConstraintLayout root and exposes sixteen view fields: fifteen
 * found by ID and one that is the root itself. The two inflate overloads inflate the layout and
 * hand it to bind. bind checks each ID in a fixed order, stops at the first that is absent and
 * throws, and otherwise passes everything to the private constructor. The fields are final, so one
 * binding instance stays tied to the one inflated tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ImageRemixLayoutBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; rootImageRemixView holds the same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four btn-prefixed fields are all ConstraintLayouts, so each matching element in the
     * layout must be a ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnAddPhoto;

    @NonNull
    public final ConstraintLayout btnAdvanceSettings;

    @NonNull
    public final ConstraintLayout btnClearImage;

    @NonNull
    public final ConstraintLayout btnCreate;

    /**
     * Required like every other field: if the element with ID cardView4 is missing or is not a
     * CardView, bind fails.
     */
    @NonNull
    public final CardView cardView4;

    /**
     * Comes from the underscored ID ic_arrow; imgChooseSettings and imgMagic likewise come from
     * img_chooseSettings and img_magic, while imgSelect uses the ID imgSelect unchanged.
     */
    @NonNull
    public final ImageView icArrow;

    @NonNull
    public final ImageView imgChooseSettings;

    @NonNull
    public final ImageView imgMagic;

    @NonNull
    public final ImageView imgSelect;

    /**
     * Typed LinearLayoutCompat, so the element with this ID must be that class.
     */
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat7;

    /**
     * Both rlt-prefixed fields are RelativeLayouts found by ID.
     */
    @NonNull
    public final RelativeLayout rltAdvanceSettings;

    @NonNull
    public final RelativeLayout rltImageRemix;

    /**
     * Not looked up: bind assigns the root view itself, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout rootImageRemixView;

    /**
     * textView3, textView4 and txtImageRemix are the last three lookups, so they are checked only
     * when every earlier view is present.
     */
    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView txtImageRemix;

    /**
     * Stores the seventeen arguments unchecked; bind is the only caller, and it passes only
     * non-null lookup results.
     */
    private ImageRemixLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnAddPhoto, @NonNull ConstraintLayout btnAdvanceSettings,
            @NonNull ConstraintLayout btnClearImage, @NonNull ConstraintLayout btnCreate,
            @NonNull CardView cardView4, @NonNull ImageView icArrow,
            @NonNull ImageView imgChooseSettings, @NonNull ImageView imgMagic,
            @NonNull ImageView imgSelect, @NonNull LinearLayoutCompat linearLayoutCompat7,
            @NonNull RelativeLayout rltAdvanceSettings, @NonNull RelativeLayout rltImageRemix,
            @NonNull ConstraintLayout rootImageRemixView, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView txtImageRemix) {
        this.rootView = rootView;
        this.btnAddPhoto = btnAddPhoto;
        this.btnAdvanceSettings = btnAdvanceSettings;
        this.btnClearImage = btnClearImage;
        this.btnCreate = btnCreate;
        this.cardView4 = cardView4;
        this.icArrow = icArrow;
        this.imgChooseSettings = imgChooseSettings;
        this.imgMagic = imgMagic;
        this.imgSelect = imgSelect;
        this.linearLayoutCompat7 = linearLayoutCompat7;
        this.rltAdvanceSettings = rltAdvanceSettings;
        this.rltImageRemix = rltImageRemix;
        this.rootImageRemixView = rootImageRemixView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.txtImageRemix = txtImageRemix;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRemixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageRemixLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params when present; the root is added to it only through the
        // explicit addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.image_remix_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRemixLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the first missing view;
        // for example, if btnAddPhoto through btnCreate exist but cardView4 does not, the message
        // names cardView4 and the remaining lookups never run.
        missingId: {
            id = R.id.btnAddPhoto;
            // The lookup's result is cast to the declared local type on assignment, so a view of
            // another class with this ID throws ClassCastException here rather than the
            // NullPointerException at the end.
            ConstraintLayout btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPhoto == null) {
                break missingId;
            }

            id = R.id.btnAdvanceSettings;
            ConstraintLayout btnAdvanceSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnAdvanceSettings == null) {
                break missingId;
            }

            id = R.id.btnClearImage;
            ConstraintLayout btnClearImage = ViewBindings.findChildViewById(rootView, id);
            if (btnClearImage == null) {
                break missingId;
            }

            id = R.id.btnCreate;
            ConstraintLayout btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.cardView4;
            CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
            if (cardView4 == null) {
                break missingId;
            }

            // The ID is ic_arrow while the local is icArrow; bind looks the view up by R.id name,
            // not by the field name.
            id = R.id.ic_arrow;
            ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.img_chooseSettings;
            ImageView imgChooseSettings = ViewBindings.findChildViewById(rootView, id);
            if (imgChooseSettings == null) {
                break missingId;
            }

            id = R.id.img_magic;
            ImageView imgMagic = ViewBindings.findChildViewById(rootView, id);
            if (imgMagic == null) {
                break missingId;
            }

            id = R.id.imgSelect;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat7;
            LinearLayoutCompat linearLayoutCompat7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat7 == null) {
                break missingId;
            }

            id = R.id.rltAdvanceSettings;
            RelativeLayout rltAdvanceSettings = ViewBindings.findChildViewById(rootView, id);
            if (rltAdvanceSettings == null) {
                break missingId;
            }

            id = R.id.rltImageRemix;
            RelativeLayout rltImageRemix = ViewBindings.findChildViewById(rootView, id);
            if (rltImageRemix == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout; this runs after the
            // first twelve lookups and before the last three.
            ConstraintLayout rootImageRemixView = (ConstraintLayout) rootView;

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.txtImageRemix;
            TextView txtImageRemix = ViewBindings.findChildViewById(rootView, id);
            if (txtImageRemix == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; this cannot fail, because
            // the same cast has already succeeded above.
            return new ImageRemixLayoutBinding((ConstraintLayout) rootView, btnAddPhoto,
                    btnAdvanceSettings, btnClearImage, btnCreate, cardView4, icArrow, imgChooseSettings,
                    imgMagic, imgSelect, linearLayoutCompat7, rltAdvanceSettings, rltImageRemix,
                    rootImageRemixView, textView3, textView4, txtImageRemix);
        }
        // Reached only after a break; turns the numeric ID into its resource name so the exception
        // text shows which required view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
