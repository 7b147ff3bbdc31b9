/*
 * Binds the activity_share layout, including three included sub-layouts that are exposed as their
 * own binding objects rather than as raw views. inflate creates the tree and defers to bind. bind
 * resolves each required id in order, wraps the three include roots with the matching item
 * binding's bind, and throws with the resource name of the first missing id. After construction
 * every reference is final, and the public rootView field and getRoot() hold the same root
 * ConstraintLayout.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind passes the same cast root into the public rootView field as well.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ConstraintLayout btnRemoveWaterMark;

  @NonNull
  public final ConstraintLayout btnReviewDetailImage;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final SwitchCompat btnSwitchHighResolution;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView imgHighResolution;

  @NonNull
  public final LinearLayout lnGroupShare;

  /**
   * These three fields are bindings, not views. bind found each include root by id and passed it
   * to that layout's own bind, so the nested children are reached through these objects.
   */
  @NonNull
  public final ItemSquareReviewPhotoBinding reviewImage11;

  @NonNull
  public final ItemPortraitReviewPhotoBinding reviewImage23;

  @NonNull
  public final ItemLandscapeReviewPhotoBinding reviewImage32;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ActivityShareBinding(@NonNull ConstraintLayout rootView_, @NonNull FrameLayout btnBack,
      @NonNull ConstraintLayout btnClose, @NonNull ConstraintLayout btnRemoveWaterMark,
      @NonNull ConstraintLayout btnReviewDetailImage, @NonNull ConstraintLayout btnShare,
      @NonNull SwitchCompat btnSwitchHighResolution, @NonNull ConstraintLayout headerView,
      @NonNull ImageView imgHighResolution, @NonNull LinearLayout lnGroupShare,
      @NonNull ItemSquareReviewPhotoBinding reviewImage11,
      @NonNull ItemPortraitReviewPhotoBinding reviewImage23,
      @NonNull ItemLandscapeReviewPhotoBinding reviewImage32, @NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnRemoveWaterMark = btnRemoveWaterMark;
    this.btnReviewDetailImage = btnReviewDetailImage;
    this.btnShare = btnShare;
    this.btnSwitchHighResolution = btnSwitchHighResolution;
    this.headerView = headerView;
    this.imgHighResolution = imgHighResolution;
    this.lnGroupShare = lnGroupShare;
    this.reviewImage11 = reviewImage11;
    this.reviewImage23 = reviewImage23;
    this.reviewImage32 = reviewImage32;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only, and attaching is done separately so that bind always
    // receives the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Carries the id being looked up. Every break leaves it at the failing id, which the code
    // after the block turns into a name for the message.
    int id;
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Some resource ids here are snake_case while the fields are camelCase.
      // R.id.btn_remove_water_mark backs btnRemoveWaterMark, and R.id.btn_share backs btnShare, so
      // search the layout by the snake_case id when tracing these fields.
      id = R.id.btn_remove_water_mark;
      ConstraintLayout btnRemoveWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveWaterMark == null) {
        break missingId;
      }

      id = R.id.btnReviewDetailImage;
      ConstraintLayout btnReviewDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewDetailImage == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSwitchHighResolution;
      SwitchCompat btnSwitchHighResolution = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchHighResolution == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.img_high_resolution;
      ImageView imgHighResolution = ViewBindings.findChildViewById(rootView, id);
      if (imgHighResolution == null) {
        break missingId;
      }

      id = R.id.ln_group_share;
      LinearLayout lnGroupShare = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupShare == null) {
        break missingId;
      }

      id = R.id.reviewImage11;
      // An include root is fetched as a plain View, and only the null check happens here. Anything
      // inside the included layout is left to ItemSquareReviewPhotoBinding.bind.
      View reviewImage11 = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage11 == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so if it throws, the later lookups from
      // reviewImage23 onward never run.
      ItemSquareReviewPhotoBinding binding_reviewImage11 = ItemSquareReviewPhotoBinding.bind(reviewImage11);

      id = R.id.reviewImage23;
      View reviewImage23 = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage23 == null) {
        break missingId;
      }
      ItemPortraitReviewPhotoBinding binding_reviewImage23 = ItemPortraitReviewPhotoBinding.bind(reviewImage23);

      id = R.id.reviewImage32;
      View reviewImage32 = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage32 == null) {
        break missingId;
      }
      ItemLandscapeReviewPhotoBinding binding_reviewImage32 = ItemLandscapeReviewPhotoBinding.bind(reviewImage32);

      // The root is cast directly rather than found by id. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the three include bindings were already built.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityShareBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnRemoveWaterMark, btnReviewDetailImage, btnShare, btnSwitchHighResolution, headerView,
          imgHighResolution, lnGroupShare, binding_reviewImage11, binding_reviewImage23,
          binding_reviewImage32, rootView_, textView);
    }
    // Reached only through a break. getResourceName gives the package:id/entry form rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
