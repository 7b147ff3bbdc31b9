/*
 * Holds typed references to the views of item_prompt_popular: a ConstraintLayout root with one
 * RelativeLayout child. The inflate overloads hand the inflated root to bind. bind finds the
 * single child, or throws with its resource name. The root is also exposed as rootFeedView.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ItemPromptPopularBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Same object as rootView; filled by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout rootFeedView;

    private ItemPromptPopularBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RelativeLayout relativeLayout,
                                     @NonNull ConstraintLayout rootFeedView) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.rootFeedView = rootFeedView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromptPopularBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromptPopularBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since the view is added by hand with
        // addView.
        View root = inflater.inflate(R.layout.item_prompt_popular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromptPopularBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            // Only relativeLayout is searched, so the only id this block can leave behind on
            // failure is R.id.relativeLayout.
            if (relativeLayout == null) {
                break missingId;
            }

            // No lookup and no id update; a root of another type fails here with a
            // ClassCastException.
            ConstraintLayout rootFeedView = (ConstraintLayout) rootView;

            return new ItemPromptPopularBinding((ConstraintLayout) rootView, relativeLayout,
                    rootFeedView);
        }
        // Formats the missing id as package:type/name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
