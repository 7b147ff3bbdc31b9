/*
 * Wraps one inflated item_style_photo_vertical_layout tree and exposes its child views as final
 * fields, so callers avoid repeated id lookups. An instance comes from inflate, which builds the
 * tree and hands its root to bind, or from bind called directly on an existing root. bind resolves
 * every id once and throws on the first one that is absent. The root is held twice: privately for
 * getRoot and publicly as rootView, and both point at the same ConstraintLayout.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

public final class ItemStylePhotoVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ImageView imgTickSelectStyle;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  /**
   * Not found by id: bind casts the passed root itself, so this field is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout styleViewBG;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ItemStylePhotoVerticalLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull BlurView blurView, @NonNull CardView cardView, @NonNull ShapeableImageView imgIcon,
      @NonNull ImageView imgTickSelectStyle, @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout styleViewBG,
      @NonNull TextView txtDes, @NonNull TextView txtName) {
    this.rootView_ = rootView_;
    this.blurView = blurView;
    this.cardView = cardView;
    this.imgIcon = imgIcon;
    this.imgTickSelectStyle = imgTickSelectStyle;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.rootView = rootView;
    this.styleViewBG = styleViewBG;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemStylePhotoVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStylePhotoVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params here, and
    // LayoutInflater would otherwise return the parent instead of the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.item_style_photo_vertical_layout, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStylePhotoVerticalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_tick_select_style;
      ImageView imgTickSelectStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSelectStyle == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat7;
      LinearLayoutCompat linearLayoutCompat7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat7 == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even if later views are also missing.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.styleViewBG;
      ConstraintLayout styleViewBG = ViewBindings.findChildViewById(rootView, id);
      if (styleViewBG == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemStylePhotoVerticalLayoutBinding((ConstraintLayout) rootView, blurView,
          cardView, imgIcon, imgTickSelectStyle, linearLayoutCompat7, rootView2, styleViewBG,
          txtDes, txtName);
    }
    // id still holds the last id tried. For example, if imgIcon is absent, the message carries
    // imgIcon's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
