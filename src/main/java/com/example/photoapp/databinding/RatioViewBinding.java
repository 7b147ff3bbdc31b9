/*
 * Maps the ratio_view layout to typed fields under a ConstraintLayout root: three btnAspect
 * containers, two icIapRatio images, square, portrait and landscape containers with their label
 * texts, and txtRatio. inflate builds the tree and passes the root to bind, which looks up twelve
 * children by id in a fixed order and throws naming the first missing one. The thirteenth field,
 * rootAddPhotoView, is not looked up; it is the root itself, so it equals getRoot().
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

public final class RatioViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAspect11;

  @NonNull
  public final RelativeLayout btnAspect23;

  @NonNull
  public final RelativeLayout btnAspect32;

  @NonNull
  public final ImageView icIapRatio23;

  @NonNull
  public final ImageView icIapRatio32;

  /**
   * One of three RelativeLayout containers, alongside portraitView and squareView, each found by
   * its own id and paired with a label TextView.
   */
  @NonNull
  public final RelativeLayout landscapeView;

  @NonNull
  public final RelativeLayout portraitView;

  /**
   * Holds the same object as the private rootView; it is assigned by a cast in bind, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootAddPhotoView;

  @NonNull
  public final RelativeLayout squareView;

  @NonNull
  public final TextView txtLandscapeText;

  @NonNull
  public final TextView txtPortraitText;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final TextView txtSquareText;

  private RatioViewBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnAspect11,
      @NonNull RelativeLayout btnAspect23, @NonNull RelativeLayout btnAspect32,
      @NonNull ImageView icIapRatio23, @NonNull ImageView icIapRatio32,
      @NonNull RelativeLayout landscapeView, @NonNull RelativeLayout portraitView,
      @NonNull ConstraintLayout rootAddPhotoView, @NonNull RelativeLayout squareView,
      @NonNull TextView txtLandscapeText, @NonNull TextView txtPortraitText,
      @NonNull TextView txtRatio, @NonNull TextView txtSquareText) {
    this.rootView = rootView;
    this.btnAspect11 = btnAspect11;
    this.btnAspect23 = btnAspect23;
    this.btnAspect32 = btnAspect32;
    this.icIapRatio23 = icIapRatio23;
    this.icIapRatio32 = icIapRatio32;
    this.landscapeView = landscapeView;
    this.portraitView = portraitView;
    this.rootAddPhotoView = rootAddPhotoView;
    this.squareView = squareView;
    this.txtLandscapeText = txtLandscapeText;
    this.txtPortraitText = txtPortraitText;
    this.txtRatio = txtRatio;
    this.txtSquareText = txtSquareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. The optional addView below attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ratio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out here with id set to that view's id. The return at the end runs
    // only when all twelve lookups succeed.
    missingId: {
      // Resource ids keep their underscores (btnAspect_1_1), while fields drop them (btnAspect11).
      // Renaming the id in the layout breaks this reference at compile time.
      id = R.id.btnAspect_1_1;
      RelativeLayout btnAspect11 = ViewBindings.findChildViewById(rootView, id);
      if (btnAspect11 == null) {
        break missingId;
      }

      id = R.id.btnAspect_2_3;
      RelativeLayout btnAspect23 = ViewBindings.findChildViewById(rootView, id);
      if (btnAspect23 == null) {
        break missingId;
      }

      id = R.id.btnAspect_3_2;
      RelativeLayout btnAspect32 = ViewBindings.findChildViewById(rootView, id);
      if (btnAspect32 == null) {
        break missingId;
      }

      id = R.id.ic_iap_ratio_2_3;
      ImageView icIapRatio23 = ViewBindings.findChildViewById(rootView, id);
      if (icIapRatio23 == null) {
        break missingId;
      }

      id = R.id.ic_iap_ratio_3_2;
      ImageView icIapRatio32 = ViewBindings.findChildViewById(rootView, id);
      if (icIapRatio32 == null) {
        break missingId;
      }

      id = R.id.landscapeView;
      RelativeLayout landscapeView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeView == null) {
        break missingId;
      }

      id = R.id.portraitView;
      RelativeLayout portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException even when squareView or a later view is missing.
      ConstraintLayout rootAddPhotoView = (ConstraintLayout) rootView;

      id = R.id.squareView;
      RelativeLayout squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.txtLandscapeText;
      TextView txtLandscapeText = ViewBindings.findChildViewById(rootView, id);
      if (txtLandscapeText == null) {
        break missingId;
      }

      id = R.id.txtPortraitText;
      TextView txtPortraitText = ViewBindings.findChildViewById(rootView, id);
      if (txtPortraitText == null) {
        break missingId;
      }

      // Lookups follow the field order. An absent view earlier in this list is reported even if
      // later ones are absent too.
      id = R.id.txt_ratio;
      TextView txtRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      id = R.id.txtSquareText;
      TextView txtSquareText = ViewBindings.findChildViewById(rootView, id);
      if (txtSquareText == null) {
        break missingId;
      }

      // The first argument casts the root again for getRoot; it is the same object as
      // rootAddPhotoView.
      return new RatioViewBinding((ConstraintLayout) rootView, btnAspect11, btnAspect23, btnAspect32,
          icIapRatio23, icIapRatio32, landscapeView, portraitView, rootAddPhotoView, squareView,
          txtLandscapeText, txtPortraitText, txtRatio, txtSquareText);
    }
    // Example: if only txtRatio is missing, eleven lookups pass and the message names txt_ratio's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
