/*
 * Binds the item_landscape_photo layout, a BlurView, a RelativeLayout, an ImageView and a TextView
 * under a ConstraintLayout root, all of them required. inflate builds the tree and passes it to
 * bind. bind looks up the four children by id in a fixed order and stops at the first absent one
 * with a NullPointerException carrying its resource name; otherwise it returns a binding holding
 * them. The root is kept both as rootView and as rootLandscapeView.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

import eightbitlab.com.blurview.BlurView;

public final class ItemLandscapePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RelativeLayout btnTry;

  @NonNull
  public final ImageView imgLandscape;

  /**
   * Not a separate view: bind stores the root cast to ConstraintLayout here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout rootLandscapeView;

  @NonNull
  public final TextView txtPrompt;

  private ItemLandscapePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull RelativeLayout btnTry, @NonNull ImageView imgLandscape,
      @NonNull ConstraintLayout rootLandscapeView, @NonNull TextView txtPrompt) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnTry = btnTry;
    this.imgLandscape = imgLandscape;
    this.rootLandscapeView = rootLandscapeView;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandscapePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, inflation succeeds but the addView call throws
   * NullPointerException, so parent is required in that case.
   */
  @NonNull
  public static ItemLandscapePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_landscape_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandscapePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view to report its id.
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnTry;
      RelativeLayout btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.imgLandscape;
      ImageView imgLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imgLandscape == null) {
        break missingId;
      }

      // The cast sits between the imgLandscape and txtPrompt checks, so for a root of the wrong
      // type ClassCastException is thrown instead of a report of a missing txtPrompt.
      ConstraintLayout rootLandscapeView = (ConstraintLayout) rootView;

      id = R.id.txtPrompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      return new ItemLandscapePhotoBinding((ConstraintLayout) rootView, blurView, btnTry,
          imgLandscape, rootLandscapeView, txtPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
