/*
 * Binds the edit-prompt screen layout, including four included sub-layouts that get their own
 * binding objects. bind looks up each child by id in field order. For an included layout it finds
 * the include's root view and passes it to that layout's own bind, so the nested fields are
 * reached through enterPromptView, optimizeView, ratioView and selectStyleView. A missing child
 * stops the chain and throws with its resource name. getRoot and rootLayout end up as the same
 * view.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class FragmentEditPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ConstraintLayout btnRecreate;

  @NonNull
  public final ItemEditPromptBinding enterPromptView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final OptimizePhotoLayoutBinding optimizeView;

  @NonNull
  public final RatioViewBinding ratioView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SelectStyleLayoutBinding selectStyleView;

  private FragmentEditPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull ConstraintLayout btnRecreate,
      @NonNull ItemEditPromptBinding enterPromptView, @NonNull ConstraintLayout headerView,
      @NonNull ImageView icArrow, @NonNull OptimizePhotoLayoutBinding optimizeView,
      @NonNull RatioViewBinding ratioView, @NonNull ConstraintLayout rootLayout,
      @NonNull SelectStyleLayoutBinding selectStyleView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRecreate = btnRecreate;
    this.enterPromptView = enterPromptView;
    this.headerView = headerView;
    this.icArrow = icArrow;
    this.optimizeView = optimizeView;
    this.ratioView = ratioView;
    this.rootLayout = rootLayout;
    this.selectStyleView = selectStyleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; when attachToParent is true parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_edit_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips to the throw after the block; reaching the return means all eight lookups
    // succeeded.
    missingId: {
      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRecreate;
      ConstraintLayout btnRecreate = ViewBindings.findChildViewById(rootView, id);
      if (btnRecreate == null) {
        break missingId;
      }

      id = R.id.enterPromptView;
      // Looked up as a plain View because it is the root of an included layout; its typed children
      // are resolved by the nested bind below, and only after the null check passes.
      View enterPromptView = ViewBindings.findChildViewById(rootView, id);
      if (enterPromptView == null) {
        break missingId;
      }
      ItemEditPromptBinding binding_enterPromptView = ItemEditPromptBinding.bind(enterPromptView);

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.optimizeView;
      View optimizeView = ViewBindings.findChildViewById(rootView, id);
      if (optimizeView == null) {
        break missingId;
      }
      OptimizePhotoLayoutBinding binding_optimizeView = OptimizePhotoLayoutBinding.bind(optimizeView);

      id = R.id.ratioView;
      View ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }
      RatioViewBinding binding_ratioView = RatioViewBinding.bind(ratioView);

      // No lookup: rootLayout is the layout's own root, so this cast and the one in the return
      // yield the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.selectStyleView;
      View selectStyleView = ViewBindings.findChildViewById(rootView, id);
      if (selectStyleView == null) {
        break missingId;
      }
      SelectStyleLayoutBinding binding_selectStyleView = SelectStyleLayoutBinding.bind(selectStyleView);

      return new FragmentEditPromptBinding((ConstraintLayout) rootView, btnClose, btnRecreate,
          binding_enterPromptView, headerView, icArrow, binding_optimizeView, binding_ratioView,
          rootLayout, binding_selectStyleView);
    }
    // id names the lookup that failed; if every view up to icArrow is present but optimizeView is
    // not, the message names optimizeView and ratioView and selectStyleView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
