/*
 * Holds typed references to the views of item_prompt_history: a ConstraintLayout root with a copy
 * control and a delete control, each a ConstraintLayout with an icon and a label, plus a history
 * text. The inflate overloads build the view tree and pass it to bind. bind resolves all seven
 * children in a fixed order and returns a binding only if every lookup succeeds; otherwise it
 * throws naming the first absent id. Unlike the sibling item bindings, no field aliases the root.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ItemPromptHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout because bind assigns the generic lookup result to that type; a
     * view with this id of another class would fail there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnCopy;

    @NonNull
    public final ConstraintLayout btnDelete;

    @NonNull
    public final ImageView icCopy;

    @NonNull
    public final ImageView icDelete;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvPromptHistory;

    private ItemPromptHistoryBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout btnCopy,
                                     @NonNull ConstraintLayout btnDelete, @NonNull ImageView icCopy,
                                     @NonNull ImageView icDelete, @NonNull TextView tvCopy,
                                     @NonNull TextView tvDelete,
                                     @NonNull TextView tvPromptHistory) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnDelete = btnDelete;
        this.icCopy = icCopy;
        this.icDelete = icDelete;
        this.tvCopy = tvCopy;
        this.tvDelete = tvDelete;
        this.tvPromptHistory = tvPromptHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Two-argument defaults: no parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromptHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent is used by the inflater for layout params only; addView below does the attaching,
        // so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_prompt_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromptHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_copy;
            ConstraintLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
            // Seven lookups in this order: btn_copy, btn_delete, ic_copy, ic_delete, tv_copy,
            // tv_delete, tv_prompt_history. Example: if tv_copy is missing, the four views already
            // found are dropped, id is R.id.tv_copy, and the last two are never searched.
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            ConstraintLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.ic_copy;
            ImageView icCopy = ViewBindings.findChildViewById(rootView, id);
            if (icCopy == null) {
                break missingId;
            }

            id = R.id.ic_delete;
            ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
            if (icDelete == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_prompt_history;
            TextView tvPromptHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvPromptHistory == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast is the only check on the root's type.
            return new ItemPromptHistoryBinding((ConstraintLayout) rootView, btnCopy, btnDelete,
                    icCopy, icDelete, tvCopy, tvDelete, tvPromptHistory);
        }
        // id still holds the failing lookup's id, because every break happens right after that id
        // was assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
