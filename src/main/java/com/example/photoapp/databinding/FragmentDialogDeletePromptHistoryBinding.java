/*
 * Wraps the delete-prompt-history dialog layout as typed fields for cancel and delete containers,
 * a card, the content layout and two text views. Callers inflate through an overload that
 * delegates to bind, or bind an existing view directly. bind finds six ids in order and builds the
 * object only if all of them exist; otherwise it throws, naming the first absent id.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class FragmentDialogDeletePromptHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView txtDes;

  private FragmentDialogDeletePromptHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnDelete,
      @NonNull CardView cardView3, @NonNull ConstraintLayout contentView,
      @NonNull TextView tvDelete, @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cardView3 = cardView3;
    this.contentView = contentView;
    this.tvDelete = tvDelete;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind was given, which the inflate overloads obtain from the
    // inflater.
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeletePromptHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root's layout_
    // attributes have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeletePromptHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result so bind can search it; passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_prompt_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeletePromptHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order is btn_cancel, btnDelete, cardView3, contentView, tv_delete, txtDes. When only txtDes
    // is missing, the other five pass and id ends as R.id.txtDes.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentDialogDeletePromptHistoryBinding((ConstraintLayout) rootView, btnCancel,
          btnDelete, cardView3, contentView, tvDelete, txtDes);
    }
    // getResourceName yields the package:id/entry name, for example one ending in id/txtDes, which
    // the message below uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
