/*
 * Exposes the views of optimize_photo_layout, a SwitchCompat, an ImageView and a TextView under a
 * ConstraintLayout root, as typed fields. inflate creates the tree and passes its root to bind.
 * bind finds the three children in field order and throws on the first one missing. The private
 * constructor only stores what bind found, so every field is non-null once an instance exists.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class OptimizePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SwitchCompat, so unlike the other two views it carries a checked state.
   */
  @NonNull
  public final SwitchCompat btnOptimizePhoto;

  @NonNull
  public final ImageView imgOptimize;

  @NonNull
  public final TextView textView5;

  private OptimizePhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnOptimizePhoto, @NonNull ImageView imgOptimize,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnOptimizePhoto = btnOptimizePhoto;
    this.imgOptimize = imgOptimize;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root comes back. When attachToParent is true, it is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.optimize_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizePhotoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id holding that view's id, skipping
    // the return. Leaving the block therefore always means a view was missing.
    missingId: {
      id = R.id.btnOptimizePhoto;
      SwitchCompat btnOptimizePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimizePhoto == null) {
        break missingId;
      }

      id = R.id.imgOptimize;
      ImageView imgOptimize = ViewBindings.findChildViewById(rootView, id);
      if (imgOptimize == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; anything else throws ClassCastException after
      // all three lookups succeed.
      return new OptimizePhotoLayoutBinding((ConstraintLayout) rootView, btnOptimizePhoto,
          imgOptimize, textView5);
    }
    // Example: if only textView5 is absent, the first two lookups pass and the message names
    // textView5's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
