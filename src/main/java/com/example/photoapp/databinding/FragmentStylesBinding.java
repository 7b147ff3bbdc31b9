/*
 * Binds the fragment_styles layout, whose root is a LinearLayout, and exposes six view fields:
 * five found by ID and one that is the root itself. inflate inflates the layout and passes the
 * result to bind, which looks up each required view in order and throws on the first one that is
 * missing. getRoot and rootLayout return the same LinearLayout.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentStylesBinding implements ViewBinding {
    /**
     * The root is typed LinearLayout here, unlike the ConstraintLayout roots of the other
     * bindings.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnClose;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final RecyclerView listStyle;

    /**
     * Filled by casting the root rather than by an ID lookup, so it is identical to getRoot().
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    private FragmentStylesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnClose,
            @NonNull LinearLayout contentView, @NonNull ConstraintLayout headerView,
            @NonNull RecyclerView listStyle, @NonNull LinearLayout rootLayout,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.contentView = contentView;
        this.headerView = headerView;
        this.listStyle = listStyle;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStylesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStylesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given, but attaching is done separately;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_styles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStylesBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the first view not found;
        // for example, a missing listStyle is reported before textView is even searched.
        missingId: {
            id = R.id.btnClose;
            RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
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

            id = R.id.listStyle;
            RecyclerView listStyle = ViewBindings.findChildViewById(rootView, id);
            if (listStyle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout; this happens before the
            // textView lookup.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new FragmentStylesBinding((LinearLayout) rootView, btnClose, contentView,
                    headerView, listStyle, rootLayout, textView);
        }
        // Converts the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
