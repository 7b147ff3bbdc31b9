/*
 * Binds the delete-all-prompt-history dialog layout, giving typed references to cancel and delete
 * containers, a card, the content layout and two text views. An inflate overload inflates the
 * layout resource and passes its root to bind. bind resolves six ids in order and calls the
 * private constructor only when each one is found, so a returned instance has no null fields.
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

public final class FragmentDialogDeleteAllPromptHistoryBinding implements ViewBinding {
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
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  private FragmentDialogDeleteAllPromptHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnDelete,
      @NonNull CardView cardView3, @NonNull ConstraintLayout contentView,
      @NonNull TextView tvConfirm, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cardView3 = cardView3;
    this.contentView = contentView;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteAllPromptHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteAllPromptHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the check below so that bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_all_prompt_history, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteAllPromptHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The ids are checked in order btn_cancel, btnDelete, cardView3, contentView, tv_confirm,
    // tv_delete. If tv_confirm and tv_delete are both absent, id stays at R.id.tv_confirm.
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after six non-null lookups; the layout root must be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentDialogDeleteAllPromptHistoryBinding((ConstraintLayout) rootView, btnCancel,
          btnDelete, cardView3, contentView, tvConfirm, tvDelete);
    }
    // The resource name, in package:id/entry form, is what lets the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
