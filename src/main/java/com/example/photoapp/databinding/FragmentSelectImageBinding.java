/*
 * Wraps an inflated fragment_select_image layout and exposes its root plus ten view fields, so
 * callers reach each view without their own findViewById calls. Both inflate overloads inflate the
 * layout and pass the result to bind. bind does every lookup once and builds the instance through
 * the private constructor, and it can also be called directly on a view that is already inflated.
 * Once built, no field changes, and rootLayout holds the same object that getRoot returns.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class FragmentSelectImageBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RelativeLayout btnChangeListPhoto;

    @NonNull
    public final RelativeLayout btnClose;

    @NonNull
    public final LinearLayout contentFolderView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final RecyclerView listFolder;

    @NonNull
    public final RecyclerView listImage;

    /**
     * Not found by ID: bind fills it with the root view itself, so it and getRoot() always refer
     * to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView txtAddPhoto;

    /**
     * Stores the arguments without checking them; only bind calls it, and only after every lookup
     * has returned a non-null view.
     */
    private FragmentSelectImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull RelativeLayout btnChangeListPhoto, @NonNull RelativeLayout btnClose,
            @NonNull LinearLayout contentFolderView, @NonNull LinearLayout contentView,
            @NonNull ConstraintLayout headerView, @NonNull RecyclerView listFolder,
            @NonNull RecyclerView listImage, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView txtAddPhoto) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.btnChangeListPhoto = btnChangeListPhoto;
        this.btnClose = btnClose;
        this.contentFolderView = contentFolderView;
        this.contentView = contentView;
        this.headerView = headerView;
        this.listFolder = listFolder;
        this.listImage = listImage;
        this.rootLayout = rootLayout;
        this.txtAddPhoto = txtAddPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but attachToRoot
        // stays false and attaching is done separately below; passing true for attachToParent
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectImageBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before the lookup, so when a lookup returns null the break
        // leaves id naming the first missing view in this order; for example, if arrow is found
        // but btnChangeListPhoto is not, the exception names btnChangeListPhoto and the later
        // views are never searched.
        missingId: {
            id = R.id.arrow;
            // The result is cast to the local's declared type, so a view with this ID but of
            // another class throws ClassCastException here rather than the NullPointerException
            // below.
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.btnChangeListPhoto;
            RelativeLayout btnChangeListPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeListPhoto == null) {
                break missingId;
            }

            id = R.id.btnClose;
            RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.contentFolderView;
            LinearLayout contentFolderView = ViewBindings.findChildViewById(rootView, id);
            if (contentFolderView == null) {
                break missingId;
            }

            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.listFolder;
            RecyclerView listFolder = ViewBindings.findChildViewById(rootView, id);
            if (listFolder == null) {
                break missingId;
            }

            id = R.id.listImage;
            RecyclerView listImage = ViewBindings.findChildViewById(rootView, id);
            if (listImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, and this runs
            // before the txtAddPhoto lookup.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.txtAddPhoto;
            TextView txtAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (txtAddPhoto == null) {
                break missingId;
            }

            return new FragmentSelectImageBinding((ConstraintLayout) rootView, arrow,
                    btnChangeListPhoto, btnClose, contentFolderView, contentView, headerView,
                    listFolder, listImage, rootLayout, txtAddPhoto);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
