/*
 * Wraps the confirm-remove dialog layout and exposes its cancel and discard containers, card,
 * inner content layout and two text views as typed fields. Callers either use an inflate overload,
 * which inflates the layout resource and passes the root to bind, or call bind on a view they
 * already inflated. bind resolves six ids in a fixed order and only then runs the private
 * constructor, so each field of a returned instance is non-null.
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

public final class FragmentConfirmRemoveImageGeneratedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnDiscard;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView tv1Discard;

  @NonNull
  public final TextView tv2Discard;

  private FragmentConfirmRemoveImageGeneratedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnDiscard,
      @NonNull CardView cardView3, @NonNull ConstraintLayout contentView,
      @NonNull TextView tv1Discard, @NonNull TextView tv2Discard) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDiscard = btnDiscard;
    this.cardView3 = cardView3;
    this.contentView = contentView;
    this.tv1Discard = tv1Discard;
    this.tv2Discard = tv2Discard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmRemoveImageGeneratedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are dropped because the inflater has
    // nothing to build params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmRemoveImageGeneratedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for the root; attachToParent is handled
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_confirm_remove_image_generated_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmRemoveImageGeneratedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run btn_cancel, btnDiscard, cardView3, contentView, tv_1_discard, tv_2_discard. If
    // both btnDiscard and tv_2_discard are absent, only btnDiscard is reported.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDiscard;
      RelativeLayout btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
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

      id = R.id.tv_1_discard;
      TextView tv1Discard = ViewBindings.findChildViewById(rootView, id);
      if (tv1Discard == null) {
        break missingId;
      }

      id = R.id.tv_2_discard;
      TextView tv2Discard = ViewBindings.findChildViewById(rootView, id);
      if (tv2Discard == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast expects a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentConfirmRemoveImageGeneratedDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnDiscard, cardView3, contentView, tv1Discard, tv2Discard);
    }
    // Turns the numeric id into its package:id/entry name so the message names the view, for
    // example ending in id/tv_1_discard when that text view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
