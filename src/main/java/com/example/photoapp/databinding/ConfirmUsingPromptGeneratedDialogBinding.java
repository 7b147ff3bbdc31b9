/*
 * Binds the confirm_using_prompt_generated_dialog layout's seven child views to final fields
 * through bind, which both inflate overloads call. bind checks each ID in turn and stops at the
 * first missing one, throwing an exception that names it. When all are present, the private
 * constructor stores the views, so every instance holds only non-null references, with the root
 * exposed through getRoot as a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ConfirmUsingPromptGeneratedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnDiscard;

  @NonNull
  public final RelativeLayout btnUse;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatEditText promptGenerated;

  @NonNull
  public final TextView tv1Discard;

  /**
   * Parameters follow bind's call order. btnDiscard and btnUse share a type, so swapping them
   * would compile but cross the buttons.
   */
  private ConfirmUsingPromptGeneratedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnDiscard, @NonNull RelativeLayout btnUse,
      @NonNull CardView cardView3, @NonNull ConstraintLayout contentView,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatEditText promptGenerated,
      @NonNull TextView tv1Discard) {
    this.rootView = rootView;
    this.btnDiscard = btnDiscard;
    this.btnUse = btnUse;
    this.cardView3 = cardView3;
    this.contentView = contentView;
    this.linearLayout = linearLayout;
    this.promptGenerated = promptGenerated;
    this.tv1Discard = tv1Discard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmUsingPromptGeneratedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmUsingPromptGeneratedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and not the parent.
    // Attaching, if requested, is done by hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.confirm_using_prompt_generated_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmUsingPromptGeneratedDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out of this block to the throw. Only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.btnDiscard;
      RelativeLayout btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnUse;
      RelativeLayout btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.promptGenerated;
      // The result is cast to AppCompatEditText on assignment, so a plain EditText under this ID
      // would fail with ClassCastException rather than the missing-view error.
      AppCompatEditText promptGenerated = ViewBindings.findChildViewById(rootView, id);
      if (promptGenerated == null) {
        break missingId;
      }

      id = R.id.tv_1_discard;
      TextView tv1Discard = ViewBindings.findChildViewById(rootView, id);
      if (tv1Discard == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ConfirmUsingPromptGeneratedDialogBinding((ConstraintLayout) rootView, btnDiscard,
          btnUse, cardView3, contentView, linearLayout, promptGenerated, tv1Discard);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:id/entry form
    // for the message. For example, a missing btnUse shows up as …:id/btnUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
