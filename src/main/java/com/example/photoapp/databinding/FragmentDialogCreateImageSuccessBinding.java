/*
 * Exposes the create-image-success dialog layout as typed fields: a close container, upgrade and
 * watch-ads option layouts, a card, the content layout, an image container and an instruction row.
 * inflate turns the layout resource into views and hands the root to bind, and bind can also be
 * called on a view inflated elsewhere. bind checks seven ids in order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class FragmentDialogCreateImageSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ConstraintLayout btnUpgradePro;

  @NonNull
  public final ConstraintLayout btnWatchAds;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RelativeLayout imgCreateImageSuccess;

  @NonNull
  public final LinearLayout tvInstruction;

  private FragmentDialogCreateImageSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull ConstraintLayout btnUpgradePro,
      @NonNull ConstraintLayout btnWatchAds, @NonNull CardView cardView3,
      @NonNull ConstraintLayout contentView, @NonNull RelativeLayout imgCreateImageSuccess,
      @NonNull LinearLayout tvInstruction) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpgradePro = btnUpgradePro;
    this.btnWatchAds = btnWatchAds;
    this.cardView3 = cardView3;
    this.contentView = contentView;
    this.imgCreateImageSuccess = imgCreateImageSuccess;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, so it is the same object the inflate overloads
    // produced or the caller supplied.
    return rootView;
  }

  @NonNull
  public static FragmentDialogCreateImageSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCreateImageSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root, so bind receives that view rather than
    // parent; attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.fragment_dialog_create_image_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCreateImageSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order is btnClose, btn_upgrade_pro, btn_watch_ads, cardView3, contentView,
    // img_create_image_success, tv_instruction. For example, if only btn_watch_ads and cardView3
    // are absent, id stops at R.id.btn_watch_ads.
    missingId: {
      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_pro;
      ConstraintLayout btnUpgradePro = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePro == null) {
        break missingId;
      }

      id = R.id.btn_watch_ads;
      ConstraintLayout btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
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

      id = R.id.img_create_image_success;
      RelativeLayout imgCreateImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateImageSuccess == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      LinearLayout tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // All seven views were found; the cast demands a ConstraintLayout root or throws
      // ClassCastException.
      return new FragmentDialogCreateImageSuccessBinding((ConstraintLayout) rootView, btnClose,
          btnUpgradePro, btnWatchAds, cardView3, contentView, imgCreateImageSuccess,
          tvInstruction);
    }
    // Converts the id back to its package:id/entry name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
