/*
 * Binds the item_photo_horizon_layout item, a BlurView, a ShapeableImageView and an ImageView
 * under a ConstraintLayout root. inflate creates the tree, and bind resolves the three children by
 * id. bind throws a NullPointerException with the resource name of the first absent one, so a
 * returned binding never holds null. The root is exposed both through getRoot and as
 * rootImageView.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

public final class ItemPhotoHorizonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  /**
   * ShapeableImageView is a subclass of ImageView, so this view can be passed wherever an
   * ImageView is expected.
   */
  @NonNull
  public final ShapeableImageView imgGenerated;

  @NonNull
  public final ImageView imgTickSelectStyle;

  @NonNull
  public final ConstraintLayout rootImageView;

  private ItemPhotoHorizonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ShapeableImageView imgGenerated,
      @NonNull ImageView imgTickSelectStyle, @NonNull ConstraintLayout rootImageView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imgGenerated = imgGenerated;
    this.imgTickSelectStyle = imgTickSelectStyle;
    this.rootImageView = rootImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoHorizonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so bind receives the item root; when
   * attaching is requested, it is done afterwards with addView.
   */
  @NonNull
  public static ItemPhotoHorizonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_horizon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoHorizonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view to report its id.
    int id;
    // blurView, imgGenerated and img_tick_select_style are checked in that order, so the reported
    // id is the first of these that is missing.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.imgGenerated;
      ShapeableImageView imgGenerated = ViewBindings.findChildViewById(rootView, id);
      if (imgGenerated == null) {
        break missingId;
      }

      id = R.id.img_tick_select_style;
      ImageView imgTickSelectStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSelectStyle == null) {
        break missingId;
      }

      // Same object as the rootView argument below; the cast fails with ClassCastException if the
      // layout root is some other ViewGroup.
      ConstraintLayout rootImageView = (ConstraintLayout) rootView;

      return new ItemPhotoHorizonLayoutBinding((ConstraintLayout) rootView, blurView, imgGenerated,
          imgTickSelectStyle, rootImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
