/*
 * Holds typed references to the views of the item_edit_prompt layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each id under the root and stops with a NullPointerException naming the first
 * required view it cannot find; otherwise it passes every reference to the private constructor.
 * Three of the views are optional and may be stored as null, and the rest are checked. The
 * instance keeps no state beyond these final references, and getRoot returns the view the caller
 * places on screen.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ItemEditPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnClearAll;

  /**
   * Not checked in bind, so this is null whenever the inflated layout has no view with this id;
   * callers must test it before use.
   */
  @Nullable
  public final ConstraintLayout btnGeneratePrompt;

  @NonNull
  public final RelativeLayout btnPromptHistory;

  @NonNull
  public final CardView cardView3;

  /**
   * This field and imageView10 are optional in the same way as btnGeneratePrompt and may be null.
   */
  @Nullable
  public final ImageView icArrow;

  @Nullable
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgPromptHistory;

  @NonNull
  public final ConstraintLayout parentEnterPromptView;

  @NonNull
  public final LinearLayoutCompat placeHolderPromptView;

  @NonNull
  public final ConstraintLayout placeHolderRootView;

  @NonNull
  public final AppCompatEditText promptInputView;

  @NonNull
  public final ConstraintLayout promptViewBG;

  /**
   * Holds the same object as rootView, cast from the view passed to bind, so the two fields always
   * refer to the one root layout.
   */
  @NonNull
  public final ConstraintLayout rootEnterPromptView;

  private ItemEditPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClearAll, @Nullable ConstraintLayout btnGeneratePrompt,
      @NonNull RelativeLayout btnPromptHistory, @NonNull CardView cardView3,
      @Nullable ImageView icArrow, @Nullable ImageView imageView10, @NonNull ImageView imgPromptHistory,
      @NonNull ConstraintLayout parentEnterPromptView,
      @NonNull LinearLayoutCompat placeHolderPromptView,
      @NonNull ConstraintLayout placeHolderRootView, @NonNull AppCompatEditText promptInputView,
      @NonNull ConstraintLayout promptViewBG, @NonNull ConstraintLayout rootEnterPromptView) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnGeneratePrompt = btnGeneratePrompt;
    this.btnPromptHistory = btnPromptHistory;
    this.cardView3 = cardView3;
    this.icArrow = icArrow;
    this.imageView10 = imageView10;
    this.imgPromptHistory = imgPromptHistory;
    this.parentEnterPromptView = parentEnterPromptView;
    this.placeHolderPromptView = placeHolderPromptView;
    this.placeHolderRootView = placeHolderRootView;
    this.promptInputView = promptInputView;
    this.promptViewBG = promptViewBG;
    this.rootEnterPromptView = rootEnterPromptView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater even when not attaching, so the root gets layout params that
   * fit that parent. A null parent is allowed only when attachToParent is false, since addView
   * would otherwise be called on null.
   */
  @NonNull
  public static ItemEditPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards keeps the value returned by the
    // inflater equal to the layout root rather than to parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_edit_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast near the end throws ClassCastException even
   * when every child is found.
   */
  @NonNull
  public static ItemEditPromptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view to report its id.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing. If cardView3 is absent, btnClearAll and btnPromptHistory pass, id becomes
    // R.id.cardView3, and that name goes into the exception.
    missingId: {
      id = R.id.btnClearAll;
      RelativeLayout btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      // Optional view: its lookup updates id but is never followed by a break, so a missing
      // btnGeneratePrompt leaves null in the binding instead of failing.
      id = R.id.btnGeneratePrompt;
      ConstraintLayout btnGeneratePrompt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnPromptHistory;
      RelativeLayout btnPromptHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnPromptHistory == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      // The same holds for icArrow and imageView10: both may be null without stopping the bind.
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgPromptHistory;
      ImageView imgPromptHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgPromptHistory == null) {
        break missingId;
      }

      id = R.id.parentEnterPromptView;
      ConstraintLayout parentEnterPromptView = ViewBindings.findChildViewById(rootView, id);
      if (parentEnterPromptView == null) {
        break missingId;
      }

      id = R.id.placeHolderPromptView;
      LinearLayoutCompat placeHolderPromptView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderPromptView == null) {
        break missingId;
      }

      id = R.id.placeHolderRootView;
      ConstraintLayout placeHolderRootView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderRootView == null) {
        break missingId;
      }

      id = R.id.promptInputView;
      AppCompatEditText promptInputView = ViewBindings.findChildViewById(rootView, id);
      if (promptInputView == null) {
        break missingId;
      }

      id = R.id.promptViewBG;
      ConstraintLayout promptViewBG = ViewBindings.findChildViewById(rootView, id);
      if (promptViewBG == null) {
        break missingId;
      }

      // Cast, not looked up: the root itself serves as rootEnterPromptView, so no lookup or null
      // check is needed for it.
      ConstraintLayout rootEnterPromptView = (ConstraintLayout) rootView;

      return new ItemEditPromptBinding((ConstraintLayout) rootView, btnClearAll, btnGeneratePrompt,
          btnPromptHistory, cardView3, icArrow, imageView10, imgPromptHistory,
          parentEnterPromptView, placeHolderPromptView, placeHolderRootView, promptInputView,
          promptViewBG, rootEnterPromptView);
    }
    // Reached only through a break. getResourceName gives the full name, such as
    // com.example.photoapp:id/cardView3, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
