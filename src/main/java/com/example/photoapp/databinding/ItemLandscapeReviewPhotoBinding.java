/*
 * Binds the item_landscape_review_photo layout, an AppCompatButton, two ImageViews and a CardView
 * under a ConstraintLayout root. inflate creates the tree and defers to bind, which looks up the
 * four children by id. bind reports the first absent one by throwing a NullPointerException with
 * its resource name; otherwise it builds a binding with all fields non-null. rootLandscapeView and
 * rootView hold the same root object.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ItemLandscapeReviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with id btnShare must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException. The same type rule holds for
   * every field filled by a lookup.
   */
  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView btnWaterMark;

  @NonNull
  public final CardView cardView32;

  @NonNull
  public final ImageView imgLandscape;

  @NonNull
  public final ConstraintLayout rootLandscapeView;

  private ItemLandscapeReviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShare, @NonNull ImageView btnWaterMark,
      @NonNull CardView cardView32, @NonNull ImageView imgLandscape,
      @NonNull ConstraintLayout rootLandscapeView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnWaterMark = btnWaterMark;
    this.cardView32 = cardView32;
    this.imgLandscape = imgLandscape;
    this.rootLandscapeView = rootLandscapeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ItemLandscapeReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandscapeReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_landscape_review_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run btnShare, btn_water_mark, cardView32, imgLandscape. The root is cast and stored
   * twice only after all four pass.
   */
  @NonNull
  public static ItemLandscapeReviewPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view to report its id.
    int id;
    missingId: {
      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_water_mark;
      ImageView btnWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterMark == null) {
        break missingId;
      }

      id = R.id.cardView32;
      CardView cardView32 = ViewBindings.findChildViewById(rootView, id);
      if (cardView32 == null) {
        break missingId;
      }

      id = R.id.imgLandscape;
      ImageView imgLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imgLandscape == null) {
        break missingId;
      }

      ConstraintLayout rootLandscapeView = (ConstraintLayout) rootView;

      return new ItemLandscapeReviewPhotoBinding((ConstraintLayout) rootView, btnShare, btnWaterMark,
          cardView32, imgLandscape, rootLandscapeView);
    }
    // With cardView32 absent, id was last set to R.id.cardView32, so the message names that view
    // and not imgLandscape, which was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
