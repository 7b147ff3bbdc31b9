/*
 * Binds the image-quality choice dialog, turning a close container, two option layouts, a card,
 * the content layout, an image container, an image view and an instruction row into typed fields.
 * inflate inflates the layout resource and delegates to bind, which looks up eight ids in sequence
 * and constructs the binding only after all are found. The first absent id stops the search and is
 * reported by name in a NullPointerException. getRoot returns the ConstraintLayout root that bind
 * received.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

/**
 * Fields are final and assigned once in the private constructor, which is reached only from bind
 * after every null check has passed.
 */
public final class FragmentDialogChooseImageQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ConstraintLayout btnHighResolution;

  @NonNull
  public final ConstraintLayout btnNomal;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RelativeLayout imgChooseImageQuality;

  @NonNull
  public final ImageView lottieImageQuality;

  @NonNull
  public final LinearLayout tvInstruction;

  private FragmentDialogChooseImageQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull ConstraintLayout btnHighResolution,
      @NonNull ConstraintLayout btnNomal, @NonNull CardView cardView3,
      @NonNull ConstraintLayout contentView, @NonNull RelativeLayout imgChooseImageQuality,
      @NonNull ImageView lottieImageQuality, @NonNull LinearLayout tvInstruction) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHighResolution = btnHighResolution;
    this.btnNomal = btnNomal;
    this.cardView3 = cardView3;
    this.contentView = contentView;
    this.imgChooseImageQuality = imgChooseImageQuality;
    this.lottieImageQuality = lottieImageQuality;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogChooseImageQualityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChooseImageQualityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind receives the inflated root itself; with
    // attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_dialog_choose_image_quality, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChooseImageQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The eight lookups run in declaration order. If the first seven resolve and tv_instruction
    // does not, id ends as R.id.tv_instruction and that name is reported.
    missingId: {
      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_high_resolution;
      ConstraintLayout btnHighResolution = ViewBindings.findChildViewById(rootView, id);
      if (btnHighResolution == null) {
        break missingId;
      }

      id = R.id.btn_nomal;
      ConstraintLayout btnNomal = ViewBindings.findChildViewById(rootView, id);
      if (btnNomal == null) {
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

      id = R.id.img_choose_image_quality;
      RelativeLayout imgChooseImageQuality = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseImageQuality == null) {
        break missingId;
      }

      id = R.id.lottie_image_quality;
      ImageView lottieImageQuality = ViewBindings.findChildViewById(rootView, id);
      if (lottieImageQuality == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      LinearLayout tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException for
      // any other root type.
      return new FragmentDialogChooseImageQualityBinding((ConstraintLayout) rootView, btnClose,
          btnHighResolution, btnNomal, cardView3, contentView, imgChooseImageQuality,
          lottieImageQuality, tvInstruction);
    }
    // The message joins the fixed prefix with the id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
